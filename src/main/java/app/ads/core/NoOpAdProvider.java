/*
 * Ad provider whose init ignores its settings and application, so nothing is initialized.
 */
package app.ads.core;

import android.app.Application;

public class NoOpAdProvider extends AdProvider {
    @Override
    public void init(AdSettings settings, Application application) {
        // Do nothing
    }
}
