/*
 * Abstract factory that builds a WebClient for a given WebView.
 */
package app.ads.core;

import android.webkit.WebView;

public abstract class WebClientFactory {

    public abstract WebClient createClient(WebView webView);
}
