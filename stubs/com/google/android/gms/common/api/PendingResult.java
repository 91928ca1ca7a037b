// Stand-in for Google Play services' PendingResult (com.google.android.gms.common.api): a Result to
// come.
package com.google.android.gms.common.api;

/**
 * await never blocks here; the library's await waits for the result.
 */
public interface PendingResult<R extends Result> {
    /** The result once it is set, else null. */
    R await();
}
