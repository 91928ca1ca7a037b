// Stand-in for Google Sign-In's sign-in helper (shrunk name f.b.a.a.b.a.d.d.i): the sign-in Intent,
// reading the result that comes back, sign-out, and the log a.
package f.b.a.a.b.a.d.d;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import f.b.a.a.b.a.d.c;

public class i {
    public static final Logger a = new Logger();
    /** The options of the last sign-in Intent made, kept with the account it signs in. */
    private static GoogleSignInOptions requested;

    /** The Intent that asks the user to sign in with options. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        requested = options;
        // The options go in a static field, not in the Intent as in the library.
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    /**
     * The result of a sign-in from the data that came back: a success when the data names an
     * account under "authAccount" (AccountManager.KEY_ACCOUNT_NAME), which is then kept in the store
     * for an hour; else a failure (8, internal error) with no message.
     */
    public static c a(Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (name == null) {
            return new c(null, new Status(8));
        }
        // The expiry is fixed at an hour after the result is read.
        GoogleSignInAccount account = new GoogleSignInAccount(name, System.currentTimeMillis() / 1000L + 3600L);
        synchronized (q.store) {
            q.store.b = account;
            q.store.c_3 = requested;
        }
        return new c(account, Status.e_4);
    }

    /** Signs out: empties the store. */
    public static void a(Context context) {
        q store = q.a(context);
        synchronized (store) {
            store.b = null;
            store.c_3 = null;
        }
    }

    /** The sign-in log. */
    public static final class Logger {
        public void a(String message) {
            Log.d("GoogleSignIn", message);
        }
    }
}
