// Stand-in for Google Play services' TaskExecutors (shrunk name f.b.a.a.j.f_2): a is the main-thread
// executor, posting to the main Looper.
package f.b.a.a.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class f_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
