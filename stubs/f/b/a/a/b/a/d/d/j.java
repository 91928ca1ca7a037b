// Stand-in for Google Sign-In's silent sign-in call to Play services (shrunk name
// f.b.a.a.b.a.d.d.j). This device has no Play services, so nothing runs it.
package f.b.a.a.b.a.d.d;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import f.b.a.a.b.a.d.c;
import f.b.a.a.d.m.e_2;
import f.b.a.a.d.m.o.d_2;

public final class j extends d_2<c> {

    public j(e_2 apiClient, Context context, GoogleSignInOptions options) {
        // context and options are dropped.
        super(apiClient);
    }
}
