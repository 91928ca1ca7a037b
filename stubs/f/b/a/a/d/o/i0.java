// Stand-in for Google Play services' converter of a result to nothing (shrunk name f.b.a.a.d.o.i0,
// PendingResultUtil.toVoidTask's): the task only tells success from failure.
package f.b.a.a.d.o;

import com.google.android.gms.common.api.Result;

import java.util.function.Function;

public final class i0 implements Function<Result, Void> {
    @Override
    public Void apply(Result result) {
        return null;
    }
}
