// Stand-in for Google Play services' StatusPendingResult (shrunk name f.b.a.a.d.m.o.q): a pending
// Status.
package f.b.a.a.d.m.o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import f.b.a.a.d.m.e_2;

public final class q extends BasePendingResult<Status> {

    public q(e_2 apiClient) {
        super(apiClient);
    }
}
