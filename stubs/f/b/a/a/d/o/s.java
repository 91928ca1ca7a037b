// Stand-in for Google Play services' PendingResultUtil (shrunk name f.b.a.a.d.o.s): a is its mapper
// (of type b) from a failed Status to the exception a task fails with.
package f.b.a.a.d.o;

import com.google.android.gms.common.api.Status;

public final class s {
    /**
     * Gives a plain Exception; the library's mapper gives an ApiException.
     */
    public static final b a = status -> new Exception("Status code " + status.b);

    public interface b {
        Exception a(Status status);
    }
}
