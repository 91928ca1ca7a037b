// Stand-in for Play Games' LeaderboardsClient (com.google.android.gms.games): a(id, score) submits a
// score (submitScoreImmediate), recorded in f.b.a.a.g.c.recorded as "score <id> <score>".
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import f.b.a.a.g.c;
import f.b.a.a.g.m.b;

public class LeaderboardsClient extends f.b.a.a.d.m.d_2 {

    public LeaderboardsClient(GoogleSignInAccount account) {
        super(account);
    }

    public f.b.a.a.j.d_2<b> a(String leaderboardId, int score) {
        return a(1, api -> {
            // The score is only recorded; nothing is sent to Play Games.
            c.recorded.add("score " + leaderboardId + " " + score);
            return new b();
        });
    }
}
