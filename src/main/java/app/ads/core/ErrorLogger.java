/*
 * Writes an exception with its stack trace to Android's error log, always under the same tag and
 * message.
 */
package app.ads.core;

import android.util.Log;

/**
 * Logs failures of the ads library under the tag "app.ads.core".
 */
public final class ErrorLogger {

    public static void log(Exception e) {
        Log.e("app.ads.core", "Ad provider failed", e);
    }
}
