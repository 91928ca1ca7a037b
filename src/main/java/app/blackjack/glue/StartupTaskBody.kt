/*
 * Polls every 100 ms until layout has given the deck card a nonzero measured width, then writes
 * that width under cardW and commits it.
 */
package app.blackjack.glue

import com.valvafen.blackjack.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The first open's startup task: waits until the table has been laid out, then keeps the deck
 * card's measured width as "cardW", which initDesign sizes every card by.
 */
class StartupTaskBody(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A width of 0 means the card has not been measured yet; delay suspends the coroutine
        // between checks instead of blocking its thread.
        while (activity.binding.card.measuredWidth == 0) delay(100)
        CoroutineUtilsKt.getEditor().putInt("cardW", activity.binding.card.measuredWidth).commit()
    }
}
