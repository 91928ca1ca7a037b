/*
 * Exercises the Lobby through its views. open builds it with setup and idles half a second, and
 * keeps the controller so a test can pause, resume or recreate the same Lobby. Tests set
 * preferences or statics before open, tap by resource id with an idle after each tap, then read
 * texts, visibilities, the bottom sheet's state and the stored preferences. The theme and OLED
 * switches recreate the activity, so afterwards a test must take controller.get() again, because
 * the old instance is destroyed. Sign-in results are injected with receiveResult, as if the
 * sign-in screen had returned them.
 */
package com.valvafen.blackjack;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.blackjack.glue.CoroutineUtilsKt;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The Lobby, opened as Splash opens it, signed out and signed in. */
@RunWith(RobolectricTestRunner.class)
public class LobbyTest {
    /**
     * Replaced by each open. After a recreate it holds the new Lobby, which tests fetch with
     * get().
     */
    private ActivityController<Lobby> controller;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        AppState.reset();
        // Read after reset, so this is the file reset opened. Writes committed through it are seen
        // by a Lobby built afterwards.
        prefs = CoroutineUtilsKt.getSharedPreference();
    }

    private Lobby open() {
        controller = Robolectric.buildActivity(Lobby.class,
                new Intent(RuntimeEnvironment.getApplication(), Lobby.class)).setup();
        // Idling after setup lets layout and work posted on creation finish, so winbar already has
        // its laid-out width when a test reads it right after open.
        idle();
        return controller.get();
    }

    private static void idle() {
        // Runs every main-looper message due within the next 500 ms. tap calls this after each
        // click, so a click's effects are visible before the asserts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * With resolveRefs true, value.data holds the resolved colour itself, which the theme tests
     * compare with getColor of a table colour.
     */
    private static int primary(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void menuButtonsEnterTheGameTheChallengeAndTheLeaderboard() {
        Lobby lobby = open();
        // Play shows Loading..., sets enteredGame and starts MainActivity with no extras. The
        // challenge button starts the same activity with challenge set to true.
        tap(lobby, R.id.button);
        assertEquals("Loading...", text(lobby, R.id.button));
        assertTrue(CoroutineUtilsKt.enteredGame);
        Intent game = shadowOf(lobby).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), game.getComponent().getClassName());
        assertNull(game.getExtras());
        // Each getNextStartedActivity call pops one start, so the next call sees the following
        // one.
        tap(lobby, R.id.button2);
        Intent challenge = shadowOf(lobby).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), challenge.getComponent().getClassName());
        assertTrue(challenge.getBooleanExtra("challenge", false));
        tap(lobby, R.id.button3);
        assertEquals(Leaderboard.class.getName(), shadowOf(lobby).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sheetShowsStoredScoresWithBarsScaledToTheLargestShare() {
        // 6 wins, 3 losses and 1 tie make 10 games. The largest share, 0.6, gets 80% of the full
        // width, and the others scale by the same factor: 0.3/0.6*0.8 = 0.4 and 0.1/0.6*0.8 ≈
        // 0.133.
        prefs.edit().putInt("playscore", 6).putInt("comscore", 3).putInt("tiescore", 1).commit();
        Lobby lobby = open();
        // The width is read before the sheet opens, while winbar still has its laid-out size.
        // After the sheet sets layoutParams.width, the widths are checked through getLayoutParams
        // instead.
        int full = lobby.findViewById(R.id.winbar).getWidth();
        assertTrue(full > 0);
        // zone toggles the sheet. Expanded, it shows the sheet and the cover. A second tap
        // collapses it and hides both.
        tap(lobby, R.id.zone);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, lobby.bottomSheetBehavior.getState());
        assertEquals(View.VISIBLE, shown(lobby, R.id.game_normal_sheet));
        assertEquals(View.VISIBLE, shown(lobby, R.id.cover));
        assertEquals("6", text(lobby, R.id.wins));
        assertEquals("3", text(lobby, R.id.loses));
        assertEquals("1", text(lobby, R.id.ties));
        assertEquals((int) (full * 0.8f), lobby.findViewById(R.id.winbar).getLayoutParams().width);
        assertEquals((int) (full * 0.4f), lobby.findViewById(R.id.losebar).getLayoutParams().width);
        // The int cast truncates, as the expected widths are compared to the pixel.
        assertEquals((int) (full * (float) (0.1f / 0.6f * 0.8)), lobby.findViewById(R.id.tiebar).getLayoutParams().width);
        tap(lobby, R.id.zone);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, lobby.bottomSheetBehavior.getState());
        assertEquals(View.INVISIBLE, shown(lobby, R.id.game_normal_sheet));
        assertEquals(View.INVISIBLE, shown(lobby, R.id.cover));
    }

    @Test
    public void barsHideWithNoGamesAndFollowTheLargestShareWhenTiesLead() {
        // With nothing stored, every count shows 0 and all three bars are hidden instead of drawn.
        Lobby lobby = open();
        int full = lobby.findViewById(R.id.winbar).getWidth();
        tap(lobby, R.id.zone);
        assertEquals("0", text(lobby, R.id.wins));
        assertEquals(View.INVISIBLE, shown(lobby, R.id.winbar));
        assertEquals(View.INVISIBLE, shown(lobby, R.id.losebar));
        assertEquals(View.INVISIBLE, shown(lobby, R.id.tiebar));
        tap(lobby, R.id.zone);
        // The sheet is closed before the write and reopened after it, so the scores are read again
        // on each opening. With 1 win, 0 losses and 4 ties, ties lead at 0.8 and get 80%, wins get
        // 0.2/0.8*0.8 = 0.2, and the zero share hides its bar.
        prefs.edit().putInt("playscore", 1).putInt("comscore", 0).putInt("tiescore", 4).commit();
        tap(lobby, R.id.zone);
        assertEquals(View.INVISIBLE, shown(lobby, R.id.losebar));
        assertEquals((int) (full * 0.8f), lobby.findViewById(R.id.tiebar).getLayoutParams().width);
        assertEquals((int) (full * 0.2f), lobby.findViewById(R.id.winbar).getLayoutParams().width);
    }

    @Test
    public void themeCyclesAndIsSavedByTheRecreatedLobbyWithTheSheetReopened() {
        Lobby lobby = open();
        // After the stored theme becomes n, colorPrimary is colors[(n + 2) % 3]: theme 1 is
        // red_table, 2 is dark_table and 0 is green_table.
        int[] colors = {R.color.red_table, R.color.dark_table, R.color.green_table};
        // Starting from theme 0, set by reset, three taps cycle the theme 1, 2, 0.
        for (int expected : new int[] {1, 2, 0}) {
            tap(lobby, R.id.zone);
            // The theme button recreates the Lobby, so the tapped instance is destroyed and the
            // controller holds the new one.
            tap(lobby, R.id.theme);
            assertTrue(lobby.isDestroyed());
            lobby = controller.get();
            assertEquals(expected, prefs.getInt("themes", -1));
            assertEquals(lobby.getColor(colors[(expected + 2) % 3]), primary(lobby));
            // After the recreate, reopenSheet reads false while the new Lobby's sheet is expanded
            // again.
            assertFalse(CoroutineUtilsKt.reopenSheet);
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, lobby.bottomSheetBehavior.getState());
        }
    }

    @Test
    public void oledSwitchInTheDarkThemeFlipsTheFlagAndRecreates() {
        // The OLED switch shows only in theme 2, so the theme is set before open.
        CoroutineUtilsKt.theme = 2;
        Lobby lobby = open();
        assertEquals(View.VISIBLE, shown(lobby, R.id.oled));
        assertEquals("Off", text(lobby, R.id.oledtextview));
        tap(lobby, R.id.zone);
        tap(lobby, R.id.oled);
        assertTrue(lobby.isDestroyed());
        lobby = controller.get();
        // With the switch on, theme 2 draws in black_table. The choice is saved under "oled",
        // mirrored in blackTheme, and the label reads On.
        assertEquals(lobby.getColor(R.color.black_table), primary(lobby));
        assertTrue(prefs.getBoolean("oled", false));
        assertTrue(CoroutineUtilsKt.blackTheme);
        assertEquals(View.VISIBLE, shown(lobby, R.id.oled));
        assertEquals("On", text(lobby, R.id.oledtextview));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, lobby.bottomSheetBehavior.getState());
    }

    @Test
    public void layoutSwitchFlipsTheStoredFlagLabelIconAndToast() {
        Lobby lobby = open();
        // The label names the current layout: Full while "simplelayout" is false or absent. Each
        // tap flips the stored flag, the label and the icon, and explains the new layout in a
        // toast.
        assertEquals("Full Layout", text(lobby, R.id.simplelayout));
        tap(lobby, R.id.simplelayout);
        assertTrue(prefs.getBoolean("simplelayout", false));
        assertEquals("Simple Layout", text(lobby, R.id.simplelayout));
        // Robolectric records which resource a drawable was loaded from, so the icon is checked by
        // resource id.
        assertEquals(R.drawable.layout_simple, shadowOf(((ImageView) lobby.findViewById(R.id.simplelayouticon)).getDrawable()).getCreatedFromResId());
        assertEquals("Cards will be easier see, especially on small screens.", ShadowToast.getTextOfLatestToast());
        tap(lobby, R.id.simplelayout);
        assertFalse(prefs.getBoolean("simplelayout", true));
        assertEquals("Full Layout", text(lobby, R.id.simplelayout));
        assertEquals("Style follows a poker table. Cards will show smaller.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutSilentSignInFailsThenTheSignInButtonSignsIn() {
        // Set before open. Signed out, the count stays 3 and recorded stays empty, so pending
        // counts wait for a sign-in.
        CoroutineUtilsKt.pendingWins = 3;
        Lobby lobby = open();
        assertEquals("Sign In Here", text(lobby, R.id.title));
        // Signed out, the title invites a sign-in, the status text is hidden and the default icon
        // shows.
        assertEquals(View.INVISIBLE, shown(lobby, R.id.signin));
        assertEquals(View.VISIBLE, shown(lobby, R.id.icon));
        assertEquals(3, CoroutineUtilsKt.pendingWins);
        assertTrue(f.b.a.a.g.c.recorded.isEmpty());
        tap(lobby, R.id.signinbutton);
        // The progress bar stays up while the sign-in screen is open.
        assertEquals(View.VISIBLE, shown(lobby, R.id.progressBar));
        // The sign-in screen covers the Lobby; the Lobby resumes with its result.
        controller.pause();
        // receiveResult hands the result to the Lobby. The authAccount "Alice" is the name it then
        // shows in both name and title.
        shadowOf(lobby).receiveResult(shadowOf(lobby).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("authAccount", "Alice"));
        controller.resume();
        idle();
        assertEquals("Signed in.", text(lobby, R.id.signin));
        assertEquals(View.VISIBLE, shown(lobby, R.id.signin));
        // Once signed in, the status text has no click listener, so tapping it starts nothing.
        assertFalse(lobby.findViewById(R.id.signin).hasOnClickListeners());
        assertEquals(View.GONE, shown(lobby, R.id.signinbutton));
        assertEquals(View.VISIBLE, shown(lobby, R.id.logout));
        assertEquals("Alice", text(lobby, R.id.name));
        assertEquals("Alice", text(lobby, R.id.title));
    }

    @Test
    public void aPlayerThatFailsToLoadLeavesTheSignInButtonWorking() {
        f.b.a.a.b.a.d.d.q.a(RuntimeEnvironment.getApplication()).b = new GoogleSignInAccount("Alice", 0L); // expired
        Lobby lobby = open();
        // With this account the title reads "???" and the sign-in button stays visible and usable.
        assertEquals("???", text(lobby, R.id.title));
        assertEquals(View.VISIBLE, shown(lobby, R.id.signinbutton));
        tap(lobby, R.id.signinbutton);
        // No pause or resume here: receiveResult alone is enough for the Lobby to show Signed in.
        shadowOf(lobby).receiveResult(shadowOf(lobby).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("authAccount", "Alice"));
        assertEquals("Signed in.", text(lobby, R.id.signin));
    }

    @Test
    public void signInFailureShowsTheDialog() {
        Lobby lobby = open();
        tap(lobby, R.id.signinbutton);
        // RESULT_CANCELED with an empty Intent is the failed case. An alert explains it, the
        // progress bar hides and the sign-in button comes back.
        shadowOf(lobby).receiveResult(shadowOf(lobby).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Sign in failed. Perhaps you aren't connected to the Internet?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.INVISIBLE, shown(lobby, R.id.progressBar));
        assertEquals(View.VISIBLE, shown(lobby, R.id.signinbutton));
        assertNull(e.b.k.r.a(lobby));
    }

    @Test
    public void signedInSendsPendingCountsOnceAndSignsOutAfterTheConfirm() {
        f.b.a.a.b.a.d.d.i.a(new Intent().putExtra("authAccount", "Alice"));
        // Opening and then recreating runs the Lobby's start-up twice. recorded still holds each
        // increment once and both counts end at 0, so counts are cleared once sent.
        CoroutineUtilsKt.pendingWins = 3;
        CoroutineUtilsKt.pendingLosses = 2;
        Lobby lobby = open();
        assertEquals("Alice", text(lobby, R.id.name));
        assertEquals(View.GONE, shown(lobby, R.id.signinbutton));
        assertEquals(View.VISIBLE, shown(lobby, R.id.logouttext));
        controller.recreate();
        idle();
        lobby = controller.get();
        assertEquals(java.util.Arrays.asList("increment achievement_a_ton_of_victories 3", "increment achievement_loser 2"),
                f.b.a.a.g.c.recorded);
        assertEquals(0, CoroutineUtilsKt.pendingWins + CoroutineUtilsKt.pendingLosses);
        // Sign-out asks first. Only the positive button signs out, shows the toast and restores
        // the signed-out views.
        tap(lobby, R.id.logout);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sign out of Play Games?", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Successfully signed out.", ShadowToast.getTextOfLatestToast());
        assertNull(e.b.k.r.a(lobby));
        lobby = controller.get();
        // Signed out again: the sign-in button and icon return and logout is gone.
        assertEquals(View.VISIBLE, shown(lobby, R.id.signinbutton));
        assertEquals(View.GONE, shown(lobby, R.id.logout));
        assertEquals(View.VISIBLE, shown(lobby, R.id.icon));
    }

    @Test
    public void backClosesTheSheetElseAsksToExit() {
        // Back first collapses an open sheet and hides the cover. Only with the sheet already
        // closed does it ask to exit.
        Lobby lobby = open();
        tap(lobby, R.id.zone);
        lobby.onBackPressed();
        idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, lobby.bottomSheetBehavior.getState());
        assertEquals(View.INVISIBLE, shown(lobby, R.id.cover));
        lobby.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit the app?", shadowOf(exit).getMessage().toString());
        // Confirming exit starts the home screen, ACTION_MAIN with CATEGORY_HOME, rather than
        // finishing.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent home = shadowOf(lobby).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
