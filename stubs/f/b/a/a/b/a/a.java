// Stand-in for Google Sign-In's Auth (shrunk name f.b.a.a.b.a.a): f_4 is its GoogleSignInApi, whose
// result reading the code calls as f.b.a.a.b.a.d.d.i.a(data).
package f.b.a.a.b.a;

import f.b.a.a.b.a.d.d.i;

public final class a {
    public static final i f_4 = new i();
}
