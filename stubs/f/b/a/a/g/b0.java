// Stand-in for Play Games' call that sets the view popups show over (shrunk name f.b.a.a.g.b0):
// accepted; the stand-in shows no popups.
package f.b.a.a.g;

import android.view.View;

import java.util.function.Function;

import f.b.a.a.d.m.d_2;

public final class b0 implements Function<d_2, Void> {

    public b0(View view) {
    }

    @Override
    public Void apply(d_2 api) {
        return null;
    }
}
