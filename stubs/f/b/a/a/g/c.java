// Stand-in for Play Games' Games (shrunk name f.b.a.a.g.c): the clients for the signed-in account,
// a achievements, b games, c leaderboards, d players. recorded holds what they were asked to do, in
// order: "unlock <id>", "increment <id> <steps>", "score <id> <score>".
package f.b.a.a.g;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.LeaderboardsClient;

import java.util.ArrayList;
import java.util.List;

import f.b.a.a.d.m.d_2;
import f.b.a.a.h.g.k;

public final class c {
    public static final List<String> recorded = new ArrayList<>();

    public static a a(Context context, GoogleSignInAccount account) {
        return new k(account);
    }

    public static d_2 b(Context context, GoogleSignInAccount account) {
        return new d_2(account);
    }

    public static LeaderboardsClient c(Context context, GoogleSignInAccount account) {
        return new LeaderboardsClient(account);
    }

    public static d_2 d(Context context, GoogleSignInAccount account) {
        return new d_2(account);
    }
}
