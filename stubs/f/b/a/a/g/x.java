// Stand-in for Play Games' call for the current player (shrunk name f.b.a.a.g.x): its answer is the
// player of the client's account.
package f.b.a.a.g;

import java.util.function.Function;

import f.b.a.a.d.m.d_2;

public final class x implements Function<d_2, f_2> {
    @Override
    public f_2 apply(d_2 api) {
        return new f_2(api.account.name);
    }
}
