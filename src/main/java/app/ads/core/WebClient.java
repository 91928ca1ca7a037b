/*
 * Contract for a client that can be started and stopped.
 */
package app.ads.core;

public interface WebClient {

    void start();

    void stop();
}
