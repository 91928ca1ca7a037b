// Stand-in for Google Sign-In's GoogleSignInClient (shrunk name f.b.a.a.b.a.d.b): the context (a_4),
// options (c_3) and API client (g) a sign-in works with, and c(), how sign-in is implemented here.
// j turns a sign-in result into its account.
package f.b.a.a.b.a.d;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.function.Function;

import f.b.a.a.d.m.e_2;

public class b {
    public static final a j = new a();

    public final Context a_4;
    public final GoogleSignInOptions c_3;
    public final e_2 g = new e_2();

    public b(Context context, GoogleSignInOptions options) {
        this.a_4 = context;
        this.c_3 = options;
    }

    /**
     * The implementation mode: 1 the fallback, 2 Play services, 3 none. This device has no Play
     * services, so it is 3.
     */
    public int c() {
        // Fixed here; the library picks the mode from the device's Play services.
        return 3;
    }

    public static final class a implements Function<c, GoogleSignInAccount> {
        @Override
        public GoogleSignInAccount apply(c result) {
            return result.b;
        }
    }
}
