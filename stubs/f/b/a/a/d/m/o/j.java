// Stand-in for Google Play services' LifecycleFragment (shrunk name f.b.a.a.d.m.o.j): an activity's
// LifecycleCallbacks, by name.
package f.b.a.a.d.m.o;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.HashMap;
import java.util.Map;

public final class j {
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    /** The callback kept under name, null when none is (getCallbackOrNull). */
    public <T extends LifecycleCallback> T a(String name, Class<T> type) {
        return type.cast(this.callbacks.get(name));
    }

    public void addCallback(String name, LifecycleCallback callback) {
        // Replaces a callback of the same name; the library refuses a duplicate name.
        this.callbacks.put(name, callback);
    }
}
