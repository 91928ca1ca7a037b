/*
 * Checks under Robolectric that the shared AdProvider is a RealAdProvider whose init reaches the
 * SDK only after adsEnabled is set. It also checks that the default web client factory yields a
 * NoOpWebClient whose start and stop return normally.
 */
package app.ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.WebView;

import com.chartboost.sdk.Chartboost;
import com.valvafen.blackjack.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdProviderTest {

    @Before
    public void setUp() {
        AppState.reset();
    }

    /** The README's example; ads start in the SDK only once the settings enable them. */
    @Test
    public void readmeExampleStartsAdsOnlyWhenEnabled() {
        Application application = RuntimeEnvironment.getApplication();
        AdProvider provider = AdProvider.getInstance();
        assertSame(provider, AdProvider.getInstance());
        assertTrue(provider instanceof RealAdProvider);

        // A fresh AdSettings has adsEnabled off, so the first init must leave startedAppId null.
        // The same provider then starts the SDK once the flag is set.
        AdSettings settings = new AdSettings();
        provider.init(settings, application);
        assertNull(Chartboost.startedAppId);
        settings.adsEnabled = true;
        provider.init(settings, application);
        assertEquals("YOUR_CHARTBOOST_APP_ID", Chartboost.startedAppId);

        WebClient client = new DefaultWebClientFactory().createClient(new WebView(application));
        client.start();
        client.stop();
        assertTrue(client instanceof NoOpWebClient);
    }
}
