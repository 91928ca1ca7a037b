// Stand-in for Google Play services' SignInButton (com.google.android.gms.common): a "Sign in"
// button, inflatable from XML, in a dark (0, COLOR_DARK) or light colour scheme.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SignInButton extends Button {

    /**
     * The XML buttonSize and colorScheme attributes are not read here, unlike the library's
     * SignInButton.
     */
    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Sign in");
        setColorScheme(2);
    }

    /** 0 is dark: blue with white text; any other scheme is light: white with dark grey text. */
    public void setColorScheme(int colorScheme) {
        boolean dark = colorScheme == 0;
        setBackgroundColor(dark ? 0xFF4285F4 : 0xFFFFFFFF);
        setTextColor(dark ? 0xFFFFFFFF : 0xFF424242);
    }
}
