/*
 * Holds one lazily created ad provider: the synchronized getter builds a RealAdProvider on the
 * first call and, if that constructor throws, logs the error and keeps a NoOpAdProvider instead.
 */
package app.ads.core;

import android.app.Application;

public abstract class AdProvider {

    public abstract void init(AdSettings settings, Application application);

    public static AdProvider instance;

    public static synchronized AdProvider getInstance() {

        if (instance == null) {

            try {
                instance = new RealAdProvider();
            } catch (Exception e) {
                // Fall back to a provider that does nothing
                ErrorLogger.log(e);
                instance = new NoOpAdProvider();
            }
        }

        return instance;
    }
}
