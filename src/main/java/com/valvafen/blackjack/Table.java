/*
 * Draws cards without replacement for the dealer, the player and a split hand. Each hand's running
 * total and ace count are kept in static fields, so every Table instance reads and writes the same
 * round. cardImage updates those fields and returns the card's drawable id, and scoreText turns
 * them into the shown score through best.
 */
package com.valvafen.blackjack;

import java.util.ArrayList;
import java.util.Random;

import app.blackjack.glue.CoroutineUtilsKt;

/**
 * The round's shared state. Totals count an ace as 1 and keep the aces apart, so a hand's best
 * value adds 10 for one ace while that keeps it at 21 or under. Cards are 0..51, four a rank.
 */
public final class Table {
    public static int dealerTotal;
    public static int playerTotal;
    public static int splitTotal;
    public static int dealerAces;
    public static int playerAces;
    public static int splitAces;
    /** Cards dealt to the player's hand this round; the second one decides canSplit. */
    public static int turnCount;
    public static boolean canSplit;
    /** Cards out of the shoe; restart() returns them all once more than 36 are out. */
    public static final ArrayList<Integer> usedCards = new ArrayList<>();
    public static Random random = new Random();
    /** The dealer's hidden card, revealed by stand(). */
    public static int lastDrawn;

    /**
     * Draws an unused card for who (0 dealer, 1 player, 2 split hand), adds it to that hand and
     * returns its drawable, "sa" + card.
     */
    public int cardImage(int who) {
        int card;
        do {
            card = random.nextInt(52);
        } while (usedCards.contains(card));
        usedCards.add(card);
        // card / 4 + 1 gives the rank, so cards 0..3 are aces worth 1. From 36 up the value is
        // capped at 10: for 45, 45 / 4 + 1 = 12 becomes 10.
        int point = Math.min(card / 4 + 1, 10);
        int ace = point == 1 ? 1 : 0;
        if (who == 0) {
            dealerTotal += point;
            dealerAces += ace;
        } else if (who == 1) {
            playerTotal += point;
            playerAces += ace;
            // Equal values make the first two cards' total twice the second one's.
            if (++turnCount == 2) canSplit = playerTotal == point * 2;
        } else {
            // Any who other than 0 and 1 counts for the split hand.
            splitTotal += point;
            splitAces += ace;
        }
        // Looks the drawable up by name at run time; getIdentifier returns 0 when no drawable is
        // named sa plus the card.
        return CoroutineUtilsKt.getContext().getResources().getIdentifier("sa" + card, "drawable", CoroutineUtilsKt.getContext().getPackageName());
    }

    /** The player's best total, and once split the split hand's before it. */
    public String scoreText() {
        String text = String.valueOf(best(playerTotal, playerAces));
        // Every card adds at least 1, so splitTotal is 0 only before the split hand's first card,
        // and 0 means no split. For example, a split hand of 7 with an ace and a player total of
        // 18 give "17 and 18".
        return splitTotal == 0 ? text : best(splitTotal, splitAces) + " and " + text;
    }

    private static int best(int total, int aces) {
        // An ace and a 10 make 11, which gives 21. An ace, a 5 and a 6 make 12, which stays 12.
        return total <= 11 && aces > 0 ? total + 10 : total;
    }
}
