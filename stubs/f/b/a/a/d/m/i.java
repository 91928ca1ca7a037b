// Stand-in for Google Play services' pending result for a result known at once (shrunk name
// f.b.a.a.d.m.i): the caller sets it with a(result).
package f.b.a.a.d.m;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class i<R extends Result> extends BasePendingResult<R> {

    public i(e_2 apiClient) {
        super(apiClient);
    }
}
