package app.game.ui.binding;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding wrapper for the main gameplay screen.
 */
public final class ActivityMainBinding {

    public final TextView betAmount;
    public final TextView chipsText;
    public final TextView dealerScore;
    public final TextView playerScore;
    public final ImageButton hitButton;
    public final ImageButton standButton;
    public final ImageButton doubleButton;
    public final ConstraintLayout playArea;
    public final ProgressBar dealerProgress;
    public final ProgressBar playerProgress;
    /**
     * Holds the statTable argument, not headerTable.
     */
    public final TableLayout scoreTable;

    public final ConstraintLayout rootView;

    /**
     * Callers pass views in this parameter order, which differs from the field order. rootView
     * comes first, and the two scores come before betAmount and chipsText. Only these eleven views
     * and statTable are stored. The sixty dl0 to pr9 TextViews, scoreScroller, headerTable,
     * mainPanel and scoreSheetPanel are accepted but not kept.
     */
    public ActivityMainBinding(
            ConstraintLayout rootView,
            TextView dealerScore,
            TextView playerScore,
            TextView betAmount,
            TextView chipsText,
            ImageButton hitButton,
            ImageButton standButton,
            ImageButton doubleButton,
            ConstraintLayout playArea,
            ProgressBar dealerProgress,
            ProgressBar playerProgress,
            TextView dl0, TextView dl1, TextView dl2, TextView dl3, TextView dl4, TextView dl5, TextView dl6, TextView dl7, TextView dl8, TextView dl9,
            TextView dm0, TextView dm1, TextView dm2, TextView dm3, TextView dm4, TextView dm5, TextView dm6, TextView dm7, TextView dm8, TextView dm9,
            TextView dr0, TextView dr1, TextView dr2, TextView dr3, TextView dr4, TextView dr5, TextView dr6, TextView dr7, TextView dr8, TextView dr9,
            TextView pl0, TextView pl1, TextView pl2, TextView pl3, TextView pl4, TextView pl5, TextView pl6, TextView pl7, TextView pl8, TextView pl9,
            TextView pm0, TextView pm1, TextView pm2, TextView pm3, TextView pm4, TextView pm5, TextView pm6, TextView pm7, TextView pm8, TextView pm9,
            TextView pr0, TextView pr1, TextView pr2, TextView pr3, TextView pr4, TextView pr5, TextView pr6, TextView pr7, TextView pr8, TextView pr9,
            ScrollView scoreScroller,
            TableLayout statTable, TableLayout headerTable, ConstraintLayout mainPanel, ConstraintLayout scoreSheetPanel
    ) {
        this.rootView = rootView;
        this.dealerScore = dealerScore;
        this.playerScore = playerScore;
        this.betAmount = betAmount;
        this.chipsText = chipsText;
        this.hitButton = hitButton;
        this.standButton = standButton;
        this.doubleButton = doubleButton;
        this.playArea = playArea;
        this.dealerProgress = dealerProgress;
        this.playerProgress = playerProgress;
        this.scoreTable = statTable;
    }

}
