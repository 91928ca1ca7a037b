// Stand-in for the shrunk holder of one value (f.d.a.a.a.i.a.a) that CoroutineUtilsKt.fetchText
// returns; b is the empty holder.
package f.d.a.a.a.i.a;

public class a<T> {
    public static final a b = new a<>(null);

    /** The value held, null in b. */
    public final T a;

    public a(T value) {
        this.a = value;
    }
}
