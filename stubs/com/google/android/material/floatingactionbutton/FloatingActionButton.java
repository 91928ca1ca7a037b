// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (Material
// Components): an ImageButton with a custom size, hidden and shown at once.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    private int customSize;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCustomSize() {
        return customSize;
    }

    /** Sets the button's width and height to size pixels. */
    public void setCustomSize(int size) {
        // No check for a negative size, unlike the library's.
        customSize = size;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = size;
            params.height = size;
            setLayoutParams(params);
        }
    }

    /** Hides the button. */
    public void hide() {
        // GONE at once, without the library's animation; show below is likewise.
        setVisibility(GONE);
    }

    /** Shows the button. */
    public void show() {
        setVisibility(VISIBLE);
    }
}
