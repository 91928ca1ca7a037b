// Stand-in for Google Play services' Task implementation (shrunk name f.b.a.a.j.m): completed once,
// by setResult or setException; the listeners queued in b are told the task once it is complete
// (d() tells them if it is). a is the TaskOnStopCallback the code keeps its listeners in.
package f.b.a.a.j;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import f.b.a.a.d.m.o.j;

public final class m<T> extends d_2<T> {
    public final Queue<T> b = new Queue<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /**
     * A second completion overwrites the outcome here, while the real Google Play services task
     * throws instead.
     */
    public void setResult(T result) {
        this.result = result;
        this.complete = true;
        d();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
        d();
    }

    @Override
    public T b() {
        // Returns the field even when the task is incomplete or has failed, unlike Task.getResult,
        // which throws then.
        return this.result;
    }

    @Override
    public boolean c() {
        return this.complete && this.exception == null;
    }

    @Override
    public d_2<T> a(Executor executor, f.b.a.a.j.a<T> listener) {
        this.b.a(new g_2<>(executor, listener));
        d();
        return this;
    }

    /** Tells the queued listeners the task, if it is complete. */
    public void d() {
        if (this.complete) {
            this.b.flush(this);
        }
    }

    /** The listeners waiting for the task to complete. */
    public static final class Queue<T> {
        private final List<f.b.a.a.j.a<T>> listeners = new ArrayList<>();

        public void a(f.b.a.a.j.a<T> listener) {
            this.listeners.add(listener);
        }

        void flush(d_2<T> task) {
            List<f.b.a.a.j.a<T>> told = new ArrayList<>(this.listeners);
            this.listeners.clear();
            for (f.b.a.a.j.a<T> listener : told) {
                listener.a(task);
            }
        }
    }

    /** Keeps, in b, the listeners of tasks started for its activity. */
    public static final class a extends LifecycleCallback {
        public final List<WeakReference<?>> b = new ArrayList<>();

        public a(j fragment) {
            fragment.addCallback("TaskOnStopCallback", this);
        }
    }
}
