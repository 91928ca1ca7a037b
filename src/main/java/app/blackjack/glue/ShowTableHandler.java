package app.blackjack.glue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvafen.blackjack.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a Throwable but never reads it, so the same reset runs whether or not one is passed,
 * including null.
 */
public final class ShowTableHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final MainActivity activity;

    @Override
    public Unit invoke(Throwable th) {
        ViewGroup viewGroup = activity.getBinding().combar;
        // 0 is View.VISIBLE: the dealer's row, both player rows and the instruction text are shown
        // again.
        viewGroup.setVisibility(0);
        ViewGroup viewGroup2 = activity.getBinding().playbar;
        viewGroup2.setVisibility(0);
        ViewGroup viewGroup3 = activity.getBinding().playbar2;
        viewGroup3.setVisibility(0);
        TextView textView = activity.getBinding().instruction;
        textView.setVisibility(0);
        TextView textView2 = activity.getBinding().instruction;
        textView2.setText("Tap anywhere to continue");
        MainActivity mainActivity = activity;
        ConstraintLayout constraintLayout = mainActivity.getBinding().tableIn;
        // Both layouts get zero margins before the design is rebuilt and the round restarts.
        mainActivity.setMargins(constraintLayout, 0, 0, 0, 0);
        MainActivity mainActivity2 = activity;
        ConstraintLayout constraintLayout2 = mainActivity2.getBinding().main;
        mainActivity2.setMargins(constraintLayout2, 0, 0, 0, 0);
        activity.initDesign();
        activity.restartDesign();
        activity.restart();
        return Unit.INSTANCE;
    }

    public ShowTableHandler(MainActivity mainActivity) {
        // 1 is the arity given to the Kotlin Lambda base, matching Function1.
        super(1);
        this.activity = mainActivity;
    }
}
