/*
 * Builds a screen that lists twenty saved challenge results and offers buttons that open Google
 * Play Games windows. onCreate picks a theme from CoroutineUtilsKt and inflates the layout. It
 * checks that each required view exists and wraps them in an ActivityLeaderboardBinding kept in a
 * field. It then sizes text and icons from CoroutineUtilsKt.scale and fills each row from the
 * shared preference keys rank0 to rank19 and rankName0 to rankName19. The controller, achievements
 * and leaderboard methods reach their views only through that binding field, so they depend on
 * onCreate having finished. CoroutineUtilsKt.playGamesShown is shared state: controller sets it
 * and each later onCreate reads it.
 */
package com.valvafen.blackjack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.snackbar.Snackbar;

import app.blackjack.glue.CoroutineUtilsKt;
import app.blackjack.glue.binding.ActivityLeaderboardBinding;

import androidx.appcompat.app.AppCompatActivity;
import e.b.k.r;

import f.b.a.a.g.c;
import f.b.a.a.g.e0;
import f.b.a.a.h.g.k;
import f.b.a.a.h.g.m;
import f.b.a.a.j.d_2;
import f.b.a.a.j.f_2;
import f.b.a.a.j.i;

import java.util.concurrent.Executor;

/**
 * Shows the saved challenge ranks and links to the Google Play Games leaderboard and achievements.
 */

public final class Leaderboard extends AppCompatActivity {

    /**
     * Assigned once in onCreate, and only after every view lookup has succeeded; if onCreate
     * throws, it stays null. controller, achievements, leaderboard and the callbacks those methods
     * create read their buttons and progress bars through this field, so none of them may run
     * before onCreate has stored it. It is public, so other code can reach the same views without
     * new lookups.
     */
    public ActivityLeaderboardBinding binding;

    /**
     * Leaderboard-specific onCreate. Create the ActivityLeaderboardBinding and links every UI.
     * @param savedInstanceState saved state handed to the superclass
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as the activity lifecycle requires. The theme switch that
        // follows still comes before any view is inflated, and that ordering is what lets the
        // chosen style reach the widgets created below.
        super.onCreate(savedInstanceState);
        // Theme code 0 selects AppTheme and 1 selects RedAppTheme; any other value, negative ones
        // included, falls to the default branch. Example: theme 2 with blackTheme false gives
        // DarkAppTheme, and theme 2 with blackTheme true gives BlackAppTheme. setTheme must run
        // before the inflate call below, because views inflated through this activity resolve
        // their styled attributes against the theme that is set at that moment.
        switch (CoroutineUtilsKt.theme) {
            case 0: {
                setTheme(R.style.AppTheme);
                // Without this break, control would fall into case 1 and the red theme would
                // replace the one just set.
                break;
            }
            case 1: {
                setTheme(R.style.RedAppTheme);
                // This break keeps case 1 from falling into the default branch, which would call
                // setTheme again with the dark or black style.
                break;
            }
            default: {
                // blackTheme is consulted only in this default branch, so with theme 0 or 1 its
                // value has no effect on the style chosen.
                if (CoroutineUtilsKt.blackTheme) {
                    setTheme(R.style.BlackAppTheme);
                } else {
                    setTheme(R.style.DarkAppTheme);
                }
            }
        }
        // The layout is inflated with no parent and attachToRoot false, so the root gets no layout
        // params from a container here. It becomes the window content only later, through
        // setContentView. Every lookup below searches this detached tree, not the activity,
        // because nothing has been set as content yet.
        View rootView = getLayoutInflater().inflate(R.layout.activity_leaderboard, null, false);
        // Name of the first view that is missing from the layout
        String missingId = "appinfo";
        // Each step records the next view name in missingId before the lookup and nests the rest
        // inside the null check. If any lookup returns null, control skips every deeper block,
        // never reaches the return near the end, and falls through to the throw at the bottom with
        // missingId still naming that view. Example: a layout without rank5 leaves missingId as
        // "rank5", and the exception reads "Missing required view with ID: rank5".
        TextView appinfo = rootView.findViewById(R.id.appinfo);
        // appinfo is checked first. The order of these checks decides which name is reported when
        // several views are absent, since only the first failure in this order is named and later
        // views are never looked up.
        if (appinfo != null) {
            missingId = "copyright";
            // findViewById is generic and casts its result to the declared type at this
            // assignment. A view with this ID but of a class other than TextView would raise
            // ClassCastException here rather than the missing-view error.
            TextView copyright = rootView.findViewById(R.id.copyright);
            if (copyright != null) {
                missingId = "leaderboardtitle";
                // leaderboardtitle gets a click listener and the largest text size further down.
                // As with every view here, a null result stops the chain and reports this name.
                TextView leaderboardtitle = rootView.findViewById(R.id.leaderboardtitle);
                if (leaderboardtitle != null) {
                    missingId = "license";
                    TextView license = rootView.findViewById(R.id.license);
                    if (license != null) {
                        missingId = "onlineachievements";
                        // The three online buttons are typed ImageButton. They are the views whose
                        // width and height are overwritten with a square size derived from scale,
                        // and whose visibility controller() switches.
                        ImageButton onlineachievements = rootView.findViewById(R.id.onlineachievements);
                        if (onlineachievements != null) {
                            missingId = "onlinecontroller";
                            // onlinecontroller is the button that controller() hides with GONE.
                            // onCreate may also click it again programmatically when
                            // playGamesShown is true.
                            ImageButton onlinecontroller = rootView.findViewById(R.id.onlinecontroller);
                            if (onlinecontroller != null) {
                                missingId = "onlineleaderboard";
                                // onlineleaderboard is dimmed and restored by leaderboard(), and
                                // made visible by controller().
                                ImageButton onlineleaderboard = rootView.findViewById(R.id.onlineleaderboard);
                                if (onlineleaderboard != null) {
                                    missingId = "playgames";
                                    // playgames is typed ConstraintLayout here but is later used
                                    // only as a ViewGroup, to enable a layout transition on it.
                                    ConstraintLayout playgames = rootView.findViewById(R.id.playgames);
                                    if (playgames != null) {
                                        missingId = "progressBarAchievement";
                                        // Each progress bar pairs with one online button. The bar
                                        // is shown while a request runs and set back to INVISIBLE
                                        // in that request's callback.
                                        ProgressBar progressBarAchievement = rootView.findViewById(R.id.progressBarAchievement);
                                        if (progressBarAchievement != null) {
                                            missingId = "progressBarLeaderboard";
                                            // The lookup is split over two lines, but like the
                                            // others it records its name in missingId first, so a
                                            // failure here reports progressBarLeaderboard.
                                            ProgressBar progressBarLeaderboard =
                                                    rootView.findViewById(R.id.progressBarLeaderboard);
                                            if (progressBarLeaderboard != null) {
                                                missingId = "rank0";
                                                // The rank IDs are checked in string order, so
                                                // rank10 through rank19 come between rank1 and
                                                // rank2. The constructor arguments below follow this
                                                // same order, while the arrays further down are
                                                // filled in numeric order instead.
                                                TextView rank0 = rootView.findViewById(R.id.rank0);
                                                if (rank0 != null) {
                                                    missingId = "rank1";
                                                    TextView rank1 = rootView.findViewById(R.id.rank1);
                                                    if (rank1 != null) {
                                                        missingId = "rank10";
                                                        // rank10 is looked up right after rank1 because the
                                                        // names sort as strings. A failure for any rank from
                                                        // 10 to 19 is therefore reported before any failure
                                                        // for rank2 to rank9.
                                                        TextView rank10 = rootView.findViewById(R.id.rank10);
                                                        if (rank10 != null) {
                                                            missingId = "rank11";
                                                            TextView rank11 = rootView.findViewById(R.id.rank11);
                                                            if (rank11 != null) {
                                                                missingId = "rank12";
                                                                TextView rank12 = rootView.findViewById(R.id.rank12);
                                                                if (rank12 != null) {
                                                                    missingId = "rank13";
                                                                    TextView rank13 = rootView.findViewById(R.id.rank13);
                                                                    if (rank13 != null) {
                                                                        missingId = "rank14";
                                                                        TextView rank14 = rootView.findViewById(R.id.rank14);
                                                                        if (rank14 != null) {
                                                                            missingId = "rank15";
                                                                            TextView rank15 = rootView.findViewById(R.id.rank15);
                                                                            if (rank15 != null) {
                                                                                missingId = "rank16";
                                                                                TextView rank16 = rootView.findViewById(R.id.rank16);
                                                                                if (rank16 != null) {
                                                                                    missingId = "rank17";
                                                                                    TextView rank17 = rootView.findViewById(R.id.rank17);
                                                                                    if (rank17 != null) {
                                                                                        missingId = "rank18";
                                                                                        TextView rank18 = rootView.findViewById(R.id.rank18);
                                                                                        if (rank18 != null) {
                                                                                            missingId = "rank19";
                                                                                            TextView rank19 = rootView.findViewById(R.id.rank19);
                                                                                            if (rank19 != null) {
                                                                                                missingId = "rank2";
                                                                                                // rank2 follows rank19 in this string order. From
                                                                                                // here the remaining rank cells, then the name and
                                                                                                // number cells, continue the same check, assign,
                                                                                                // nest pattern.
                                                                                                TextView rank2 = rootView.findViewById(R.id.rank2);
                                                                                                if (rank2 != null) {
                                                                                                missingId = "rank3";
                                                                                                TextView rank3 = rootView.findViewById(R.id.rank3);
                                                                                                if (rank3 != null) {
                                                                                                missingId = "rank4";
                                                                                                TextView rank4 = rootView.findViewById(R.id.rank4);
                                                                                                if (rank4 != null) {
                                                                                                missingId = "rank5";
                                                                                                TextView rank5 = rootView.findViewById(R.id.rank5);
                                                                                                if (rank5 != null) {
                                                                                                missingId = "rank6";
                                                                                                TextView rank6 = rootView.findViewById(R.id.rank6);
                                                                                                if (rank6 != null) {
                                                                                                missingId = "rank7";
                                                                                                TextView rank7 = rootView.findViewById(R.id.rank7);
                                                                                                if (rank7 != null) {
                                                                                                missingId = "rank8";
                                                                                                TextView rank8 = rootView.findViewById(R.id.rank8);
                                                                                                if (rank8 != null) {
                                                                                                missingId = "rank9";
                                                                                                TextView rank9 = rootView.findViewById(R.id.rank9);
                                                                                                if (rank9 != null) {
                                                                                                missingId = "rankName0";
                                                                                                // The rankName views hold each row's name or the
                                                                                                // prompt for an unfinished challenge. Their text
                                                                                                // comes from the preference key rankName plus the
                                                                                                // row index.
                                                                                                TextView rankName0 = rootView.findViewById(R.id.rankName0);
                                                                                                if (rankName0 != null) {
                                                                                                missingId = "rankName1";
                                                                                                TextView rankName1 = rootView.findViewById(R.id.rankName1);
                                                                                                if (rankName1 != null) {
                                                                                                missingId = "rankName10";
                                                                                                // Like the rank cells, the name cells are checked in
                                                                                                // string order, rankName10 to rankName19 before
                                                                                                // rankName2.
                                                                                                TextView rankName10 = rootView.findViewById(R.id.rankName10);
                                                                                                if (rankName10 != null) {
                                                                                                missingId = "rankName11";
                                                                                                TextView rankName11 = rootView.findViewById(R.id.rankName11);
                                                                                                if (rankName11 != null) {
                                                                                                missingId = "rankName12";
                                                                                                TextView rankName12 = rootView.findViewById(R.id.rankName12);
                                                                                                if (rankName12 != null) {
                                                                                                missingId = "rankName13";
                                                                                                TextView rankName13 = rootView.findViewById(R.id.rankName13);
                                                                                                if (rankName13 != null) {
                                                                                                missingId = "rankName14";
                                                                                                TextView rankName14 = rootView.findViewById(R.id.rankName14);
                                                                                                if (rankName14 != null) {
                                                                                                missingId = "rankName15";
                                                                                                TextView rankName15 = rootView.findViewById(R.id.rankName15);
                                                                                                if (rankName15 != null) {
                                                                                                missingId = "rankName16";
                                                                                                TextView rankName16 = rootView.findViewById(R.id.rankName16);
                                                                                                if (rankName16 != null) {
                                                                                                missingId = "rankName17";
                                                                                                TextView rankName17 = rootView.findViewById(R.id.rankName17);
                                                                                                if (rankName17 != null) {
                                                                                                missingId = "rankName18";
                                                                                                TextView rankName18 = rootView.findViewById(R.id.rankName18);
                                                                                                if (rankName18 != null) {
                                                                                                missingId = "rankName19";
                                                                                                TextView rankName19 = rootView.findViewById(R.id.rankName19);
                                                                                                if (rankName19 != null) {
                                                                                                missingId = "rankName2";
                                                                                                TextView rankName2 = rootView.findViewById(R.id.rankName2);
                                                                                                if (rankName2 != null) {
                                                                                                missingId = "rankName3";
                                                                                                TextView rankName3 = rootView.findViewById(R.id.rankName3);
                                                                                                if (rankName3 != null) {
                                                                                                missingId = "rankName4";
                                                                                                TextView rankName4 = rootView.findViewById(R.id.rankName4);
                                                                                                if (rankName4 != null) {
                                                                                                missingId = "rankName5";
                                                                                                TextView rankName5 = rootView.findViewById(R.id.rankName5);
                                                                                                if (rankName5 != null) {
                                                                                                missingId = "rankName6";
                                                                                                TextView rankName6 = rootView.findViewById(R.id.rankName6);
                                                                                                if (rankName6 != null) {
                                                                                                missingId = "rankName7";
                                                                                                TextView rankName7 = rootView.findViewById(R.id.rankName7);
                                                                                                if (rankName7 != null) {
                                                                                                missingId = "rankName8";
                                                                                                TextView rankName8 = rootView.findViewById(R.id.rankName8);
                                                                                                if (rankName8 != null) {
                                                                                                missingId = "rankName9";
                                                                                                TextView rankName9 = rootView.findViewById(R.id.rankName9);
                                                                                                if (rankName9 != null) {
                                                                                                missingId = "rankNum0";
                                                                                                // rankNum cells only get a text size in this class.
                                                                                                // Their text is never set here, so whatever the
                                                                                                // layout gives them is what is shown.
                                                                                                TextView rankNum0 = rootView.findViewById(R.id.rankNum0);
                                                                                                if (rankNum0 != null) {
                                                                                                missingId = "rankNum1";
                                                                                                TextView rankNum1 = rootView.findViewById(R.id.rankNum1);
                                                                                                if (rankNum1 != null) {
                                                                                                missingId = "rankNum10";
                                                                                                // The number cells also follow string order, so a
                                                                                                // missing rankNum15 is reported before a missing
                                                                                                // rankNum3.
                                                                                                TextView rankNum10 = rootView.findViewById(R.id.rankNum10);
                                                                                                if (rankNum10 != null) {
                                                                                                missingId = "rankNum11";
                                                                                                TextView rankNum11 = rootView.findViewById(R.id.rankNum11);
                                                                                                if (rankNum11 != null) {
                                                                                                missingId = "rankNum12";
                                                                                                TextView rankNum12 = rootView.findViewById(R.id.rankNum12);
                                                                                                if (rankNum12 != null) {
                                                                                                missingId = "rankNum13";
                                                                                                TextView rankNum13 = rootView.findViewById(R.id.rankNum13);
                                                                                                if (rankNum13 != null) {
                                                                                                missingId = "rankNum14";
                                                                                                TextView rankNum14 = rootView.findViewById(R.id.rankNum14);
                                                                                                if (rankNum14 != null) {
                                                                                                missingId = "rankNum15";
                                                                                                TextView rankNum15 = rootView.findViewById(R.id.rankNum15);
                                                                                                if (rankNum15 != null) {
                                                                                                missingId = "rankNum16";
                                                                                                TextView rankNum16 = rootView.findViewById(R.id.rankNum16);
                                                                                                if (rankNum16 != null) {
                                                                                                missingId = "rankNum17";
                                                                                                TextView rankNum17 = rootView.findViewById(R.id.rankNum17);
                                                                                                if (rankNum17 != null) {
                                                                                                missingId = "rankNum18";
                                                                                                TextView rankNum18 = rootView.findViewById(R.id.rankNum18);
                                                                                                if (rankNum18 != null) {
                                                                                                missingId = "rankNum19";
                                                                                                TextView rankNum19 = rootView.findViewById(R.id.rankNum19);
                                                                                                if (rankNum19 != null) {
                                                                                                missingId = "rankNum2";
                                                                                                TextView rankNum2 = rootView.findViewById(R.id.rankNum2);
                                                                                                if (rankNum2 != null) {
                                                                                                missingId = "rankNum3";
                                                                                                TextView rankNum3 = rootView.findViewById(R.id.rankNum3);
                                                                                                if (rankNum3 != null) {
                                                                                                missingId = "rankNum4";
                                                                                                TextView rankNum4 = rootView.findViewById(R.id.rankNum4);
                                                                                                if (rankNum4 != null) {
                                                                                                missingId = "rankNum5";
                                                                                                TextView rankNum5 = rootView.findViewById(R.id.rankNum5);
                                                                                                if (rankNum5 != null) {
                                                                                                missingId = "rankNum6";
                                                                                                TextView rankNum6 = rootView.findViewById(R.id.rankNum6);
                                                                                                if (rankNum6 != null) {
                                                                                                missingId = "rankNum7";
                                                                                                TextView rankNum7 = rootView.findViewById(R.id.rankNum7);
                                                                                                if (rankNum7 != null) {
                                                                                                missingId = "rankNum8";
                                                                                                TextView rankNum8 = rootView.findViewById(R.id.rankNum8);
                                                                                                if (rankNum8 != null) {
                                                                                                missingId = "rankNum9";
                                                                                                TextView rankNum9 = rootView.findViewById(R.id.rankNum9);
                                                                                                if (rankNum9 != null) {
                                                                                                missingId = "scrollView2";
                                                                                                ScrollView scrollView2 = rootView.findViewById(R.id.scrollView2);
                                                                                                if (scrollView2 != null) {
                                                                                                missingId = "table";
                                                                                                // table and table2 are the two TableLayout views.
                                                                                                // Both must exist for the screen to open, even
                                                                                                // though this class reaches them only through the
                                                                                                // binding constructor.
                                                                                                TableLayout table = rootView.findViewById(R.id.table);
                                                                                                if (table != null) {
                                                                                                missingId = "table2";
                                                                                                TableLayout table2 = rootView.findViewById(R.id.table2);
                                                                                                if (table2 != null) {
                                                                                                missingId = "tableIn";
                                                                                                // The recorded name is the camel-case "tableIn",
                                                                                                // while the resource ID is table_in. An exception
                                                                                                // from this lookup therefore shows the camel-case
                                                                                                // form.
                                                                                                ConstraintLayout tableIn = rootView.findViewById(R.id.table_in);
                                                                                                if (tableIn != null) {
                                                                                                // tableLayout is the root itself cast to
                                                                                                // ConstraintLayout, so the binding receives the same
                                                                                                // object twice, as rootView and as tableLayout. The
                                                                                                // cast throws ClassCastException, not the
                                                                                                // missing-view error, if the layout's root element
                                                                                                // is another class. The Snackbar calls below use
                                                                                                // tableLayout as their anchor, so they attach to
                                                                                                // this root.
                                                                                                ConstraintLayout tableLayout = (ConstraintLayout) rootView;
                                                                                                // Arguments are positional, and most share the
                                                                                                // TextView type. Swapping two of them would still
                                                                                                // compile while linking the wrong view to a binding
                                                                                                // field, so keep the order of the lookups above.
                                                                                                ActivityLeaderboardBinding binding =
                                                                                                        new ActivityLeaderboardBinding(
                                                                                                                (ConstraintLayout)
                                                                                                                        rootView,
                                                                                                                appinfo,
                                                                                                                copyright,
                                                                                                                leaderboardtitle,
                                                                                                                license,
                                                                                                                onlineachievements,
                                                                                                                onlinecontroller,
                                                                                                                onlineleaderboard,
                                                                                                                playgames,
                                                                                                                progressBarAchievement,
                                                                                                                progressBarLeaderboard,
                                                                                                                rank0,
                                                                                                                rank1,
                                                                                                                rank10,
                                                                                                                rank11,
                                                                                                                rank12,
                                                                                                                rank13,
                                                                                                                rank14,
                                                                                                                rank15,
                                                                                                                rank16,
                                                                                                                rank17,
                                                                                                                rank18,
                                                                                                                rank19,
                                                                                                                rank2,
                                                                                                                rank3,
                                                                                                                rank4,
                                                                                                                rank5,
                                                                                                                rank6,
                                                                                                                rank7,
                                                                                                                rank8,
                                                                                                                rank9,
                                                                                                                rankName0,
                                                                                                                rankName1,
                                                                                                                rankName10,
                                                                                                                rankName11,
                                                                                                                rankName12,
                                                                                                                rankName13,
                                                                                                                rankName14,
                                                                                                                rankName15,
                                                                                                                rankName16,
                                                                                                                rankName17,
                                                                                                                rankName18,
                                                                                                                rankName19,
                                                                                                                rankName2,
                                                                                                                rankName3,
                                                                                                                rankName4,
                                                                                                                rankName5,
                                                                                                                rankName6,
                                                                                                                rankName7,
                                                                                                                rankName8,
                                                                                                                rankName9,
                                                                                                                rankNum0,
                                                                                                                rankNum1,
                                                                                                                rankNum10,
                                                                                                                rankNum11,
                                                                                                                rankNum12,
                                                                                                                rankNum13,
                                                                                                                rankNum14,
                                                                                                                rankNum15,
                                                                                                                rankNum16,
                                                                                                                rankNum17,
                                                                                                                rankNum18,
                                                                                                                rankNum19,
                                                                                                                rankNum2,
                                                                                                                rankNum3,
                                                                                                                rankNum4,
                                                                                                                rankNum5,
                                                                                                                rankNum6,
                                                                                                                rankNum7,
                                                                                                                rankNum8,
                                                                                                                rankNum9,
                                                                                                                scrollView2,
                                                                                                                table,
                                                                                                                table2,
                                                                                                                tableIn,
                                                                                                                tableLayout);
                                                                                                // Stored before any listener is attached, so a
                                                                                                // callback that reads the binding field never sees
                                                                                                // it null. Inside this block the local variable of
                                                                                                // the same name shadows the field, and both refer to
                                                                                                // the same object.
                                                                                                this.binding = binding;
                                                                                                // After this call the inflated tree belongs to the
                                                                                                // window, which is why the this.findViewById lookups
                                                                                                // further down can find rank0 and the rest. Run
                                                                                                // before setContentView, those lookups would all
                                                                                                // return null and the later setTextSize calls would
                                                                                                // throw.
                                                                                                setContentView(binding.rootView);
                                                                                                // A tap on the title issues the same call that
                                                                                                // achievements() makes, ((k) client).a(0, r.a(m.a)).
                                                                                                // Here it does not dim a button, show a progress bar
                                                                                                // or start an activity; its callback may only show a
                                                                                                // toast.
                                                                                                binding.leaderboardtitle.setOnClickListener(new View.OnClickListener() {
                                                                                                    /**
                                                                                                     * Loads the achievements screen from Google Play Games and shows a toast when it is ready
                                                                                                     * @param v not used
                                                                                                     */
                                                                                                    @Override
                                                                                                    public final void onClick(View v) {
                                                                                                        // The whole request is skipped silently when r.a
                                                                                                        // returns null. r.a is then called a second time for
                                                                                                        // the account itself, and that separate result is
                                                                                                        // checked again.
                                                                                                        if (r.a(Leaderboard.this)
                                                                                                                != null) {
                                                                                                            Leaderboard leaderboard = Leaderboard.this;
                                                                                                            GoogleSignInAccount account = r.a(leaderboard);
                                                                                                            if (account == null) {
                                                                                                                // Reached only if the second r.a call returns null
                                                                                                                // although the first did not. The exception then
                                                                                                                // stops the request before c.a receives a null
                                                                                                                // account.
                                                                                                                throw new NullPointerException();
                                                                                                            }
                                                                                                            // c.a receives the activity and the account. Its
                                                                                                            // result is used only through the cast to k on the
                                                                                                            // next line, which throws ClassCastException for any
                                                                                                            // other class.
                                                                                                            f.b.a.a.g.a achievementsClient = c.a(leaderboard,
                                                                                                                    account);
                                                                                                            // The same expression appears in achievements(). The
                                                                                                            // listener attached here takes the typed d_2<Intent>
                                                                                                            // argument rather than an untyped Object.
                                                                                                            d_2 intentTask = ((k) achievementsClient).a(0, r.a(m.a));
                                                                                                            f.b.a.a.j.a<Intent> listener = new f.b.a.a.j.a<Intent>() {
                                                                                                                @Override
                                                                                                                public final void a(d_2<Intent> task) {
                                                                                                                    // The toast appears only when task.c() returns true;
                                                                                                                    // otherwise the callback returns with no visible
                                                                                                                    // change. Duration 0 is Toast.LENGTH_SHORT, and the
                                                                                                                    // activity is the toast's context.
                                                                                                                    if (task.c()) {
                                                                                                                        Toast.makeText(Leaderboard.this, "Achievements Loaded", 0).show();
                                                                                                                    }
                                                                                                                }
                                                                                                            };
                                                                                                            ((f.b.a.a.j.m) intentTask).a(f_2.a, listener);
                                                                                                        }
                                                                                                    }
                                                                                                });

                                                                                                // Preparation for the rank cells in the leaderboard
                                                                                                final TextView[] rankTextView = new TextView[20];
                                                                                                // Each pass stores the rank0 view, so all twenty
                                                                                                // slots first hold the same TextView. The explicit
                                                                                                // assignments below then replace slots 0 to 19 in
                                                                                                // order, and only after that does each slot refer to
                                                                                                // its own row.
                                                                                                for (int cnt0 = 0; cnt0 < 20; ++cnt0) {
                                                                                                    View view = this.findViewById(R.id.rank0);
                                                                                                    rankTextView[cnt0] = (TextView) view;
                                                                                                }

                                                                                                // Preparation for the rank number cells
                                                                                                final TextView[] rankNumTextView = new TextView[20];
                                                                                                // Same pattern as the rank array: every slot first
                                                                                                // holds rankNum0 and is overwritten by the per-index
                                                                                                // assignments below.
                                                                                                for (int cnt0 = 0; cnt0 < 20; ++cnt0) {
                                                                                                    View view = this.findViewById(R.id.rankNum0);
                                                                                                    rankNumTextView[cnt0] = (TextView) view;
                                                                                                }

                                                                                                // Preparation for the rank name cells
                                                                                                final TextView[] rankNameTextView = new TextView[20];
                                                                                                // Every slot first holds rankName0. The assignments
                                                                                                // that follow give each index its own name cell
                                                                                                // before the row loop reads the array.
                                                                                                for (int cnt0 = 0; cnt0 < 20; ++cnt0) {
                                                                                                    View view = this.findViewById(R.id.rankName0);
                                                                                                    rankNameTextView[cnt0] = (TextView) view;
                                                                                                }

                                                                                                // view is a reusable holder for each lookup result
                                                                                                // before it is cast into an array slot. It is reused
                                                                                                // again later for the buttons and progress bars
                                                                                                // being resized.
                                                                                                View view;
                                                                                                /**
                                                                                                 * The number of ranks saved is 20
                                                                                                 */
                                                                                                int test = 0;
                                                                                                // test is the array index. Each block stores one
                                                                                                // view and then advances test, so the slot written
                                                                                                // always matches the digit in the ID. Example: the
                                                                                                // block for rank7 runs with test 7 and leaves test
                                                                                                // at 8 for rank8. These are the same view objects
                                                                                                // the binding holds, found again through the
                                                                                                // activity.
                                                                                                view = this.findViewById(R.id.rank0);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 1;

                                                                                                view = this.findViewById(R.id.rank1);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 2;

                                                                                                view = this.findViewById(R.id.rank2);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 3;

                                                                                                view = this.findViewById(R.id.rank3);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 4;

                                                                                                view = this.findViewById(R.id.rank4);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 5;

                                                                                                view = this.findViewById(R.id.rank5);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 6;

                                                                                                view = this.findViewById(R.id.rank6);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 7;

                                                                                                view = this.findViewById(R.id.rank7);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 8;

                                                                                                view = this.findViewById(R.id.rank8);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 9;

                                                                                                view = this.findViewById(R.id.rank9);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 10;

                                                                                                // From rank10 on, the numeric order continues past
                                                                                                // 9, unlike the string order of the null checks
                                                                                                // above. Slot 10 therefore holds rank10 and slot 19
                                                                                                // holds rank19.
                                                                                                view = this.findViewById(R.id.rank10);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 11;

                                                                                                view = this.findViewById(R.id.rank11);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 12;

                                                                                                view = this.findViewById(R.id.rank12);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 13;

                                                                                                view = this.findViewById(R.id.rank13);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 14;

                                                                                                view = this.findViewById(R.id.rank14);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 15;

                                                                                                view = this.findViewById(R.id.rank15);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 16;

                                                                                                view = this.findViewById(R.id.rank16);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 17;

                                                                                                view = this.findViewById(R.id.rank17);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 18;

                                                                                                view = this.findViewById(R.id.rank18);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                test = 19;

                                                                                                view = this.findViewById(R.id.rank19);
                                                                                                rankTextView[test] = (TextView) view;
                                                                                                // Resetting test to 0 starts the same walk over
                                                                                                // rankNumTextView. Without it the next store would
                                                                                                // use index 19, putting rankNum0 in the last slot
                                                                                                // and shifting every number cell.
                                                                                                test = 0;

                                                                                                // rankNum0 through rankNum19 fill slots 0 to 19 in
                                                                                                // numeric order, so index i of all three arrays
                                                                                                // refers to the same row.
                                                                                                view = this.findViewById(R.id.rankNum0);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 1;

                                                                                                view = this.findViewById(R.id.rankNum1);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 2;

                                                                                                view = this.findViewById(R.id.rankNum2);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 3;

                                                                                                view = this.findViewById(R.id.rankNum3);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 4;

                                                                                                view = this.findViewById(R.id.rankNum4);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 5;

                                                                                                view = this.findViewById(R.id.rankNum5);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 6;

                                                                                                view = this.findViewById(R.id.rankNum6);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 7;

                                                                                                view = this.findViewById(R.id.rankNum7);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 8;

                                                                                                view = this.findViewById(R.id.rankNum8);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 9;

                                                                                                view = this.findViewById(R.id.rankNum9);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 10;

                                                                                                view = this.findViewById(R.id.rankNum10);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 11;

                                                                                                view = this.findViewById(R.id.rankNum11);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 12;

                                                                                                view = this.findViewById(R.id.rankNum12);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 13;

                                                                                                view = this.findViewById(R.id.rankNum13);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 14;

                                                                                                view = this.findViewById(R.id.rankNum14);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 15;

                                                                                                view = this.findViewById(R.id.rankNum15);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 16;

                                                                                                view = this.findViewById(R.id.rankNum16);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 17;

                                                                                                view = this.findViewById(R.id.rankNum17);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 18;

                                                                                                view = this.findViewById(R.id.rankNum18);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                test = 19;

                                                                                                view = this.findViewById(R.id.rankNum19);
                                                                                                rankNumTextView[test] = (TextView) view;
                                                                                                // A second reset starts the walk over
                                                                                                // rankNameTextView at slot 0.
                                                                                                test = 0;

                                                                                                // Name cells are filled last. The row loop below
                                                                                                // attaches click listeners to them and changes their
                                                                                                // text and colour.
                                                                                                view = this.findViewById(R.id.rankName0);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 1;

                                                                                                view = this.findViewById(R.id.rankName1);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 2;

                                                                                                view = this.findViewById(R.id.rankName2);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 3;

                                                                                                view = this.findViewById(R.id.rankName3);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 4;

                                                                                                view = this.findViewById(R.id.rankName4);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 5;

                                                                                                view = this.findViewById(R.id.rankName5);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 6;

                                                                                                view = this.findViewById(R.id.rankName6);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 7;

                                                                                                view = this.findViewById(R.id.rankName7);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 8;

                                                                                                view = this.findViewById(R.id.rankName8);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 9;

                                                                                                view = this.findViewById(R.id.rankName9);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 10;

                                                                                                view = this.findViewById(R.id.rankName10);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 11;

                                                                                                view = this.findViewById(R.id.rankName11);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 12;

                                                                                                view = this.findViewById(R.id.rankName12);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 13;

                                                                                                view = this.findViewById(R.id.rankName13);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 14;

                                                                                                view = this.findViewById(R.id.rankName14);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 15;

                                                                                                view = this.findViewById(R.id.rankName15);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 16;

                                                                                                view = this.findViewById(R.id.rankName16);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 17;

                                                                                                view = this.findViewById(R.id.rankName17);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 18;

                                                                                                view = this.findViewById(R.id.rankName18);
                                                                                                rankNameTextView[test] = (TextView) view;
                                                                                                test = 19;
                                                                                                // rankName19 fills the last slot. test is not
                                                                                                // advanced after this store, and nothing below reads
                                                                                                // it.
                                                                                                view = this.findViewById(R.id.rankName19);
                                                                                                rankNameTextView[test] = (TextView) view;

                                                                                                // Text sizes use unit 0, TypedValue.COMPLEX_UNIT_PX,
                                                                                                // so they are raw pixel values derived from
                                                                                                // CoroutineUtilsKt.scale with no density conversion
                                                                                                // here. Example: scale 100 gives a 70 px title, and
                                                                                                // the three footer texts each get 100 / 3.2 = 31.25
                                                                                                // px.
                                                                                                binding.leaderboardtitle.setTextSize(0, (float) (CoroutineUtilsKt.scale * 0.7D));
                                                                                                binding.appinfo.setTextSize(0, (float) (CoroutineUtilsKt.scale / 3.2D));
                                                                                                binding.copyright.setTextSize(0, (float) (CoroutineUtilsKt.scale / 3.2D));
                                                                                                binding.license.setTextSize(0, (float) (CoroutineUtilsKt.scale / 3.2D));

                                                                                                view = binding.onlinecontroller;
                                                                                                // Width and height are written straight into the
                                                                                                // existing layout params. Because onCreate runs
                                                                                                // before the first layout pass, the new sizes take
                                                                                                // effect without a requestLayout call. The int cast
                                                                                                // truncates the product: scale 101 gives 80.8,
                                                                                                // stored as 80 px.
                                                                                                view.getLayoutParams().width = (int) (CoroutineUtilsKt.scale * 0.8D);
                                                                                                view = binding.onlinecontroller;
                                                                                                view.getLayoutParams().height = (int) (CoroutineUtilsKt.scale * 0.8D);

                                                                                                view = binding.onlineleaderboard;
                                                                                                // onlineleaderboard gets the same square size as the
                                                                                                // controller button, so all three online buttons end
                                                                                                // up equal in both dimensions.
                                                                                                view.getLayoutParams().width = (int) (CoroutineUtilsKt.scale * 0.8D);
                                                                                                view = binding.onlineleaderboard;
                                                                                                view.getLayoutParams().height = (int) (CoroutineUtilsKt.scale * 0.8D);

                                                                                                view = binding.progressBarLeaderboard;
                                                                                                // Each progress bar gets the same square size as the
                                                                                                // online buttons. leaderboard() and achievements()
                                                                                                // show a bar while dimming the matching button, then
                                                                                                // hide it again.
                                                                                                view.getLayoutParams().width = (int) (CoroutineUtilsKt.scale * 0.8D);
                                                                                                view = binding.progressBarLeaderboard;
                                                                                                view.getLayoutParams().height = (int) (CoroutineUtilsKt.scale * 0.8D);

                                                                                                view = binding.onlineachievements;
                                                                                                // onlineachievements is sized like the other
                                                                                                // buttons, even though it starts hidden or shown
                                                                                                // according to the layout and controller().
                                                                                                view.getLayoutParams().width = (int) (CoroutineUtilsKt.scale * 0.8D);
                                                                                                view = binding.onlineachievements;
                                                                                                view.getLayoutParams().height = (int) (CoroutineUtilsKt.scale * 0.8D);

                                                                                                view = binding.progressBarAchievement;
                                                                                                // progressBarAchievement mirrors
                                                                                                // progressBarLeaderboard and is toggled only by
                                                                                                // achievements() and its callback.
                                                                                                view.getLayoutParams().width = (int) (CoroutineUtilsKt.scale * 0.8D);
                                                                                                view = binding.progressBarAchievement;
                                                                                                view.getLayoutParams().height = (int) (CoroutineUtilsKt.scale * 0.8D);

                                                                                                ViewGroup playArea = binding.playgames;
                                                                                                // Type 4 is LayoutTransition.CHANGING, which makes
                                                                                                // the group animate bounds changes that are not
                                                                                                // caused by children appearing or disappearing.
                                                                                                // getLayoutTransition() returns null when the group
                                                                                                // has none, so this line requires the playgames
                                                                                                // layout to carry a LayoutTransition.
                                                                                                playArea.getLayoutTransition().enableTransitionType(4);
                                                                                                // playGamesShown is a field of CoroutineUtilsKt, so
                                                                                                // it outlives this activity instance. When it is
                                                                                                // true, which controller() ensures, the click on
                                                                                                // onlinecontroller is replayed. callOnClick runs
                                                                                                // only the listener attached to that button and does
                                                                                                // nothing if none is attached; it runs after
                                                                                                // setContentView and after the sizes are set.
                                                                                                if (CoroutineUtilsKt.playGamesShown) {
                                                                                                    binding.onlinecontroller.callOnClick();
                                                                                                }

                                                                                                // Twenty rows, indices 0 to 19 inclusive, matching
                                                                                                // the three arrays of length 20; a higher bound
                                                                                                // would throw ArrayIndexOutOfBoundsException. Each
                                                                                                // cell gets scale / 1.9 px, for example 95 / 1.9 =
                                                                                                // 50 px.
                                                                                                for (int cnt1 = 0; cnt1 <= 19; ++cnt1) {
                                                                                                    rankTextView[cnt1].setTextSize(0, (float) (
                                                                                                            CoroutineUtilsKt.scale / 1.9D));
                                                                                                    rankNumTextView[cnt1].setTextSize(0, (float) (
                                                                                                            CoroutineUtilsKt.scale / 1.9D));
                                                                                                    rankNameTextView[cnt1].setTextSize(0, (float) (
                                                                                                            CoroutineUtilsKt.scale / 1.9D));
                                                                                                    // The key is "rank" plus the index, such as "rank3".
                                                                                                    // The default "10000" makes an absent key read as an
                                                                                                    // unfinished challenge, so empty preferences show
                                                                                                    // every row with the prompt.
                                                                                                    String savedRank = CoroutineUtilsKt.getSharedPreference()
                                                                                                            .getString("rank" + cnt1, "10000");
                                                                                                    // The null check runs before parseInt. parseInt then
                                                                                                    // throws NumberFormatException for any stored text
                                                                                                    // that is not a plain integer, such as "12.5", and
                                                                                                    // that would abort onCreate partway through the
                                                                                                    // rows.
                                                                                                    if (savedRank == null) {
                                                                                                        throw new NullPointerException();
                                                                                                    }
                                                                                                    // 10000 marks a challenge that has not been finished yet
                                                                                                    if (Integer.parseInt(savedRank) == 10000) {
                                                                                                        // An unfinished row clears its rank cell and turns
                                                                                                        // its name cell into a clickable prompt. index
                                                                                                        // copies the loop counter into a final local, since
                                                                                                        // an anonymous class can capture only effectively
                                                                                                        // final variables and cnt1 changes on each pass.
                                                                                                        rankTextView[cnt1].setText("");
                                                                                                        rankNameTextView[cnt1].setText("Finish challenges!");
                                                                                                        final int index = cnt1;
                                                                                                        rankNameTextView[cnt1].setOnClickListener(new View.OnClickListener() {
                                                                                                            @Override
                                                                                                            public final void onClick(View it) {
                                                                                                                // The tapped cell shows a loading message at once,
                                                                                                                // before MainActivity is started, so the text
                                                                                                                // changes even if the new screen takes time to
                                                                                                                // appear.
                                                                                                                rankNameTextView[index].setText("Loading challenge...");
                                                                                                                // setIntent replaces the intent that getIntent
                                                                                                                // returns for this activity. The extras below
                                                                                                                // therefore go onto the new MainActivity intent, not
                                                                                                                // onto the one that opened this screen.
                                                                                                                Leaderboard.this.setIntent(new Intent(Leaderboard.this, MainActivity.class));
                                                                                                                Bundle
                                                                                                                bundle = new Bundle();
                                                                                                                // The "challenge" flag is a boolean extra set to
                                                                                                                // true; it is the only extra this class puts on the
                                                                                                                // MainActivity intent.
                                                                                                                bundle.putBoolean("challenge"
                                                                                                                        , true);
                                                                                                                Leaderboard.this.getIntent().putExtras(bundle);
                                                                                                                Activity activity = Leaderboard.this;
                                                                                                                // The intent started is the one stored by setIntent
                                                                                                                // above. This activity is not finished, so it
                                                                                                                // remains in the task beneath MainActivity.
                                                                                                                activity.startActivity(activity.getIntent());
                                                                                                            }
                                                                                                        });
                                                                                                    } else {
                                                                                                        // Finished rows show the stored string as is, not
                                                                                                        // the parsed number. A value saved as "0042" passes
                                                                                                        // the 10000 test as 42 but is displayed as 0042. The
                                                                                                        // preference is read a second time instead of
                                                                                                        // reusing savedRank; both reads use the same key and
                                                                                                        // default.
                                                                                                        rankTextView[cnt1].setText(CoroutineUtilsKt.getSharedPreference().getString("rank"
                                                                                                                + cnt1
                                                                                                                , "10000"));
                                                                                                        // The name falls back to an empty string when only
                                                                                                        // the rank key exists, so the row then shows a rank
                                                                                                        // with a blank name.
                                                                                                        rankNameTextView[cnt1].setText(CoroutineUtilsKt.getSharedPreference().getString(
                                                                                                                "rankName"
                                                                                                                + cnt1
                                                                                                                , ""));
                                                                                                        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
                                                                                                        // Unfinished rows keep the colour from the layout,
                                                                                                        // and this branch attaches no click listener to the
                                                                                                        // name cell.
                                                                                                        rankNameTextView[cnt1].setTextColor(-1);
                                                                                                    }
                                                                                                }

                                                                                                // This return is the only way out of onCreate
                                                                                                // without an exception. Every path that skips it
                                                                                                // lands on the throw below.
                                                                                                return;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the nested null checks fails. concat appends the name recorded
        // last in missingId, so the message names the first absent view in check order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Brings the user back to the blackjack lobby activity
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish does not happen. This activity
        // stays in the task beneath the new Lobby, and each back press starts another Lobby
        // instance.
        startActivity(new Intent(this, Lobby.class));
    }

    /**
     * The immersive mode function. It re-applies immersive full-screen mode whenever the window
     * focus changes.
     * @param hasFocus indicates whether the window has focus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // super.onWindowFocusChanged is not called here. The decor view is the window's top-level
        // view, so flags set on it apply to the whole window, including the status and navigation
        // bars.
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // hasFocus is not checked, so the flags are set on
        // every focus change, gained or lost. Re-setting them brings the full-screen mode back
        // after the system has cleared them.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Called when the user clicks the controller button. Shows the online leaderboard and
     * achievements buttons, hides the controller button and remembers that choice for the next
     * time this screen is opened.
     * @param v the view that is being clicked
     */
    public final void controller(final View v) {
        // The flag is set before any view is touched. Each later onCreate reads it and replays the
        // click on onlinecontroller.
        CoroutineUtilsKt.playGamesShown = true;
        ImageButton button = binding.onlineleaderboard;
        // Visibility 0 is View.VISIBLE, so the leaderboard button becomes visible and takes its
        // space in the layout.
        button.setVisibility(0);

        button = binding.onlineachievements;
        // The achievements button is shown the same way. Both online buttons become visible
        // together, and nothing in this class hides them again.
        button.setVisibility(0);

        button = binding.onlinecontroller;
        // 8 is View.GONE, which also removes the controller button from layout measurement, unlike
        // INVISIBLE (4), which the progress bars use.
        button.setVisibility(8);
    }

    /**
     * Opens the achievements window from Play Games, or asks the user to sign in first.
     * @param v the view that is being clicked
     */
    public final void achievements(final View v) {
        // Without a non-null r.a result, the method only shows a Snackbar. With one, the button
        // dims to 30 percent opacity and its progress bar appears until the callback restores
        // both.
        if (r.a(this) != null) {
            // setDuration after alpha still applies, because a ViewPropertyAnimator starts on the
            // next animation frame, not when alpha is called. The fade lasts 150 ms.
            ViewPropertyAnimator animator = binding.onlineachievements.animate().alpha(0.3F);
            animator.setDuration(150L);
            ProgressBar progressBar = binding.progressBarAchievement;
            progressBar.setVisibility(0);

            Activity activity = this;
            GoogleSignInAccount account = r.a(this);
            // r.a is called again for the account. If it returns null this time, the explicit
            // exception ends the method after the button was already dimmed and the bar shown.
            if (account == null) {
                throw new NullPointerException();
            }

            // c.a receives the activity and the account. Its result is used only through the cast
            // to k on the next line, which throws ClassCastException for any other class.
            f.b.a.a.g.a achievementsClient = c.a(activity, account);
            d_2 intentTask = ((k) achievementsClient).a(0, r.a(m.a));
            // The callback receives an untyped Object and casts it to Intent, so a result of
            // another type would throw ClassCastException inside the callback. It launches that
            // intent for a result, then fades the button back to full opacity over 150 ms and
            // hides the bar.
            f.b.a.a.j.b listener = new f.b.a.a.j.b() {
                @Override
                public void a(Object result) {
                    Intent intent = (Intent) result;
                    // 9004 is the same request code that leaderboard() passes when it launches its
                    // own window.
                    int requestCode = 9004;
                    Leaderboard.this.startActivityForResult(intent, requestCode);
                    ViewPropertyAnimator animator = binding.onlineachievements.animate().alpha(1.0F);
                    animator.setDuration(150L);
                    ProgressBar progressBar = binding.progressBarAchievement;
                    // 4 is View.INVISIBLE: the bar stops drawing but keeps its measured space, so
                    // nothing around it shifts when it is hidden.
                    progressBar.setVisibility(4);
                }
            };

            // The request's result is cast to f.b.a.a.j.m. Its b member receives an i built from
            // f_2.a and the listener, and task.d() is called after that registration.
            // leaderboard() repeats this same sequence.
            f.b.a.a.j.m task = (f.b.a.a.j.m) intentTask;
            Executor executor = f_2.a;
            task.b.a(new i(executor, listener));
            task.d();
        } else {
            // Snackbar.make anchors on binding.tableLayout, the root view, and finds a parent from
            // there to show the bar in. LENGTH_SHORT shows the sign-in message briefly. Neither
            // the button nor the progress bar is touched on this path.
            Snackbar
                    .make(binding.tableLayout, "To view your achievements, please sign in to Google Play Games.", Snackbar.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * Opens the leaderboard window from Play Games, or asks the user to sign in first.
     * @param v the view that is being clicked
     */
    public final void leaderboard(final View v) {
        // Same flow as achievements(), acting on onlineleaderboard and progressBarLeaderboard
        // instead; the factory call and its arguments are what differ.
        if (r.a(this) != null) {
            // The leaderboard button dims to 0.3 over 150 ms. Only the callback below brings it
            // back to 1.0.
            ViewPropertyAnimator animator = binding.onlineleaderboard.animate().alpha(0.3F);
            animator.setDuration(150L);
            ProgressBar progressBar = binding.progressBarLeaderboard;
            progressBar.setVisibility(0);

            Activity activity = this;
            GoogleSignInAccount account = r.a(this);
            // As in achievements(), a null from this second r.a call throws after the dimming and
            // the progress bar have already been started.
            if (account == null) {
                throw new NullPointerException();
            }

            // c.c is called with the same activity and account as c.a in achievements(). Its
            // result is typed f.b.a.a.d.m.d_2 and called directly with 0 and a new e0, without a
            // cast.
            f.b.a.a.d.m.d_2 leaderboardsClient = c.c(activity, account);
            d_2 intentTask = leaderboardsClient.a(0, new e0());
            // The callback casts its Object argument to Intent, launches it with request code
            // 9004, then restores the leaderboard button's opacity and hides
            // progressBarLeaderboard.
            f.b.a.a.j.b listener = new f.b.a.a.j.b() {
                @Override
                public void a(Object result) {
                    Intent intent = (Intent) result;
                    int requestCode = 9004;
                    Leaderboard.this.startActivityForResult(intent, requestCode);
                    ViewPropertyAnimator animator = binding.onlineleaderboard.animate().alpha(1.0F);
                    animator.setDuration(150L);
                    ProgressBar progressBar = binding.progressBarLeaderboard;
                    progressBar.setVisibility(4);
                }
            };

            // Registration and task.d() follow the same order as in achievements(): first the i
            // wrapping f_2.a and the listener is handed to task.b, then task.d() is called.
            f.b.a.a.j.m task = (f.b.a.a.j.m) intentTask;
            Executor executor = f_2.a;
            task.b.a(new i(executor, listener));
            task.d();
        } else {
            // The message differs from the achievements one only in its wording. It anchors on the
            // same root view and uses LENGTH_SHORT.
            Snackbar
                    .make(binding.tableLayout, "To view online leaderboard, please sign in to Google Play Games.", Snackbar.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * Generate an alert dialog which shows the credits to the creators of the card back picture
     * @param v the view that is being clicked
     */
    public final void license(final View v) {
        // The builder uses this activity as its context, so the dialog takes the activity's
        // current theme. Each call builds a fresh builder, so repeated taps open a new dialog each
        // time.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Credits to https://commons.wikimedia.org/w/index.php?curid=498449 for Card Back Picture (under LGPL License)");
        // The positive button has a null listener, so tapping Okay just dismisses the dialog,
        // which is the default behaviour of AlertDialog buttons.
        builder.setPositiveButton("Okay", null);
        // create() builds the dialog and show() displays it at once. No reference is kept, so this
        // class never dismisses it in code.
        builder.create().show();
    }

}
