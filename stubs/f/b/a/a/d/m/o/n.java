// Stand-in for Google Play services' OptionalPendingResultImpl (shrunk name f.b.a.a.d.m.o.n): a
// pending result wrapping another (a).
package f.b.a.a.d.m.o;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class n<R extends Result> implements PendingResult<R> {
    public final BasePendingResult<R> a;

    public n(BasePendingResult<R> result) {
        this.a = result;
    }

    @Override
    public R await() {
        return this.a.await();
    }
}
