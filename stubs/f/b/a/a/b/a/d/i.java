// Stand-in for the shrunk switch map f.b.a.a.b.a.d.i: a[mode - 1] is the case Lobby's sign-in switch
// takes for GoogleSignInClient's implementation mode (1 the fallback, 2 Play services, 3 none, which
// no case names, so it takes the default).
package f.b.a.a.b.a.d;

public final class i {
    public static final int[] a = {1, 2, 3};
}
