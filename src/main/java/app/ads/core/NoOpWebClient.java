package app.ads.core;

/**
 * Both methods do nothing, so calls in any order or repeated are allowed.
 */
public final class NoOpWebClient implements WebClient {

    /**
     * No operation.
     */
    @Override
    public final void start() {
        // Intentional no-op
    }

    /**
     * No operation.
     */
    @Override
    public final void stop() {
        // Intentional no-op
    }
}
