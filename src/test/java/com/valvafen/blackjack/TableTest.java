/*
 * Tests Table's card drawing, split detection and score text. Table keeps its shoe and totals in
 * static fields, so each test resets AppState and sets Table.random to a scripted source before
 * building a Table. cardImage draws from that source and updates the totals scoreText reads.
 */
package com.valvafen.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Table's drawing and counting: the rules every deal, hit and running score rest on. */
@RunWith(RobolectricTestRunner.class)
public class TableTest {

    @Before
    public void setUp() {
        AppState.reset();
    }

    /** A Random whose nextInt gives the cards in order. */
    static Random cards(int... order) {
        return new Random() {
            int i;

            @Override
            public int nextInt(int bound) {
                return order[i++];
            }
        };
    }

    @Test
    public void drawsOnlyUnusedCardsAndCountsAnAceAsOne() {
        Table.random = cards(0, 0, 47, 41, 6);
        Table table = new Table();
        assertEquals(R.drawable.sa0, table.cardImage(0));
        // 0 is out of the shoe already: drawn again, a king (47) that counts 10.
        assertEquals(R.drawable.sa47, table.cardImage(0));
        assertEquals(Arrays.asList(0, 47), Table.usedCards);
        // The ace counts 1 in dealerTotal (1 + 10 = 11), while dealerAces keeps the count so
        // scoreText can raise one ace later.
        assertEquals(11, Table.dealerTotal);
        assertEquals(1, Table.dealerAces);
        // A jack counts 10, a 2 counts 2; the split hand keeps its own total.
        table.cardImage(1);
        assertEquals(R.drawable.sa6, table.cardImage(2));
        assertEquals(10, Table.playerTotal);
        assertEquals(2, Table.splitTotal);
        assertEquals(0, Table.playerAces);
    }

    @Test
    public void theFirstTwoPlayerCardsSplitWhenTheirValuesAreEqual() {
        Table.random = cards(48, 36, 20, 4, 8);
        Table table = new Table();
        table.cardImage(1);
        table.cardImage(1);
        assertTrue(Table.canSplit); // king and 10
        table.cardImage(1);
        assertTrue(Table.canSplit); // a third card leaves it
        // Zeroing the total and the turn count makes the next two cards a fresh first pair.
        Table.playerTotal = Table.turnCount = 0;
        table.cardImage(1);
        table.cardImage(1);
        assertFalse(Table.canSplit); // 2 and 3
    }

    @Test
    public void scoreTextCountsOneAceAsElevenWhileItFits() {
        Table table = new Table();
        Table.playerTotal = 7;
        Table.playerAces = 1;
        // One ace is raised by 10 only while the total stays at most 21: 7 + 10 = 17, but 16 + 10
        // = 26, so 16 is shown.
        assertEquals("17", table.scoreText());
        Table.playerTotal = 16;
        assertEquals("16", table.scoreText());
        Table.playerTotal = 2;
        Table.playerAces = 2;
        // Two aces still add only one 10, giving 2 + 10 = 12. With a split total, the split hand
        // is shown first: 8 + 10 = 18, then 12.
        assertEquals("12", table.scoreText());
        Table.splitTotal = 8;
        Table.splitAces = 1;
        assertEquals("18 and 12", table.scoreText());
    }
}
