package app.ads.core;

/**
 * Configuration for ad SDK initialization.
 */
public class AdSettings {

    /**
     * Every flag starts false, so a fresh instance has ads off and no consent.
     */
    public boolean adsEnabled = false;

    public boolean consentGiven = false;

    public boolean testMode = false;

    public boolean debugLogging = false;
}
