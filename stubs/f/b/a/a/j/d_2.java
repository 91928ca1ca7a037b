// Stand-in for Google Play services' Task (shrunk name f.b.a.a.j.d_2): a result to come, a success or
// a failure. f.b.a.a.j.m does the work.
package f.b.a.a.j;

import java.util.concurrent.Executor;

public abstract class d_2<T> {

    /** The result (getResult); null until it succeeds. */
    public abstract T b();

    /** Whether the task completed successfully (isSuccessful). */
    public abstract boolean c();

    /** Runs listener through executor once the task completes (addOnCompleteListener). */
    public abstract d_2<T> a(Executor executor, a<T> listener);
}
