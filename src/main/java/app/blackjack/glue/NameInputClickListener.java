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

import g.n.c.l;

public final class NameInputClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        ((TextView) activity.findViewById(R.id.inputbutton)).animate().alpha(0.0f).setDuration(300);
        CoroutineUtilsKt.getEditor().putString("rankName" + nameHolder.a, ((EditText) activity.findViewById(R.id.inputbox)).getText().toString()).commit();
        // The sheet change and the leaderboard launch wait for the 150 ms cover fade to finish.
        MainActivity.getCover(activity).animate().alpha(0.0f).setDuration(150).withEndAction(new Runnable() {
            @Override
            public final void run() {
                BottomSheetBehavior<ConstraintLayout> behavior = activity.bottomInputSheetBehavior;
                if (behavior == null) {
                    g.n.c.g_2.b("bottomInputSheetBehavior");
                    throw null;
                }
                behavior.b(4);
                activity.startActivity(new Intent(activity, Leaderboard.class));
            }
        });
    }

    public NameInputClickListener(MainActivity activity, l nameHolder) {
        this.activity = activity;
        this.nameHolder = nameHolder;
    }

    public final MainActivity activity;
    public final l nameHolder;

}
