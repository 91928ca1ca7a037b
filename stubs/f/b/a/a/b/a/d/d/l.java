// Stand-in for Google Sign-In's sign-out call to Play services (shrunk name f.b.a.a.b.a.d.d.l). This
// device has no Play services, so nothing runs it.
package f.b.a.a.b.a.d.d;

import com.google.android.gms.common.api.Status;

import f.b.a.a.d.m.e_2;
import f.b.a.a.d.m.o.d_2;

public final class l extends d_2<Status> {

    public l(e_2 apiClient) {
        super(apiClient);
    }
}
