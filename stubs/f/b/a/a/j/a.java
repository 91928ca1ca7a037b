// Stand-in for Google Play services' OnCompleteListener (shrunk name f.b.a.a.j.a): told the task
// once it completes.
package f.b.a.a.j;

public interface a<T> {
    void a(d_2<T> task);
}
