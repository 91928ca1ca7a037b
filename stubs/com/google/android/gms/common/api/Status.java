// Stand-in for Google Play services' Status (com.google.android.gms.common.api.Status): a status
// code, 0 or less for success, and a message (c), none here.
package com.google.android.gms.common.api;

public final class Status implements Result {
    /** Success (RESULT_SUCCESS). */
    public static final Status e_4 = new Status(0);

    /** The status code. */
    public final int b;
    /** The status message, null when it has none. */
    public final String c = null;

    public Status(int code) {
        this.b = code;
    }

    /** Whether this status is a success (isSuccess). */
    public boolean I() {
        return this.b <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
