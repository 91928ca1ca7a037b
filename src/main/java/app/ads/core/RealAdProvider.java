/*
 * Starts the ad SDK with the application and a fixed app id and signature, but only when the
 * settings have adsEnabled set. With ads off, init does nothing, so a later call after enabling
 * still starts the SDK.
 */
package app.ads.core;

import android.app.Application;

import com.chartboost.sdk.Chartboost;

/**
 * The provider backed by the app's ad SDK. init starts the SDK only when the settings enable ads.
 */
public class RealAdProvider extends AdProvider {

    @Override
    public void init(AdSettings settings, Application application) {
        if (settings.adsEnabled) {
            Chartboost.startWithAppId(application, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
        }
    }
}
