/*
 * Holds one screen's views: the constructor stores the passed views in final public fields, so
 * callers reach them directly with no lookup or null checks.
 */
package app.game.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * View binding wrapper for the lobby screen.
 */
public final class TableBinding {

    /**
     * These fields are set only in the constructor and never change, so a binding stays tied to
     * the views it was built with.
     */
    public final TextView counterText;
    public final TextView labelText;
    public final TextView messageText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public final ConstraintLayout container;
    public final ConstraintLayout panel;
    public final ConstraintLayout footer;
    public final CoordinatorLayout rootLayout;
    public final ImageView iconView;
    public final ImageView logoImage;

    /**
     * Arguments are positional, and their order differs from the field order, so callers must
     * follow this signature exactly. The root layout comes first, counterText is twelfth,
     * valueText thirteenth and footer last. Swapping two views of the same type still compiles but
     * binds the wrong view.
     */
    public TableBinding(CoordinatorLayout rootLayout,
                        TextView titleText,
                        TextView subtitleText,
                        TextView messageText,
                        ConstraintLayout panel,
                        ImageView iconView,
                        ConstraintLayout container,
                        TextView labelText,
                        ImageView logoImage,
                        ConstraintLayout rightLayout,
                        ConstraintLayout bottomLayout,
                        TextView counterText,
                        TextView valueText,
                        ConstraintLayout footer) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.panel = panel;
        this.iconView = iconView;
        this.container = container;
        this.labelText = labelText;
        this.logoImage = logoImage;
        this.valueText = valueText;
        this.counterText = counterText;
        this.footer = footer;
    }
}
