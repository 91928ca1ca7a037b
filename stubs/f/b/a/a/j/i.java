// Stand-in for Google Play services' queued OnSuccessListener (shrunk name f.b.a.a.j.i): told the
// completed task, it gives a success's result to its listener through its executor.
package f.b.a.a.j;

import java.util.concurrent.Executor;

public final class i<T> implements a<T> {
    private final Executor executor;
    private final b<T> listener;

    public i(Executor executor, b<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(d_2<T> task) {
        if (task.c()) {
            this.executor.execute(() -> this.listener.a(task.b()));
        }
    }
}
