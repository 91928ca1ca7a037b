// Stand-in for Google Play services' LifecycleActivity (shrunk name f.b.a.a.d.m.o.i): the activity
// (a) a LifecycleFragment is looked up for.
package f.b.a.a.d.m.o;

import android.app.Activity;

public final class i {
    public final Activity a;

    public i(Activity activity) {
        this.a = activity;
    }
}
