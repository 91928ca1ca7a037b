/*
 * Puts every shared static the screens read back to one known starting point. LeaderboardTest,
 * LobbyTest and MainActivityTest call reset from their @Before methods, before any activity is
 * built, so no count, card, flag or ad record from one test leaks into the next.
 */
package com.valvafen.blackjack;

import android.content.Context;

import app.ads.core.AdProvider;
import app.blackjack.glue.CoroutineUtilsKt;
import app.blackjack.glue.ScoreCounter;

import com.chartboost.sdk.Chartboost;

import java.util.Random;

import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric keeps static state from one test to the next: this puts the app's statics, the
 * stand-ins' records and the sign-in store back to a fresh install's, with the prefs that Splash
 * opens, so a test may start any screen.
 */
public final class AppState {

    public static void reset() {
        Context app = RuntimeEnvironment.getApplication();
        CoroutineUtilsKt.sharedPreference = app.getSharedPreferences("com.valvafen.blackjack_preferences", Context.MODE_PRIVATE);
        // editor is taken from the preferences opened just above, so the two lines must stay in
        // this order. Tests write through getEditor and read through getSharedPreference, and both
        // reach the same file.
        CoroutineUtilsKt.editor = CoroutineUtilsKt.sharedPreference.edit();
        CoroutineUtilsKt.context = app;
        // Fixing scale at 100 makes sizes derived from it repeatable. LeaderboardTest expects
        // unfinished names sized scale / 1.9, which is about 52.63.
        CoroutineUtilsKt.scale = 100f;
        CoroutineUtilsKt.aspectRatio = 1.78f;
        CoroutineUtilsKt.theme = 0;
        CoroutineUtilsKt.blackTheme = false;
        CoroutineUtilsKt.enteredGame = false;
        CoroutineUtilsKt.reopenSheet = false;
        CoroutineUtilsKt.statsBarWidth = 0;
        CoroutineUtilsKt.pendingWins = 0;
        CoroutineUtilsKt.pendingLosses = 0;
        CoroutineUtilsKt.playGamesShown = false;
        CoroutineUtilsKt.doubleWin = false;
        CoroutineUtilsKt.retryCount = 0;
        ScoreCounter.standCount = 0;
        ScoreCounter.hitCount = 0;
        ScoreCounter.doubleCount = 0;
        ScoreCounter.lastResult = -1;
        // Totals, ace counts and turnCount go back to 0 and canSplit to false, so nothing from an
        // earlier hand is still on the table.
        Table.dealerTotal = Table.playerTotal = Table.splitTotal = 0;
        Table.dealerAces = Table.playerAces = Table.splitAces = Table.turnCount = 0;
        Table.canSplit = false;
        // usedCards is emptied and random gets a new unseeded Random. MainActivityTest.open then
        // replaces random again with its scripted one.
        Table.usedCards.clear();
        Table.random = new Random();
        Chartboost.startedAppId = null;
        Chartboost.cachedInterstitials.clear();
        Chartboost.shownInterstitials.clear();
        Chartboost.interstitialShowing = false;
        f.b.a.a.b.a.d.d.i.a(app);
        f.b.a.a.g.c.recorded.clear();
        AdProvider.instance = null;
    }
}
