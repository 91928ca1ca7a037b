/*
 * Plays whole blackjack rounds on MainActivity with scripted cards. open stores a card width,
 * swaps Table.random for a Random that returns the given indexes in order and then falls back to
 * seed 1, builds the activity and idles. Every tap idles too, so dealing and dealer draws are done
 * before the asserts read drawables, texts, scores, ScoreCounter fields and recorded. By the
 * tests' own totals, an index shows drawable sa plus the index and counts index / 4 + 1, capped at
 * 10, with 0 to 3 the aces: 20 is a 6, 36 a 10. Some tests write Table or ScoreCounter fields
 * between taps to reach a case without scripting every card.
 */
package com.valvafen.blackjack;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.blackjack.glue.CoroutineUtilsKt;
import app.blackjack.glue.ScoreCounter;
import app.game.ui.binding.MainBinding;

import com.chartboost.sdk.Chartboost;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The card table, started as the Lobby starts it. Cards are fixed through Table.random:
 * a deal takes the dealer's hidden card, his open card, then the player's two; then one a draw.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by each open, so it always holds the latest table for pause, resume and get.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        AppState.reset();
    }

    private static Intent intent(boolean challenge) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A plain start carries no extras, which MainActivity reads as a normal game.
        return challenge ? intent.putExtra("challenge", true) : intent;
    }

    /** Opens the table with "cardW" kept, so it deals at once, the cards coming in this order. */
    private MainActivity open(boolean challenge, int... order) {
        // 60 is just a positive width. The first test shows the other path, where no width is
        // stored and the table measures the card itself.
        CoroutineUtilsKt.getEditor().putInt("cardW", 60).commit();
        // Seed 1 makes every draw past the script repeatable, which the ad test's extra rounds
        // depend on.
        Table.random = new Random(1) {
            int i;

            @Override
            public int nextInt(int bound) {
                // bound is ignored for scripted values, so a script must hold valid card indexes
                // from 0 to 51.
                return i < order.length ? order[i++] : super.nextInt(bound);
            }
        };
        controller = Robolectric.buildActivity(MainActivity.class, intent(challenge)).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        // Runs all main-looper work due within three seconds. tap calls this after each click, so
        // a round's outcome is on screen before the asserts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int res(Drawable drawable) {
        // Identifies a card by the resource it was loaded from, such as R.drawable.sa20 for index
        // 20, or card_face for the hidden card.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static String pref(String key) {
        return CoroutineUtilsKt.getSharedPreference().getString(key, null);
    }

    private static void signIn() {
        f.b.a.a.b.a.d.d.i.a(new Intent().putExtra("authAccount", "Alice"));
    }

    private static String started(MainActivity a) {
        // Pops the next started activity and returns its short name, such as ".Lobby". It throws
        // if nothing was started.
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void firstOpenMeasuresTheCardThenShowsTheTableAndDeals() {
        // No fallback and no stored cardW: a fifth draw would run past order and throw an
        // ArrayIndexOutOfBoundsException.
        Table.random = new Random() {
            final int[] order = {4, 20, 40, 44};
            int i;

            @Override
            public int nextInt(int bound) {
                return order[i++];
            }
        };
        // Only create runs here, so the asserts see the table before layout: a waiting message and
        // a hidden combar.
        controller = Robolectric.buildActivity(MainActivity.class, intent(false)).create();
        MainBinding b = controller.get().getBinding();
        assertEquals("Just a second...", text(b.instruction));
        assertEquals(View.INVISIBLE, b.combar.getVisibility());
        controller.start().resume().visible();
        idle();
        // Once laid out, the card's width is saved under cardW, and the table shows both bars and
        // deals. The dealer shows 20, and the player's 40 and 44 total 20.
        int width = CoroutineUtilsKt.getSharedPreference().getInt("cardW", 0);
        assertTrue(width > 0);
        assertEquals(width, b.card.getWidth());
        assertEquals(View.VISIBLE, b.combar.getVisibility());
        assertEquals(View.VISIBLE, b.playbar.getVisibility());
        assertEquals(R.drawable.sa20, res(b.c1.getDrawable()));
        assertEquals("20", text(b.realtimeupdate));
    }

    @Test
    public void dealGivesTheDealerAHiddenAndAnOpenCardAndOffersASplitOnAPair() {
        // The dealer gets 0, an ace hidden under card_face, and 20, a 6: total 7 with one ace. The
        // player's 40 and 44 are both tens, so a split is offered beside hit, stand and twice.
        MainBinding b = open(false, 0, 20, 40, 44).getBinding();
        assertEquals(R.drawable.sa20, res(b.c1.getDrawable()));
        assertEquals(R.drawable.card_face, res(b.c2.getDrawable()));
        assertEquals(R.drawable.sa40, res(b.pa1.getDrawable()));
        assertEquals(R.drawable.sa44, res(b.pa2.getDrawable()));
        assertEquals(0, Table.lastDrawn);
        assertEquals(7, Table.dealerTotal);
        assertEquals(1, Table.dealerAces);
        assertEquals("20", text(b.realtimeupdate));
        assertEquals("Cards are splittable", text(b.subscore));
        assertEquals(View.VISIBLE, b.split.getVisibility());
        assertEquals(View.VISIBLE, b.hit.getVisibility());
        assertEquals(View.VISIBLE, b.stand.getVisibility());
        assertEquals(View.VISIBLE, b.twice.getVisibility());
    }

    @Test
    public void aTwoCardTwentyOneEndsTheRoundAtTheDeal() {
        // Three rounds of four cards. Round 1 is 2+3 against ace+10, a player blackjack. Round 2
        // is ace+10 against 4+5. Round 3 is ace+10 against ace+10. Each ends at the deal, and the
        // tie goes to doubleCount, not to either score.
        MainActivity a = open(false, 4, 8, 0, 36, 1, 44, 12, 16, 2, 48, 3, 37);
        MainBinding b = a.getBinding();
        assertEquals("Blackjack! You win!", text(b.score));
        assertEquals("Dealer 5, You 21", text(b.subscore)); // the dealer draws nothing
        assertEquals(R.drawable.card_win, res(b.pa1.getBackground()));
        assertEquals(View.GONE, b.hit.getVisibility());
        // A tap on the table deals the next round. The winning hand's first card gets the card_win
        // background.
        tap(b.main);
        assertEquals("Blackjack! Dealer wins!", text(b.score));
        assertEquals("Dealer 21, You 9", text(b.subscore));
        assertEquals(R.drawable.card_win, res(b.c1.getBackground()));
        tap(b.main);
        assertEquals("It's a blackjack tie!", text(b.score));
        assertEquals("Dealer and you 21", text(b.subscore));
        assertEquals("1", text(b.playscore));
        assertEquals("1", text(b.comscore));
        assertEquals(1, ScoreCounter.doubleCount);
    }

    @Test
    public void hitDoubleAndStandPlayAgainstTheDealer() {
        // Round 1: dealer 2+6, player 3+4, and the hit draws 16, a 5, for 12.
        MainActivity a = open(false, 4, 20, 8, 12, 16, 24, 28, 37, 33, 9, 13, 17);
        MainBinding b = a.getBinding();
        tap(b.hit);
        assertEquals("12", text(b.realtimeupdate));
        assertEquals(View.VISIBLE, b.pa3.getVisibility());
        assertEquals(R.drawable.sa16, res(b.pa3.getDrawable()));
        tap(b.stand); // the dealer's 8 draws a 7 and an 8
        assertEquals(R.drawable.sa4, res(b.c2.getDrawable()));
        assertEquals(View.VISIBLE, b.c4.getVisibility());
        assertEquals("You win!", text(b.score));
        assertEquals("Dealer busts, You 12", text(b.subscore));
        assertEquals("1", text(b.playscore));
        assertEquals(1f, b.playersdot.getAlpha(), 0f);
        assertEquals(View.GONE, b.stand.getVisibility());
        assertEquals(View.VISIBLE, b.instruction.getVisibility());
        // One win makes the best streak 1.
        assertEquals(1, a.getBestStreak());
        tap(b.main);
        tap(b.twice); // 7 and a 5 against 19: one card, then the dealer plays
        assertEquals(View.VISIBLE, b.pa3.getVisibility());
        assertEquals(b.pa1.getWidth(), b.pa3.getWidth()); // laid out at the card's size again
        assertEquals(b.pa1.getHeight(), b.pa3.getHeight());
        assertEquals("Dealer wins!", text(b.score));
        assertEquals("Dealer 19, You 12", text(b.subscore));
        assertEquals("2", text(b.comscore)); // a doubled loss counts twice
        // The dots mark the last result: the dealer's is lit and the player's is cleared.
        assertEquals(1f, b.computersdot.getAlpha(), 0f);
        assertEquals(0f, b.playersdot.getAlpha(), 0f);
    }

    @Test
    public void aBustColoursTheHandAndStandsForThePlayer() {
        // Player 3+4 hits a 5 and then a 10, for 22. The bust ends the player's turn, yet the
        // dealer still draws a 7 and an 8 to 23, and with both over 21 the dealer wins.
        MainBinding b = open(false, 4, 20, 8, 12, 16, 36, 24, 28).getBinding();
        tap(b.hit);
        assertEquals(R.drawable.card, res(b.pa1.getBackground()));
        tap(b.hit);
        assertEquals(R.drawable.card_bust, res(b.pa1.getBackground()));
        assertEquals("Dealer wins as both bust.", text(b.score));
        assertEquals("Both of you bust.", text(b.subscore));
        assertEquals("1", text(b.comscore));
    }

    @Test
    public void theDealerDrawsBelowSeventeenAndStopsOnASoftSeventeen() {
        // Each round is four deal cards plus one dealer draw. Round 1 is ace+6 against 10+7. Round
        // 2 is 10+6 against 10+8, drawing 1. Round 3 is 10+6 against 10+8, drawing 2. The ace
        // counts 11 in ace+6 but 1 once 11 would bust.
        MainBinding b = open(false, 0, 20, 36, 24, 40, 21, 37, 28, 1, 42, 22, 39, 29, 2).getBinding();
        tap(b.stand); // ace and 6 against 17
        assertEquals(View.INVISIBLE, b.c3.getVisibility());
        assertEquals("It's a tie.", text(b.score));
        assertEquals("Dealer and you 17", text(b.subscore));
        assertEquals(1f, b.tiedot.getAlpha(), 0f);
        // A tie shows in doubleCount and leaves playscore at 0.
        assertEquals(1, ScoreCounter.doubleCount);
        assertEquals("0", text(b.playscore));
        tap(b.main);
        tap(b.stand); // jack and 6 draw an ace, which counts 1: 17
        assertEquals(R.drawable.sa1, res(b.c3.getDrawable()));
        assertEquals(View.INVISIBLE, b.c4.getVisibility());
        assertEquals("You win!", text(b.score));
        assertEquals("Dealer 17, You 18", text(b.subscore));
        tap(b.main);
        tap(b.stand); // c3 again, after restartDesign made it 1x1
        assertEquals(b.c1.getHeight(), b.c3.getHeight());
    }

    @Test
    public void splitPlaysTwoHandsWithTheLowerButtons() {
        signIn();
        // Dealer ace+6, a soft 17 that draws nothing. Player a pair of tens. After the split each
        // hand gets a 3 (8 and 9), then hit and hitbelow draw 24, a 7, and 28, an 8.
        MainBinding b = open(false, 0, 20, 40, 44, 8, 9, 24, 28).getBinding();
        tap(b.split);
        assertEquals(R.drawable.sa44, res(b.pb1.getDrawable()));
        assertEquals(R.drawable.sa8, res(b.pa2.getDrawable()));
        assertEquals(R.drawable.sa9, res(b.pb2.getDrawable()));
        assertEquals("13 and 13", text(b.subscore));
        // Splitting brings out the lower hit and stand pair and removes double.
        assertEquals(View.VISIBLE, b.hitbelow.getVisibility());
        assertEquals(View.VISIBLE, b.standbelow.getVisibility());
        assertEquals(View.GONE, b.twice.getVisibility());
        tap(b.hit); // the split hand
        assertEquals(R.drawable.sa24, res(b.pb3.getDrawable()));
        assertEquals("20 and 13", text(b.subscore));
        tap(b.stand);
        assertEquals(View.GONE, b.hit.getVisibility());
        assertEquals("20 and 13", text(b.subscore)); // the dealer waits for the other hand
        tap(b.hitbelow); // 21 ends the other hand, and the dealer plays
        assertEquals("Double wins!", text(b.score));
        assertEquals("Dealer 17, You 20 and 21", text(b.subscore));
        // Each winning hand adds one to playscore. Signed in, the double win is sent as a single
        // increment of 2.
        assertEquals("2", text(b.playscore));
        assertEquals(View.VISIBLE, b.instruction2.getVisibility());
        assertEquals(Collections.singletonList("increment achievement_double_winnings 2"), f.b.a.a.g.c.recorded);
    }

    /**
     * Overwrites all three totals after the split and before both stands, so the scoring sees the
     * chosen totals whatever cards were drawn.
     */
    private static void splitRound(MainBinding b, int dealer, int player, int split) {
        tap(b.split);
        Table.dealerTotal = dealer;
        Table.playerTotal = player;
        Table.splitTotal = split;
        tap(b.stand);
        tap(b.standbelow);
    }

    @Test
    public void eachSplitHandIsScoredAgainstTheDealer() {
        // Each round scripts six cards: the dealer's two, a pair of tens and one card per split
        // hand. splitRound then overwrites the totals.
        MainBinding b = open(false, 4, 20, 36, 37, 40, 41, 5, 21, 38, 39, 42, 43, 6, 22, 44, 45, 46, 47).getBinding();
        splitRound(b, 18, 20, 17);
        assertEquals("A win and a loss.", text(b.score));
        // The subscore lists splitTotal before playerTotal: 17 and 20 for split 17 and player 20.
        assertEquals("Dealer 18, You 17 and 20", text(b.subscore));
        tap(b.main);
        splitRound(b, 18, 18, 18);
        assertEquals("Two ties.", text(b.score));
        assertEquals("Everyone 18", text(b.subscore));
        tap(b.main);
        // Every total is over 21, so both hands lose even though the dealer busts as well.
        splitRound(b, 25, 23, 22);
        assertEquals("Both hands lost.", text(b.score));
        assertEquals("Everyone busted.", text(b.subscore));
        // Across the six hands, one won, three lost and two tied, and the three counters end at 1,
        // 3 and 2.
        assertEquals(1, ScoreCounter.standCount);
        assertEquals(3, ScoreCounter.hitCount);
        assertEquals(2, ScoreCounter.doubleCount);
    }

    @Test
    public void aTapOnTheTableFlipsTheCardsBackAndDealsWithAnAdNowAndThen() {
        // Round 1: dealer 2+6 draws 7 and 8 and busts. The next deal is 16 hidden and 21, a 6,
        // shown, with 10+4 for the player.
        MainActivity a = open(false, 4, 20, 8, 12, 24, 28, 16, 21, 36, 13);
        MainBinding b = a.getBinding();
        tap(b.stand);
        assertEquals(R.drawable.sa4, res(b.c2.getDrawable()));
        tap(b.main);
        // A new round turns the hole card face down again, hides the dealer's drawn card and
        // clears the result text.
        assertEquals(R.drawable.card_face, res(b.c2.getDrawable()));
        assertEquals(View.INVISIBLE, b.c3.getVisibility());
        assertEquals(View.INVISIBLE, b.instruction.getVisibility());
        assertEquals("", text(b.score));
        assertEquals(R.drawable.sa21, res(b.c1.getDrawable()));
        assertEquals("14", text(b.realtimeupdate));
        assertEquals(View.VISIBLE, b.stand.getVisibility());
        // The 12th new round, with 11 results, is the first whose count passes 9 + 11 / 10.
        for (int round = 2; round <= 12; round++) {
            // From round 2 on, cards come from the seed-1 fallback and a round can end at the
            // deal, so stand is tapped only while it is offered.
            if (b.stand.getVisibility() == View.VISIBLE) tap(b.stand);
            assertTrue(Chartboost.shownInterstitials.isEmpty());
            tap(b.main);
        }
        assertEquals(Collections.singletonList("gays"), Chartboost.shownInterstitials);
        a.onBackPressed(); // the ad takes the press
        // Back closes the showing ad, and the table stays open.
        assertFalse(Chartboost.interstitialShowing);
        assertFalse(a.isFinishing());
    }

    @Test
    public void statsSheetShowsTheCountsWithBarsAndItsButtons() {
        MainActivity a = open(false, 4, 20, 8, 12);
        // The sheet shows standCount under wins and hitCount under loses.
        ScoreCounter.standCount = 6;
        ScoreCounter.hitCount = 4;
        // setBestStreak feeds maxwins.
        a.setBestStreak(4);
        View sheet = a.findViewById(R.id.game_normal_sheet);
        View winBar = a.findViewById(R.id.winbar);
        int full = winBar.getWidth();
        assertTrue(full > 0);
        tap(a.getBinding().stats);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(View.VISIBLE, a.getCover().getVisibility());
        assertEquals("6", text(a.findViewById(R.id.wins)));
        assertEquals("4", text(a.findViewById(R.id.loses)));
        assertEquals("0", text(a.findViewById(R.id.ties)));
        assertEquals("4", text(a.findViewById(R.id.maxwins)));
        // 6 of 10 and 4 of 10 give 60% and 40% of winbar's laid-out width. These are plain shares
        // of the total, unlike the Lobby, which scales the largest share to 80%.
        assertEquals((int) (full * (6f / 10)), winBar.getLayoutParams().width);
        assertEquals((int) (full * (4f / 10)), a.findViewById(R.id.losebar).getLayoutParams().width);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tiebar).getVisibility());
        // mainResponse closes the sheet and the cover. subResponse leaves for the Lobby and
        // finishes.
        tap(a.findViewById(R.id.mainResponse));
        assertEquals(View.INVISIBLE, sheet.getVisibility());
        assertEquals(View.INVISIBLE, a.getCover().getVisibility());
        tap(a.getBinding().stats);
        tap(a.findViewById(R.id.subResponse));
        assertEquals(".Lobby", started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aChallengeFinishThatPlacesAsksTheNameAndSendsTheScore() {
        signIn();
        // Ranks of 12, 15 and 18 tries with names. A finish at 15 ties rank1 and is placed after
        // it, which pushes 18 and Cy down to rank3.
        CoroutineUtilsKt.getEditor().putString("rank0", "12").putString("rankName0", "Ann").putString("rank1", "15")
                .putString("rankName1", "Bob").putString("rank2", "18").putString("rankName2", "Cy").commit();
        MainActivity a = open(true, 4, 20, 8, 12, 24, 28);
        MainBinding b = a.getBinding();
        // A challenge opens with its goal and try counter instead of scores, and hides the stats
        // button.
        assertEquals("10 wins with least tries", text(b.score));
        assertEquals("Try 1", text(b.subscore));
        assertEquals(View.INVISIBLE, b.stats.getVisibility());
        // With 9 wins and 5 losses, the next win is the tenth, which finishes the challenge at 15
        // tries.
        ScoreCounter.standCount = 9;
        ScoreCounter.hitCount = 5;
        tap(b.stand);
        assertEquals("Challenge finished", text(b.score));
        assertEquals("You win!", text(b.subscore));
        tap(b.main); // 15 tries: after 12 and the 15 already there
        assertEquals("You're in 3rd place!", text(a.findViewById(R.id.inputtitle)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.game_input_sheet).getVisibility());
        // Rows shift down from the placed row: rank3 now holds the old 18.
        assertEquals(Arrays.asList("12", "15", "15", "18", "10000"),
                Arrays.asList(pref("rank0"), pref("rank1"), pref("rank2"), pref("rank3"), pref("rank4")));
        assertEquals("Cy", pref("rankName3"));
        // Signed in, the finish sends the score and the challenge achievements before the name is
        // asked for.
        assertEquals(Arrays.asList("score leaderboard_challenge_least_tries 15",
                "increment achievement_an_expert_challenger 1", "unlock achievement_good_challenge",
                "unlock achievement_great_challenge"), f.b.a.a.g.c.recorded);
        assertEquals("Score submitted to Google Play Games", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.inputbox)).setText("Dee");
        // The entered name is saved for the placed row, 2, the input sheet closes and the
        // Leaderboard opens.
        tap(a.findViewById(R.id.inputbutton));
        assertEquals("Dee", pref("rankName2"));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.game_input_sheet).getVisibility());
        assertEquals(".Leaderboard", started(a));
    }

    @Test
    public void aChallengeFinishThatDoesNotPlaceOffersTheLeaderboardOrHome() {
        // All 20 rows hold 10 tries, so a 10-try finish cannot get a place. The writes share one
        // editor and one commit.
        for (int i = 0; i < 20; i++) CoroutineUtilsKt.getEditor().putString("rank" + i, "10");
        CoroutineUtilsKt.getEditor().commit();
        // The same finish is played twice, once for each dialog button.
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            MainActivity a = open(true, 4, 20, 8, 12, 24, 28);
            ScoreCounter.standCount = 9;
            tap(a.getBinding().stand);
            tap(a.getBinding().main); // 10 tries ties the last entry: no place
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Challenge finished", shadowOf(dialog).getTitle().toString());
            assertEquals(View.INVISIBLE, a.findViewById(R.id.game_input_sheet).getVisibility());
            assertNull(pref("rank20"));
            tap(dialog.getButton(button));
            assertEquals(button == AlertDialog.BUTTON_POSITIVE ? ".Leaderboard" : ".Lobby", started(a));
            assertTrue(a.isFinishing());
            // reset runs only once per test, and the second pass scripts the same six indexes, so
            // usedCards is emptied by hand.
            Table.usedCards.clear();
        }
    }

    @Test
    public void pauseKeepsTheScoresForTheLobbyOutsideAChallenge() {
        CoroutineUtilsKt.getEditor().putInt("comscore", 2).putInt("playscore", 5).putInt("tiescore", 1).commit();
        // Stored 5 wins, 2 losses and 1 tie. The blackjack win leaves pendingWins at 1 across two
        // pauses, and the Lobby built from the started Intent then reads playscore 6: the win is
        // added once.
        MainActivity a = open(false, 4, 8, 0, 36); // a blackjack: one win
        controller.pause().resume(); // the user leaves and comes back
        a.onBackPressed();
        Intent lobby = shadowOf(a).getNextStartedActivity();
        controller.pause();
        assertEquals(1, CoroutineUtilsKt.pendingWins);
        assertEquals(0, CoroutineUtilsKt.pendingLosses);
        Robolectric.buildActivity(Lobby.class, lobby).create();
        assertEquals(6, CoroutineUtilsKt.getSharedPreference().getInt("playscore", 0));
        assertEquals(2, CoroutineUtilsKt.getSharedPreference().getInt("comscore", 0));
        assertEquals(1, CoroutineUtilsKt.getSharedPreference().getInt("tiescore", 0));
        // A challenge loss: pendingLosses counts it, but the stored comscore stays 2.
        open(true, 1, 40, 12, 16); // the dealer's blackjack: one loss
        controller.pause();
        assertEquals(1, CoroutineUtilsKt.pendingLosses);
        assertEquals(1, CoroutineUtilsKt.pendingWins);
        Robolectric.buildActivity(Lobby.class, lobby).create();
        assertEquals(2, CoroutineUtilsKt.getSharedPreference().getInt("comscore", 0));
    }

    @Test
    public void backClosesTheStatsSheetThenGoesToTheLobbyAndAsksInAChallenge() {
        MainActivity a = open(false, 4, 20, 8, 12);
        tap(a.getBinding().stats);
        // With the stats sheet open, back only closes it. The next back leaves for the Lobby.
        a.onBackPressed();
        idle();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.game_normal_sheet).getVisibility());
        assertEquals(View.INVISIBLE, a.getCover().getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertEquals(".Lobby", started(a));
        assertTrue(a.isFinishing());
        // In a challenge, back asks before leaving. Confirming goes to the Lobby.
        MainActivity challenge = open(true, 5, 21, 9, 13);
        challenge.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cancel Challenge", shadowOf(dialog).getTitle().toString());
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(".Lobby", started(challenge));
        assertTrue(challenge.isFinishing());
    }

    @Test
    public void streaksAndLeadsGoToPlayGamesWhenSignedIn() {
        signIn();
        // Three blackjacks, then the dealer's, then a plain deal.
        MainActivity a = open(false, 4, 8, 0, 36, 5, 9, 1, 37, 6, 10, 2, 38, 3, 40, 12, 16, 20, 24, 28, 32);
        MainBinding b = a.getBinding();
        // Rounds 2 and 3 are blackjacks too, so the best streak is 3 and nothing has been recorded
        // yet.
        tap(b.main);
        tap(b.main);
        assertEquals(3, a.getBestStreak());
        assertTrue(f.b.a.a.g.c.recorded.isEmpty());
        tap(b.main); // the streak of 3 ends
        ScoreCounter.standCount = 21; // 20 ahead at the next round
        tap(b.main);
        // After the plain round, recorded holds the streak's leaderboard score, the 3-in-a-row
        // unlock and both lead unlocks, since a 20-point lead passes 10 as well.
        assertEquals(Arrays.asList("score leaderboard_normal_game_most_consecutive_wins_3 3",
                "unlock achievement_3_in_a_row", "unlock achievement_10_point_lead",
                "unlock achievement_20_point_lead"), f.b.a.a.g.c.recorded);
        // The streak toast appears when the table pauses.
        controller.pause();
        assertEquals("Your 3 wins in a row was added to leaderboard!", ShadowToast.getTextOfLatestToast());
    }
}
