// Stand-in for Play Games' call for the leaderboards screen (shrunk name f.b.a.a.g.e0): its answer
// is the Intent that shows them.
package f.b.a.a.g;

import android.content.Intent;

import java.util.function.Function;

import f.b.a.a.d.m.d_2;

public final class e0 implements Function<d_2, Intent> {
    @Override
    public Intent apply(d_2 api) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
    }
}
