/*
 * Factory whose clients ignore the given WebView and never act on start or stop.
 */
package app.ads.core;

import android.webkit.WebView;

public class DefaultWebClientFactory extends WebClientFactory {

    @Override
    public WebClient createClient(WebView webView) {

        return new NoOpWebClient();
    }
}
