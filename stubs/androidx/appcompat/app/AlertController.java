// Stand-in for androidx.appcompat.app.AlertController (AndroidX AppCompat): only its nested
// params holder b, which the AlertDialog builder e.b.k.g_2.a fills in.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    /** The builder's params: the context, the message and the positive button. */
    public static class b {
        public final Context a;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;

        public b(Context context) {
            this.a = context;
        }
    }
}
