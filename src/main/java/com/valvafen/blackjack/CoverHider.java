/*
 * Runnable that makes a given ConstraintLayout invisible (visibility 4, which keeps its layout
 * space), used as a fade's end action.
 */
package com.valvafen.blackjack;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CoverHider implements Runnable {
   public final ConstraintLayout cover;

   public CoverHider(ConstraintLayout cover) {
      this.cover = cover;
   }

   @Override
   public final void run() {
      this.cover.setVisibility(4);
   }
}
