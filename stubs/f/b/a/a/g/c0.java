// Stand-in for Play Games' call that sets where popups show (shrunk name f.b.a.a.g.c0): accepted;
// the stand-in shows no popups.
package f.b.a.a.g;

import java.util.function.Function;

import f.b.a.a.d.m.d_2;

public final class c0 implements Function<d_2, Void> {

    public c0(int gravity) {
    }

    @Override
    public Void apply(d_2 api) {
        return null;
    }
}
