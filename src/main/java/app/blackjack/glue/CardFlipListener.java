/*
 * Runs once a card has turned edge-on. It swaps in the face image, then starts a relative turn of
 * -peakAngle over peakDuration, and then restores the elevation.
 */
package app.blackjack.glue;

import android.widget.ImageView;

/**
 * The second half of a card flip: once the card is edge-on it shows frontRes, turns back flat in
 * peakDuration and gets its elevation back.
 */
public final class CardFlipListener implements Runnable {

    public CardFlipListener(ImageView card, int frontRes, float peakAngle, long peakDuration, float origElev) {
        this.card = card;
        this.frontRes = frontRes;
        this.peakAngle = peakAngle;
        this.peakDuration = peakDuration;
        this.origElev = origElev;
    }

    @Override
    public final void run() {
        card.setImageResource(frontRes);
        card.animate().rotationYBy(-peakAngle).setDuration(peakDuration);
        // Elevation is set at once rather than animated, so it is back to origElev while the turn
        // back has only just begun.
        card.setElevation(origElev);
    }

    public final ImageView card;
    public final int frontRes;
    public final float peakAngle;
    public final long peakDuration;
    public final float origElev;
}
