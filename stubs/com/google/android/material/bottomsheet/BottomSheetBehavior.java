// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components):
// an expanded sheet is VISIBLE, a collapsed one INVISIBLE (out of view, still laid out); a sheet
// starts collapsed.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    private int state;
    private final V view;

    private BottomSheetBehavior(V view) {
        this.view = view;
        setState(STATE_COLLAPSED);
    }

    /** The view's behaviour, kept in the view's tag so every call gives the same one. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        if (view.getTag() instanceof BottomSheetBehavior) {
            return (BottomSheetBehavior<V>) view.getTag();
        }
        BottomSheetBehavior<V> behavior = new BottomSheetBehavior<>(view);
        // Overwrites any tag; the library takes the behavior from CoordinatorLayout params.
        view.setTag(behavior);
        return behavior;
    }

    /** Sets the state, showing the sheet when expanded and putting it out of view when collapsed. */
    public void setState(int state) {
        this.state = state;
        if (state == STATE_EXPANDED) {
            view.setVisibility(View.VISIBLE);
        } else if (state == STATE_COLLAPSED) {
            // The library keeps a collapsed sheet visible at its peek height.
            view.setVisibility(View.INVISIBLE);
        }
    }

    public int getState() {
        return state;
    }
}
