/*
 * Handles the name-entry button: it fades the button, saves the typed name under "rankName"
 * followed by rankIndex, and once the cover has faded it collapses the bottom input sheet and
 * opens the Leaderboard screen. The name is written through the static editor in CoroutineUtilsKt,
 * so that field must already be set.
 */
package app.blackjack.glue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valvafen.blackjack.Leaderboard;
import com.valvafen.blackjack.MainActivity;
import com.valvafen.blackjack.R;

import kotlin.jvm.internal.Intrinsics;

public final class NameInputClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        ((TextView) activity.findViewById(R.id.inputbutton)).animate().alpha(0.0f).setDuration(300);
        // commit writes synchronously before returning; e.g. rankIndex 2 stores the name under the
        // key "rankName2".
        CoroutineUtilsKt.getEditor().putString("rankName" + rankIndex, ((EditText) activity.findViewById(R.id.inputbox)).getText().toString()).commit();
        // The sheet collapses and the leaderboard starts only after the 150 ms cover fade ends,
        // while the 300 ms button fade may still be running.
        activity.getCover().animate().alpha(0.0f).setDuration(150).withEndAction(new Runnable() {
            @Override
            public final void run() {
                BottomSheetBehavior<ConstraintLayout> behavior = activity.getBottomInputSheetBehavior();
                // Throws UninitializedPropertyAccessException if the activity has not set up its
                // input sheet behavior.
                if (behavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomInputSheetBehavior");
                    throw null;
                }
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                activity.startActivity(new Intent(activity, Leaderboard.class));
            }
        });
    }

    public NameInputClickListener(MainActivity activity, int rankIndex) {
        this.activity = activity;
        this.rankIndex = rankIndex;
    }

    public final MainActivity activity;
    public final int rankIndex;

}
