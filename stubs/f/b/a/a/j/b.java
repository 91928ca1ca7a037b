// Stand-in for Google Play services' OnSuccessListener (shrunk name f.b.a.a.j.b): given the task's
// result once it succeeds.
package f.b.a.a.j;

public interface b<T> {
    void a(T result);
}
