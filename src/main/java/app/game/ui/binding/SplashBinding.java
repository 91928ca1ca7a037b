/*
 * Inflates the splash layout and holds its twenty views, the root included, in final fields.
 * inflate resolves every id through find before the constructor runs, so a binding is never built
 * from a partly found layout. The constructor can also be called directly with views found
 * elsewhere, and then nothing is checked.
 */
package app.game.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvafen.blackjack.R;

/**
 * View binding wrapper for the splash screen and its tour.
 */
public final class SplashBinding {

    public final TextView subtitle;
    public final TextView title;
    public final TextView welcomenext;
    public final TextView welcomeskip;
    public final TextView welcomesubtitle;
    public final TextView welcometip;
    public final TextView welcometitle;
    public final ConstraintLayout welcome;
    public final CoordinatorLayout root;
    /**
     * fab to fab4 are the second to fifth arguments, four FloatingActionButtons in a row, so the
     * compiler accepts two of them swapped.
     */
    public final FloatingActionButton fab;
    public final FloatingActionButton fab2;
    public final FloatingActionButton fab3;
    public final FloatingActionButton fab4;
    /**
     * progress1 to progress5 and stats are six ImageView arguments in a row, the seventh to
     * twelfth.
     */
    public final ImageView progress1;
    public final ImageView progress2;
    public final ImageView progress3;
    public final ImageView progress4;
    public final ImageView progress5;
    public final ImageView stats;
    /**
     * Typed View, so find accepts a view of any class with id intro. Every other field fixes a
     * class, and a view of another class under that id fails the cast at its call in inflate.
     */
    public final View intro;

    /**
     * Arguments follow the layout's ids in alphabetical order, not the field order, so callers
     * must match it. Every argument is kept in the field of the same name.
     */
    public SplashBinding(CoordinatorLayout root,
                         FloatingActionButton fab,
                         FloatingActionButton fab2,
                         FloatingActionButton fab3,
                         FloatingActionButton fab4,
                         View intro,
                         ImageView progress1,
                         ImageView progress2,
                         ImageView progress3,
                         ImageView progress4,
                         ImageView progress5,
                         ImageView stats,
                         TextView subtitle,
                         TextView title,
                         ConstraintLayout welcome,
                         TextView welcomenext,
                         TextView welcomeskip,
                         TextView welcomesubtitle,
                         TextView welcometip,
                         TextView welcometitle) {
        this.root = root;
        this.fab = fab;
        this.fab2 = fab2;
        this.fab3 = fab3;
        this.fab4 = fab4;
        this.intro = intro;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.progress4 = progress4;
        this.progress5 = progress5;
        this.stats = stats;
        this.subtitle = subtitle;
        this.title = title;
        this.welcome = welcome;
        this.welcomenext = welcomenext;
        this.welcomeskip = welcomeskip;
        this.welcomesubtitle = welcomesubtitle;
        this.welcometip = welcometip;
        this.welcometitle = welcometitle;
    }

    /**
     * Inflates R.layout.activity_splash with no parent and binds its views. The first view missing
     * from the layout throws "Missing required view with ID: " and its name.
     */
    public static SplashBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated view comes back unattached. The
        // caller still has to put binding.root on screen, for example with setContentView.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // The cast throws ClassCastException unless the layout's root is a CoordinatorLayout. The
        // find calls run left to right, so if fab2 and title are both absent only fab2 is
        // reported.
        return new SplashBinding((CoordinatorLayout) root,
                find(root, R.id.fab, "fab"),
                find(root, R.id.fab2, "fab2"),
                find(root, R.id.fab3, "fab3"),
                find(root, R.id.fab4, "fab4"),
                find(root, R.id.intro, "intro"),
                find(root, R.id.progress1, "progress1"),
                find(root, R.id.progress2, "progress2"),
                find(root, R.id.progress3, "progress3"),
                find(root, R.id.progress4, "progress4"),
                find(root, R.id.progress5, "progress5"),
                find(root, R.id.stats, "stats"),
                find(root, R.id.subtitle, "subtitle"),
                find(root, R.id.title, "title"),
                find(root, R.id.welcome, "welcome"),
                find(root, R.id.welcomenext, "welcomenext"),
                find(root, R.id.welcomeskip, "welcomeskip"),
                find(root, R.id.welcomesubtitle, "welcomesubtitle"),
                find(root, R.id.welcometip, "welcometip"),
                find(root, R.id.welcometitle, "welcometitle"));
    }

    private static <T extends View> T find(View root, int id, String name) {
        // findViewById checks root itself and its descendants. T is the type of the constructor
        // parameter that receives the result, and the cast to it happens at the call in inflate,
        // not here.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
