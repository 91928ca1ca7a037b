// Stand-in for androidx.core.view.ViewCompat (AndroidX Core): only getTransitionName.
package androidx.core.view;

import android.view.View;

public class ViewCompat {

    public static String getTransitionName(View view) {
        // Always calls View.getTransitionName; AndroidX also covers pre-21 APIs.
        return view.getTransitionName();
    }
}
