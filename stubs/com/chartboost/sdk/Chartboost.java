// Stand-in for com.chartboost.sdk.Chartboost (Chartboost ad service): interstitials are cached by
// location; showing one records its location and uncaches it. All state is public so a run can
// read it and a test can clear it.
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Chartboost {
    /** The app id given to startWithAppId, null before it. */
    public static String startedAppId;
    /** Locations with a cached interstitial. */
    public static final Set<String> cachedInterstitials = new HashSet<>();
    /** Locations of the interstitials shown, in order. */
    public static final List<String> shownInterstitials = new ArrayList<>();
    /** Whether an interstitial is on screen. */
    public static boolean interstitialShowing;

    public static void startWithAppId(Context context, String appId, String appSignature) {
        // appSignature is ignored here, though the real SDK uses it with appId to authenticate the
        // app.
        startedAppId = appId;
    }

    public static void setShouldRequestInterstitialsInFirstSession(boolean request) {
    }

    /**
     * Ignored: a shown interstitial is never cached again here, while the real SDK recaches after
     * a show when auto caching is on.
     */
    public static void setAutoCacheAds(boolean autoCache) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void cacheInterstitial(String location) {
        cachedInterstitials.add(location);
    }

    public static boolean hasInterstitial(String location) {
        return cachedInterstitials.contains(location);
    }

    /** Shows the interstitial cached for location and uncaches it; nothing when none is cached. */
    public static void showInterstitial(String location) {
        if (cachedInterstitials.remove(location)) {
            shownInterstitials.add(location);
            interstitialShowing = true;
        }
    }

    /** Dismisses a showing interstitial and returns true, else returns false. */
    public static boolean onBackPressed() {
        if (interstitialShowing) {
            interstitialShowing = false;
            return true;
        }
        return false;
    }
}
