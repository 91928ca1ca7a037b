/*
 * Drives the Leaderboard as a user would. Each test resets shared state, seeds preferences where
 * it needs to, builds a fresh activity, clicks views, then checks texts, colours, visibilities,
 * toasts, dialogs and the next started activity. The twenty rank rows are looked up by resource
 * name, so the whole layout is checked without a field per row. The online-button tests differ
 * only in whether signIn runs before open, because the screen is built against whichever sign-in
 * state exists then.
 */
package com.valvafen.blackjack;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.blackjack.glue.CoroutineUtilsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The Leaderboard as the Lobby opens it. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    @Before
    public void setUp() {
        // Must run before open, so the Leaderboard reads fresh preferences and sign-in state
        // rather than another test's rows.
        AppState.reset();
    }

    private static Leaderboard open() {
        Context app = RuntimeEnvironment.getApplication();
        // setup takes the activity through create to visible, so it has already read the stored
        // ranks and set the online buttons' first visibility.
        return Robolectric.buildActivity(Leaderboard.class, new Intent(app, Leaderboard.class)).setup().get();
    }

    private static void signIn() {
        // Passes the same authAccount extra, "Alice", that LobbyTest returns as a sign-in result.
        // Tests that call this before open expect the signed-in behaviour.
        f.b.a.a.b.a.d.d.i.a(new Intent().putExtra("authAccount", "Alice"));
    }

    private static TextView text(Leaderboard board, String name) {
        // getIdentifier turns a name such as "rankName7" into its id at run time and returns 0
        // when no such id exists.
        return board.findViewById(board.getResources().getIdentifier(name, "id", board.getPackageName()));
    }

    @Test
    public void boardShowsFinishedRowsAndUnfinishedRowStartsChallenge() {
        // Only rows 0 and 19 get a score, one with a name and one without. commit writes
        // synchronously, so the Leaderboard built next reads both.
        CoroutineUtilsKt.getEditor().putString("rank0", "23").putString("rankName0", "Alice")
                .putString("rank19", "0042").commit();
        Leaderboard board = open();
        assertEquals("23", text(board, "rank0").getText().toString());
        assertEquals("Alice", text(board, "rankName0").getText().toString());
        // 0xFFFFFFFF is opaque white, the colour of a finished row's name.
        assertEquals(0xFFFFFFFF, text(board, "rankName0").getCurrentTextColor());
        assertEquals("0042", text(board, "rank19").getText().toString());
        // Row 19 has a score but no name, so its name is empty while its place number shows 20,
        // one more than its index.
        assertEquals("", text(board, "rankName19").getText().toString());
        assertEquals("20", text(board, "rankNum19").getText().toString());
        // Rows 1 to 18 have no stored score, so each shows the prompt and no score. These are the
        // rows that a click treats as unfinished.
        for (int i = 1; i < 19; i++) {
            assertEquals("", text(board, "rank" + i).getText().toString());
            assertEquals("Finish challenges!", text(board, "rankName" + i).getText().toString());
        }
        assertEquals(CoroutineUtilsKt.scale / 1.9f, text(board, "rankName7").getTextSize(), 0.01f);
        // A click on a finished row starts nothing. A click on an unfinished row relabels it and
        // starts MainActivity with challenge set to true.
        text(board, "rankName0").performClick();
        assertNull(shadowOf(board).getNextStartedActivity());
        text(board, "rankName7").performClick();
        assertEquals("Loading challenge...", text(board, "rankName7").getText().toString());
        Intent started = shadowOf(board).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("challenge", false));
    }

    @Test
    public void controllerShowsOnlineButtonsAndIsRememberedForNextVisit() {
        Leaderboard board = open();
        // The online buttons start hidden. One tap on the controller shows them and hides the
        // controller itself.
        assertEquals(View.GONE, board.binding.onlineleaderboard.getVisibility());
        assertEquals(View.GONE, board.binding.onlineachievements.getVisibility());
        board.binding.onlinecontroller.performClick();
        assertEquals(View.VISIBLE, board.binding.onlineleaderboard.getVisibility());
        assertEquals(View.VISIBLE, board.binding.onlineachievements.getVisibility());
        assertEquals(View.GONE, board.binding.onlinecontroller.getVisibility());
        // A second Leaderboard built in the same test, with nothing reset in between, shows the
        // buttons at once, so the tap's choice was stored.
        Leaderboard next = open();
        assertEquals(View.VISIBLE, next.binding.onlineleaderboard.getVisibility());
        assertEquals(View.VISIBLE, next.binding.onlineachievements.getVisibility());
        assertEquals(View.GONE, next.binding.onlinecontroller.getVisibility());
    }

    @Test
    public void onlineButtonsOpenPlayGamesWhenSignedIn() {
        signIn();
        Leaderboard board = open();
        board.binding.onlinecontroller.performClick();
        // The progress bar shows while the request is pending. Idling the looper completes it,
        // hides the bar and starts the Play Games screen for a result.
        board.binding.onlineachievements.performClick();
        assertEquals(View.VISIBLE, board.binding.progressBarAchievement.getVisibility());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.INVISIBLE, board.binding.progressBarAchievement.getVisibility());
        org.robolectric.shadows.ShadowActivity.IntentForResult result =
                shadowOf(board).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", result.intent.getAction());
        // The achievements and leaderboards screens both use request code 9004.
        assertEquals(9004, result.requestCode);
        board.binding.onlineleaderboard.performClick();
        assertEquals(View.VISIBLE, board.binding.progressBarLeaderboard.getVisibility());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.INVISIBLE, board.binding.progressBarLeaderboard.getVisibility());
        result = shadowOf(board).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", result.intent.getAction());
        assertEquals(9004, result.requestCode);
        // When signed in, a tap on the title shows "Achievements Loaded" once the looper is idle.
        board.binding.leaderboardtitle.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Achievements Loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineButtonsAskToSignInWhenSignedOut() {
        Leaderboard board = open();
        board.binding.onlinecontroller.performClick();
        // When signed out, each online button shows its own sign-in prompt as a toast and starts
        // nothing.
        board.binding.onlineachievements.performClick();
        assertEquals("To view your achievements, please sign in to Google Play Games.",
                ShadowToast.getTextOfLatestToast());
        board.binding.onlineleaderboard.performClick();
        assertEquals("To view online leaderboard, please sign in to Google Play Games.",
                ShadowToast.getTextOfLatestToast());
        board.binding.leaderboardtitle.performClick();
        shadowOf(getMainLooper()).idle();
        // Only the two prompts were shown: signed out, the title tap adds no toast, no screen is
        // started and the progress bar never appears.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(board).getNextStartedActivityForResult());
        assertEquals(View.INVISIBLE, board.binding.progressBarAchievement.getVisibility());
    }

    @Test
    public void licenseShowsCreditsAndBackGoesToLobby() {
        Leaderboard board = open();
        // The license button opens an alert with the card-back credit and a single Okay button.
        board.binding.license.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Credits to https://commons.wikimedia.org/w/index.php?curid=498449 for Card Back Picture (under LGPL License)",
                shadowOf(dialog).getMessage().toString());
        assertEquals("Okay", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Back starts the Lobby explicitly, so it shows up as the next started activity.
        board.onBackPressed();
        assertEquals(Lobby.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
    }
}
