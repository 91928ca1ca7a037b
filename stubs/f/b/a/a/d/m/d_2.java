// Stand-in for Google Play services' GoogleApi (shrunk name f.b.a.a.d.m.d_2), as the Play Games
// clients use it: a(method, call) runs a call for the signed-in account and gives a task (f.b.a.a.j)
// completed with the call's answer, or failed when the account's sign-in has expired.
package f.b.a.a.d.m;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.function.Function;

import f.b.a.a.j.m;

public class d_2 {
    /** The account the client works for. */
    public final GoogleSignInAccount account;

    public d_2(GoogleSignInAccount account) {
        this.account = account;
    }

    /** method is 0 for a read, 1 for a write; both run the same way here. */
    public final <R> f.b.a.a.j.d_2<R> a(int method, Function<d_2, R> call) {
        m<R> task = new m<>();
        // The expiry check is done here; the library sends the call to Play services.
        if (System.currentTimeMillis() / 1000L >= this.account.h) {
            task.setException(new IllegalStateException("Sign-in required"));
        } else {
            task.setResult(call.apply(this));
        }
        return task;
    }
}
