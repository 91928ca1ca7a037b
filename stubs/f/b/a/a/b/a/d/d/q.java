// Stand-in for Google Sign-In's Storage (shrunk name f.b.a.a.b.a.d.d.q): the one sign-in store of the
// process, holding the signed-in account (b) and the options it was signed in with (c_3); both null
// when signed out, as at first.
package f.b.a.a.b.a.d.d;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class q {
    static final q store = new q();

    public GoogleSignInAccount b;
    public GoogleSignInOptions c_3;

    public static q a(Context context) {
        // context is ignored: there is one in-memory store, not the library's one kept in
        // preferences.
        return store;
    }
}
