// Stand-in for androidx.appcompat.app.AlertDialog (AndroidX AppCompat, shrunk to e.b.k.g): only
// its Builder a, which builds a framework AlertDialog.
package e.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g_2 {

    /** The builder: its params a are filled in by the caller, a() builds the dialog from them. */
    public static class a {
        public final AlertController.b a;

        public a(Context context) {
            this.a = new AlertController.b(context);
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(a.a)
                    .setMessage(a.h)
                    .setPositiveButton(a.i, a.j)
                    .create();
        }
    }
}
