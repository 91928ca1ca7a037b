/*
 * Callback that takes a Throwable, ignores it, and returns the MainActivity to a playable table.
 * It makes the bars and instruction visible, prompts a tap, and sets the tableIn and main margins
 * to zero through setMargins. It then calls initDesign, restartDesign and restart, in that order.
 */
package app.blackjack.glue;

import android.view.View;

import com.valvafen.blackjack.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowTableHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final MainActivity activity;

    @Override
    public Unit invoke(Throwable th) {
        // The dealer's row, both player rows and the instruction text are shown again.
        activity.getBinding().combar.setVisibility(View.VISIBLE);
        activity.getBinding().playbar.setVisibility(View.VISIBLE);
        activity.getBinding().playbar2.setVisibility(View.VISIBLE);
        activity.getBinding().instruction.setVisibility(View.VISIBLE);
        activity.getBinding().instruction.setText("Tap anywhere to continue");
        activity.setMargins(activity.getBinding().tableIn, 0, 0, 0, 0);
        activity.setMargins(activity.getBinding().main, 0, 0, 0, 0);
        activity.initDesign();
        activity.restartDesign();
        activity.restart();
        return Unit.INSTANCE;
    }

    public ShowTableHandler(MainActivity mainActivity) {
        // The arity 1 passed to Lambda matches the single Throwable parameter of Function1.
        super(1);
        this.activity = mainActivity;
    }
}
