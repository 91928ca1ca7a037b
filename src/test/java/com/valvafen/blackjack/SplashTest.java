/*
 * Robolectric tests of Splash: each test seeds the default preferences, starts Splash from the
 * package's launch intent, and moves the main looper's clock on so fades finish. It then checks
 * the theme background, text sizes, tour pages and the keys written. Taps idle 400 ms, and Lobby
 * only appears as the next started activity after a further 800 ms.
 */
package com.valvafen.blackjack;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;

import app.blackjack.glue.CoroutineUtilsKt;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The launcher's start, the first-run tour and the update tour. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The package's default preferences file; tests seed it before start() and read it afterwards
     * to see what Splash wrote.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        AppState.reset();
        prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.valvafen.blackjack_preferences", Context.MODE_PRIVATE);
    }

    /** Starts Splash as the launcher does and lets the title fade (and the tour's fades) end. */
    private Splash start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The real launch intent gives Splash the launcher's action and category; setup() runs
        // create through resume and shows the window.
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        idle(5000);
        return splash;
    }

    private static void idle(long ms) {
        // Moves the main looper's fake clock forward by ms and runs whatever falls due, so delayed
        // fades end without real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps v (android:onClick="proceed") and lets the page's fades end. */
    private static void tap(View v) {
        v.performClick();
        // This is shorter than the 800 ms the tests idle after the final tap, so Lobby never
        // starts within tap() alone.
        idle(400);
    }

    private static int windowBackground(Splash splash) {
        TypedValue value = new TypedValue();
        // With resolveRefs true a reference is followed to its value; these themes give a color,
        // so data is the ARGB int the tests compare.
        splash.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        return value.data;
    }

    private static void assertLobbyOpened(Splash splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Lobby.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-xhdpi")
    public void returningUserGetsThemeAndTitleSizeAndGoesToLobby() {
        // No fontsize is stored, so Splash derives it from the 1600 px width set by the qualifiers
        // (800dp at xhdpi, density 2).
        prefs.edit().putBoolean("newinstall", false).putInt("themes", 1).commit();
        Splash splash = start();
        assertEquals(0xFF8E1B1B, windowBackground(splash));
        // 1600 px at density 2: 800dp, so 200 / sqrt(2).
        assertEquals(141.42f, splash.binding.title.getTextSize(), 0.01f);
        assertEquals(141.42f / 2.5f, splash.binding.subtitle.getTextSize(), 0.01f);
        CoroutineUtilsKt.editor.commit(); // the put is staged for a later commit
        // Once committed, the derived size sits under fontsize, which a later start reuses, as the
        // next test shows with 55.
        assertEquals(141.42f, prefs.getFloat("fontsize", 0f), 0.01f);
        assertLobbyOpened(splash);
    }

    @Test
    public void themesPickTheirStyleAndStoredFontSizeIsReused() {
        // Rows are {themes, oled as 0 or 1, expected background}; every key is rewritten each
        // pass, so no row inherits the last.
        int[][] cases = {{0, 0, 0xFF1B5E20}, {2, 0, 0xFF303030}, {2, 1, 0xFF000000}};
        for (int[] c : cases) {
            prefs.edit().putBoolean("newinstall", false).putInt("themes", c[0]).putBoolean("oled", c[1] == 1)
                    .putFloat("fontsize", 55f).commit();
            Splash splash = start();
            assertEquals(c[2], windowBackground(splash));
            // A stored fontsize of 55 is used as it stands, both for the title and for
            // CoroutineUtilsKt.scale.
            assertEquals(55f, splash.binding.title.getTextSize(), 0f);
            assertEquals(55f, CoroutineUtilsKt.scale, 0f);
        }
    }

    @Test
    public void firstRunTourGoesThroughPagesAndContinueOpensLobby() {
        // Empty preferences: with no newinstall or FIRSTTIME key, the full tour opens on the
        // Welcome page.
        Splash splash = start();
        assertEquals(View.VISIBLE, splash.binding.welcome.getVisibility());
        assertEquals("Welcome!", splash.binding.welcometitle.getText().toString());
        assertEquals(1f, splash.binding.welcomenext.getAlpha(), 0f);
        String[] titles = {"Hit and Stand", "Double and Split", "The stats button",
                "Google Play Games Integration", "Start Playing!"};
        for (String title : titles) {
            tap(splash.binding.welcomenext);
            assertEquals(title, splash.binding.welcometitle.getText().toString());
        }
        assertEquals("Continue", splash.binding.welcomenext.getText().toString());
        assertEquals(View.INVISIBLE, splash.binding.welcomeskip.getVisibility());
        assertFalse(prefs.contains("newinstall"));
        tap(splash.binding.welcomenext);
        assertFalse(prefs.getBoolean("newinstall", true));
        assertEquals("NO", prefs.getString("FIRSTTIME", null));
        // No manual commit is needed here, unlike the returning-user test, since the staged value
        // is in the file after Continue. Both sizes fit width px / 8 / sqrt(density): 1600 / 8 /
        // 1.414 = 141.42, and 320 / 8 / 1 = 40.
        assertEquals(40f, prefs.getFloat("fontsize", 0f), 0f); // 320 px / 8, staged at start
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(800);
        assertLobbyOpened(splash);
    }

    @Test
    public void backStepsBackAndSkipOnFirstPageEndsTour() {
        Splash splash = start();
        tap(splash.binding.welcomenext);
        tap(splash.binding.welcomenext);
        tap(splash.binding.welcomenext);
        assertEquals(View.VISIBLE, splash.binding.stats.getVisibility());
        // Past the first page the skip button steps back one page and undoes that page's view
        // changes: the stats view hides and fab3 returns.
        tap(splash.binding.welcomeskip);
        assertEquals("Double and Split", splash.binding.welcometitle.getText().toString());
        assertEquals(View.INVISIBLE, splash.binding.stats.getVisibility());
        assertEquals(View.VISIBLE, splash.binding.fab3.getVisibility());
        tap(splash.binding.welcomeskip);
        assertEquals("Hit and Stand", splash.binding.welcometitle.getText().toString());
        assertEquals(1f, splash.binding.fab.getAlpha(), 0f);
        assertEquals(View.GONE, splash.binding.fab3.getVisibility());
        tap(splash.binding.welcomeskip);
        assertEquals("Welcome!", splash.binding.welcometitle.getText().toString());
        assertEquals("Skip", splash.binding.welcomeskip.getText().toString());
        assertEquals(View.GONE, splash.binding.fab.getVisibility());
        assertFalse(prefs.contains("FIRSTTIME"));
        // On the Welcome page the same button ends the tour with the same writes as Continue, and
        // Lobby again follows after 800 ms.
        tap(splash.binding.welcomeskip);
        assertFalse(prefs.getBoolean("newinstall", true));
        assertEquals("NO", prefs.getString("FIRSTTIME", null));
        idle(800);
        assertLobbyOpened(splash);
    }

    @Test
    public void updateTourShowsPagesSevenToNineAndMigratesScores() {
        // FIRSTTIME already NO with no newinstall key starts the shorter tour. The scores and
        // screenMode are string values that the last Continue converts.
        prefs.edit().putString("FIRSTTIME", "NO").putString("comScore", "12").putString("playerScore", "7")
                .putString("screenMode", "SIMPLE").commit();
        Splash splash = start();
        assertEquals("Welcome again!", splash.binding.welcometitle.getText().toString());
        assertEquals(View.INVISIBLE, splash.binding.welcomeskip.getVisibility());
        assertEquals(View.INVISIBLE, splash.binding.progress1.getVisibility());
        tap(splash.binding.welcomenext);
        assertEquals("The stats button", splash.binding.welcometitle.getText().toString());
        assertEquals(View.VISIBLE, splash.binding.stats.getVisibility());
        tap(splash.binding.welcomenext);
        assertEquals("Google Play Games Integration", splash.binding.welcometitle.getText().toString());
        tap(splash.binding.welcomenext);
        assertEquals("Enjoy", splash.binding.welcometitle.getText().toString());
        assertEquals("Continue", splash.binding.welcomenext.getText().toString());
        assertFalse(prefs.contains("comscore"));
        tap(splash.binding.welcomenext);
        // The strings "12" and "7" become ints under the lower-case keys comscore and playscore,
        // and screenMode SIMPLE becomes simplelayout true.
        assertEquals(12, prefs.getInt("comscore", -1));
        assertEquals(7, prefs.getInt("playscore", -1));
        assertTrue(prefs.getBoolean("simplelayout", false));
        assertFalse(prefs.getBoolean("newinstall", true));
        idle(800);
        assertLobbyOpened(splash);
    }

    @Test
    public void updateTourLeavesLayoutAloneOnFullScreenMode() {
        prefs.edit().putString("FIRSTTIME", "NO").commit();
        Splash splash = start();
        for (int i = 0; i < 4; i++) tap(splash.binding.welcomenext);
        // screenMode is absent, so simplelayout is not written; the missing comScore still yields
        // comscore 0, and FIRSTTIME stays NO.
        assertFalse(prefs.contains("simplelayout"));
        assertEquals(0, prefs.getInt("comscore", -1));
        assertEquals("NO", prefs.getString("FIRSTTIME", null));
    }
}
