// Stand-in for the shrunk static helpers e.b.k.r: a(Context) gives the signed-in account
// (GoogleSignIn.getLastSignedInAccount), the one in the sign-in store f.b.a.a.b.a.d.d.q; a(x) and
// b(x, message) check that x is not null and give it back (Preconditions.checkNotNull).
package e.b.k;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import f.b.a.a.b.a.d.d.q;

public final class r {

    /** The signed-in account, null when none is. */
    public static GoogleSignInAccount a(Context context) {
        q store = q.a(context);
        synchronized (store) {
            return store.b;
        }
    }

    public static <T> T a(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T b(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
