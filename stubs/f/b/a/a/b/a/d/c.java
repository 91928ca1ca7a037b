// Stand-in for Google Sign-In's GoogleSignInResult (shrunk name f.b.a.a.b.a.d.c): a sign-in's Status
// (a) and the account it signed in (b, null on failure).
package f.b.a.a.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class c implements Result {
    public final Status a;
    public final GoogleSignInAccount b;

    public c(GoogleSignInAccount account, Status status) {
        this.a = status;
        this.b = account;
    }

    @Override
    public Status getStatus() {
        return this.a;
    }
}
