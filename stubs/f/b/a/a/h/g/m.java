// Stand-in for Play Games' call for the achievements screen (shrunk name f.b.a.a.h.g.m, one
// instance a): its answer is the Intent that shows them.
package f.b.a.a.h.g;

import android.content.Intent;

import java.util.function.Function;

import f.b.a.a.d.m.d_2;

public final class m implements Function<d_2, Intent> {
    public static final m a = new m();

    @Override
    public Intent apply(d_2 api) {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    }
}
