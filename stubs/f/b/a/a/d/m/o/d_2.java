// Stand-in for Google Play services' ApiMethodImpl (shrunk name f.b.a.a.d.m.o.d_2): a call to Play
// services, pending until it answers.
package f.b.a.a.d.m.o;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

import f.b.a.a.d.m.e_2;

public abstract class d_2<R extends Result> extends BasePendingResult<R> {

    protected d_2(e_2 apiClient) {
        super(apiClient);
    }
}
