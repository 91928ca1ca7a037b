// Stand-in for Play Games' achievements client (shrunk name f.b.a.a.h.g.k): unlocks and increments
// are recorded in f.b.a.a.g.c.recorded.
package f.b.a.a.h.g;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import f.b.a.a.g.c;

public final class k extends f.b.a.a.g.a {

    public k(GoogleSignInAccount account) {
        super(account);
    }

    @Override
    public void a(String id) {
        c.recorded.add("unlock " + id);
    }

    @Override
    public void a(String id, int steps) {
        c.recorded.add("increment " + id + " " + steps);
    }
}
