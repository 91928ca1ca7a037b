// Stand-in for Google Play services' LifecycleCallback (com.google.android.gms.common.api.internal):
// a callback kept by name in its activity's LifecycleFragment (f.b.a.a.d.m.o.j); a(activity) gives
// that fragment (getFragment), one per activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

import f.b.a.a.d.m.o.i;
import f.b.a.a.d.m.o.j;

public abstract class LifecycleCallback {
    /**
     * Kept in a weak map rather than in a hidden fragment added to the activity, as the library
     * does.
     */
    private static final Map<Activity, j> fragments = new WeakHashMap<>();

    public static j a(i activity) {
        j fragment = fragments.get(activity.a);
        if (fragment == null) {
            fragment = new j();
            fragments.put(activity.a, fragment);
        }
        return fragment;
    }
}
