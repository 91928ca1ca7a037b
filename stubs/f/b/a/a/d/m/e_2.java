// Stand-in for Google Play services' GoogleApiClient (shrunk name f.b.a.a.d.m.e_2): a(call) enqueues
// and b(call) executes a call to Play services. This device has none to connect to, so a call
// handed over stays pending.
package f.b.a.a.d.m;

import f.b.a.a.d.m.o.d_2;

public final class e_2 {

    public <T extends d_2<?>> T a(T call) {
        // Gives call back without sending it.
        return call;
    }

    public <T extends d_2<?>> T b(T call) {
        return call;
    }
}
