// Stand-in for Google Play services' TaskCompletionSource (shrunk name f.b.a.a.j.e_2): the task (a)
// its owner completes.
package f.b.a.a.j;

public final class e_2<T> {
    public final m<T> a = new m<>();
}
