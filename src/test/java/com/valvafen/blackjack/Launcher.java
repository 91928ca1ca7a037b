/*
 * Asserts nothing and never calls AppState.reset, so what it prints depends on whatever the
 * statics already hold. It fails only if the package has no launch intent or the launch component
 * is not an Activity.
 */
package com.valvafen.blackjack;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host: launches the manifest's MAIN/LAUNCHER activity under Robolectric,
 * lets the main looper run a few seconds and prints the activity on screen with its visible texts,
 * and the activity it went on to, if any. Run it with `mvn -q test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage returns null when no MAIN/LAUNCHER activity is declared, and
        // the next line then throws a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity, so
        // buildActivity gets a typed class.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the window is attached and
        // laid out before printing.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Advances the paused main looper by six seconds, running every message due in that time.
        // Delayed work the activity posts, including a hand-off to another activity, has therefore
        // run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        System.out.println("On screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        // Pops the oldest recorded start. Null means the activity started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) System.out.println("Started: " + next.getComponent().getShortClassName());
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not VISIBLE, or the view is detached.
        // Returning here skips the whole subtree, as does an alpha of 0.
        if (!view.isShown() || view.getAlpha() == 0f) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Recurses depth first in child order, so texts print in layout-tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
