// Stand-in for Play Games' AchievementsClient (shrunk name f.b.a.a.g.a): a(id) unlocks an
// achievement, a(id, steps) increments it. f.b.a.a.h.g.k does the work.
package f.b.a.a.g;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public abstract class a extends f.b.a.a.d.m.d_2 {

    protected a(GoogleSignInAccount account) {
        super(account);
    }

    public abstract void a(String id);

    public abstract void a(String id, int steps);
}
