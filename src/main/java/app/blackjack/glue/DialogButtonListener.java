/*
 * Opens the screen chosen when the listener was built, then closes the table screen. The button
 * index passed to onClick is never read.
 */
package app.blackjack.glue;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvafen.blackjack.Leaderboard;
import com.valvafen.blackjack.Lobby;
import com.valvafen.blackjack.MainActivity;

/**
 * The buttons of the "Challenge finished" dialog: which 0 opens the Leaderboard, 1 the Lobby; the
 * table closes either way.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public DialogButtonListener(int which, MainActivity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        // Any which other than 0 opens the Lobby, not only 1. Calling finish() after startActivity
        // removes this activity, so going back does not return to it.
        activity.startActivity(new Intent(activity, which == 0 ? Leaderboard.class : Lobby.class));
        activity.finish();
    }

    public final int which;
    public final MainActivity activity;
}
