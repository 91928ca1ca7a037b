/*
 * Holds the leaderboard screen's views in final fields for screen code to use. The class finds no
 * views itself: the caller resolves all seventy-six views and passes them in the constructor's
 * order, and only twelve are kept. Nothing is checked, so a null or misplaced argument only shows
 * up when its field is used.
 */
package app.blackjack.glue.binding;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding wrapper for the leaderboard screen.
 */
public final class ActivityLeaderboardBinding {

    public final TextView leaderboardtitle;
    public final TextView license;
    public final TextView appinfo;
    public final TextView copyright;
    /**
     * The three ImageButtons are the sixth to eighth arguments, playgames the ninth, and the two
     * ProgressBars the tenth and eleventh.
     */
    public final ImageButton onlineachievements;
    public final ImageButton onlinecontroller;
    public final ImageButton onlineleaderboard;
    public final ConstraintLayout playgames;
    public final ProgressBar progressBarAchievement;
    public final ProgressBar progressBarLeaderboard;
    /**
     * Holds the tableLayout argument (the root layout, passed last), not mainPanel.
     */
    public final ConstraintLayout tableLayout;

    /**
     * Holds the first argument. It is a separate parameter from tableLayout, and the two fields
     * refer to the same view only if the caller passes one view for both.
     */
    public final ConstraintLayout rootView;

    /**
     * Callers pass views in this parameter order, which differs from the field order. rootView
     * comes first, and appinfo and copyright come before leaderboardtitle and license. Only these
     * eleven views and tableLayout are stored. The sixty dl0 to pr9 TextViews, scoreScroller,
     * statTable, headerTable and mainPanel are accepted but not kept.
     */
    public ActivityLeaderboardBinding(
            ConstraintLayout rootView,
            TextView appinfo,
            TextView copyright,
            TextView leaderboardtitle,
            TextView license,
            ImageButton onlineachievements,
            ImageButton onlinecontroller,
            ImageButton onlineleaderboard,
            ConstraintLayout playgames,
            ProgressBar progressBarAchievement,
            ProgressBar progressBarLeaderboard,
            TextView dl0, TextView dl1, TextView dl2, TextView dl3, TextView dl4, TextView dl5, TextView dl6, TextView dl7, TextView dl8, TextView dl9,
            TextView dm0, TextView dm1, TextView dm2, TextView dm3, TextView dm4, TextView dm5, TextView dm6, TextView dm7, TextView dm8, TextView dm9,
            TextView dr0, TextView dr1, TextView dr2, TextView dr3, TextView dr4, TextView dr5, TextView dr6, TextView dr7, TextView dr8, TextView dr9,
            TextView pl0, TextView pl1, TextView pl2, TextView pl3, TextView pl4, TextView pl5, TextView pl6, TextView pl7, TextView pl8, TextView pl9,
            TextView pm0, TextView pm1, TextView pm2, TextView pm3, TextView pm4, TextView pm5, TextView pm6, TextView pm7, TextView pm8, TextView pm9,
            TextView pr0, TextView pr1, TextView pr2, TextView pr3, TextView pr4, TextView pr5, TextView pr6, TextView pr7, TextView pr8, TextView pr9,
            ScrollView scoreScroller,
            TableLayout statTable, TableLayout headerTable, ConstraintLayout mainPanel, ConstraintLayout tableLayout
    ) {
        // Arguments twelve to seventy-five are the sixty TextViews (positions 12 to 71), then
        // scoreScroller, statTable, headerTable and mainPanel. This object keeps no reference to
        // any of them once the constructor returns.
        this.rootView = rootView;
        this.appinfo = appinfo;
        this.copyright = copyright;
        this.leaderboardtitle = leaderboardtitle;
        this.license = license;
        this.onlineachievements = onlineachievements;
        this.onlinecontroller = onlinecontroller;
        this.onlineleaderboard = onlineleaderboard;
        this.playgames = playgames;
        this.progressBarAchievement = progressBarAchievement;
        this.progressBarLeaderboard = progressBarLeaderboard;
        this.tableLayout = tableLayout;
    }

}
