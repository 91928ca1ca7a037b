// Stand-in for Google Play services' queued OnCompleteListener (shrunk name f.b.a.a.j.g_2): told the
// completed task, it runs its listener through its executor.
package f.b.a.a.j;

import java.util.concurrent.Executor;

public final class g_2<T> implements a<T> {
    private final Executor executor;
    private final a<T> listener;

    public g_2(Executor executor, a<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(d_2<T> task) {
        this.executor.execute(() -> this.listener.a(task));
    }
}
