// Stand-in for Google Sign-In's GoogleSignInOptions (com.google.android.gms.auth.api.signin): what a
// sign-in asks for. DEFAULT_GAMES_SIGN_IN asks for the Play Games scope and nothing else; the
// Builder copies given options.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions(null, false, false,
            null, Collections.singletonList("https://www.googleapis.com/auth/games_lite"));

    /** The account asked for, null for any. */
    public final Account c;
    /** Whether a server auth code is asked for. */
    public final boolean d;
    /** Whether a refresh token code is forced. */
    public final boolean e_4;
    /** The server client id the auth code is for. */
    public final String g;
    private final List<String> scopes;

    private GoogleSignInOptions(Account c, boolean d, boolean e_4, String g, List<String> scopes) {
        this.c = c;
        this.d = d;
        this.e_4 = e_4;
        this.g = g;
        this.scopes = scopes;
    }

    /** The scopes asked for (getScopes). */
    public ArrayList<String> I() {
        return new ArrayList<>(this.scopes);
    }

    public static final class Builder {
        private final GoogleSignInOptions options;

        public Builder(GoogleSignInOptions options) {
            this.options = options;
        }

        /**
         * Only copies the options; the library's Builder also lets scopes and a server auth code
         * be requested before build.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(options.c, options.d, options.e_4, options.g, options.scopes);
        }
    }
}
