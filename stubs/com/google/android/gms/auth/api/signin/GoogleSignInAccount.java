// Stand-in for Google Sign-In's GoogleSignInAccount (com.google.android.gms.auth.api.signin): the
// signed-in account's name and h, the time its sign-in expires, in seconds.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    /** The account name, as the sign-in result named it. */
    public final String name;
    /** When this sign-in expires, in seconds since the epoch. */
    public final long h;

    public GoogleSignInAccount(String name, long h) {
        this.name = name;
        this.h = h;
    }
}
