/*
 * Runs one blackjack table screen: it deals hands, lets the player hit, double, split and stand,
 * plays the dealer, scores the round and then waits for a tap to deal again. State is shared
 * between fields here (hand counters, split and lock flags, streaks) and the static fields of
 * Table and ScoreCounter, which hold totals, aces, used cards and win, loss and tie counts. A
 * round runs restartDesign then restart to deal, add and split to draw, and checkHand after each
 * draw to colour a hand and end it on 21 or bust. stand then plays the dealer in a main-thread
 * coroutine, scores the round and sets canAct false. encore then either deals again or, in
 * challenge mode after more than nine wins, records the result in a local top-20 list, while
 * onPause folds the session counts into stored totals.
 */
package com.valvafen.blackjack

import android.animation.LayoutTransition
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.chartboost.sdk.Chartboost
import com.google.android.material.bottomsheet.BottomSheetBehavior

import androidx.appcompat.app.AppCompatActivity
import e.b.k.r

import f.b.a.a.g.b0
import f.b.a.a.g.c
import f.b.a.a.g.c0

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.blackjack.glue.*
import app.blackjack.glue.CoroutineUtilsKt.*
import app.game.ui.binding.MainBinding

/**
 * The suppression covers deprecated platform calls used below, such as onBackPressed,
 * systemUiVisibility and the immersive flags.
 */
@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity() {
    /**
     * True from split until restart clears it; it sends hits on the hit button to the pb row and
     * decides whether checkHand and stand finish the round or only one hand.
     */
    private var isSplit = false
    /**
     * Set by stand while the dealer plays, so add returns early and a second stand call does
     * nothing; cleared when the round result is shown or when one split hand stands.
     */
    var actionLocked = false
    /**
     * Set when the double button draws its card; stand then counts the round's dealer or player
     * result one extra time.
     */
    var doubled = false
    /**
     * Read once in onCreate from the "challenge" intent extra; it changes the heading text, ad
     * counting, stats visibility, Back handling and whether stored totals are updated.
     */
    private var challengeMode = false
    /**
     * Set once the challenge result has been recorded; from then on restart returns at once, so no
     * new round is dealt.
     */
    private var challengeSubmitted = false
    /**
     * In a split round, true once one of the two hands has stood, hit 21 or bust; the next hand to
     * finish then runs the full stand.
     */
    private var splitHandDone = false
    /**
     * Read only in onPause, where it decides whether a toast naming bestStreak is shown.
     */
    var showStreakToast = false
    /**
     * Consecutive round wins; reset to 0 on a loss or a result of 2, and left unchanged by a tie.
     */
    private var winStreak = 0
    /**
     * Highest winStreak this session, shown as the max wins value in the stats sheet.
     */
    var bestStreak = 0

    // Win/Lose/Tie stats views and bars
    private lateinit var winsView: TextView
    private lateinit var losesView: TextView
    private lateinit var tiesView: TextView
    private lateinit var maxWinsView: TextView
    private lateinit var winBar: ConstraintLayout
    private lateinit var loseBar: ConstraintLayout
    private lateinit var tieBar: ConstraintLayout
    /**
     * Full width of winBar in pixels, captured the first time the stats sheet opens; each bar is
     * then sized as a share of it, and 0 means not yet measured.
     */
    private var barFullWidth = 0
    // Session counts already added to the stored scores and pending counts by an earlier pause
    private var savedWins = 0
    /**
     * onPause adds only the difference between the current ScoreCounter counts and these, then
     * stores the current counts, so pausing twice never adds the same round twice. Example: 5 wins
     * at the first pause adds 5; 7 wins at the second adds 2.
     */
    private var savedLosses = 0
    private var savedTies = 0

    // View binding
    lateinit var binding: MainBinding
        private set

    // Cover for sheets
    lateinit var cover: ConstraintLayout
        private set

    // Bottom sheets
    lateinit var bottomSheetBehavior : BottomSheetBehavior<ConstraintLayout>
        private set
    /**
     * Sheet holding the name input that is shown when a challenge score earns a place in the local
     * top 20.
     */
    lateinit var bottomInputSheetBehavior : BottomSheetBehavior<ConstraintLayout>
        private set

    // Card counters
    var dealerCardCount = 0
    /**
     * Cards drawn beyond the first deal for each hand; they pick the next free image slot, and
     * when one is still 0 at the end, a 21 in that hand counts as a blackjack.
     */
    var playerCardCount = 0
    private var splitCardCount = 0

    // Card Design
    var cardWidth = 0
    /**
     * Rounds started since the last interstitial; encore compares it with a threshold that grows
     * with retries and total score.
     */
    private var adCounter = 0
    /**
     * Drawable passed to flipCard for c2 when encore starts a new round.
     */
    private var cardFaceRes = R.drawable.card_face
    /**
     * True while a round is in play; stand sets it false once the result is shown, which makes add
     * ignore input and makes encore treat the next call as a request for a new round.
     */
    var canAct = true
    /**
     * Reset to true each round; checkHand clears it when a hand ends after extra draws, and stand
     * then waits 500 ms before revealing the dealer card.
     */
    var dealerInstant = true

    /**
     * Handles hit and double: draws one card into the next free slot of the hand in play, animates
     * it from the deck and re-checks that hand. A hit on the hit button during a split goes to the
     * pb row; every other draw goes to the pa row.
     */
    fun add(view: View){
        Log.d("com.example.gameinspect", "class: add")
        if (!canAct) return
        if (actionLocked) return
        // Splitting is only offered before the first draw, so any draw hides the split button.
        binding.split.hide()
        //Hit on split hand
        if (isSplit && view == binding.hit) {
            //Add Split Card
            val cards = arrayOf(
                binding.pb3, binding.pb4, binding.pb5,
                binding.pb6, binding.pb7, binding.pb8, binding.pb9
            )
            // Caps the slot at the last view: with seven slots pb3–pb9 the index runs 0 to 6, and
            // the seventh and later hits all reuse pb9 instead of indexing past the array.
            val ci = splitCardCount.coerceAtMost(cards.size - 1)
            // The argument 2 follows checkHand's hand numbering (0 dealer, 1 player, 2 split), as
            // every cardImage call in this class does.
            cards[ci].setImageResource(Table().cardImage(2))
            splitCardCount++
            // Restore size of the first split card
            binding.pb3.layoutParams.width = cardWidth
            // split shrinks pb3 to 1×1, so it is grown back here before it can show a card; the
            // size change then animates through the row's CHANGING transition.
            binding.pb3.layoutParams.height = (cardWidth * 1.5).toInt()
            binding.pb3.requestLayout()
            flyCardTo(cards[ci], 300L)
            binding.subscore.text = Table().scoreText()
            // May end the split hand on 21 or bust, or run stand if the other hand is already
            // done.
            checkHand(2)
            return
        }
        //Add Player Card
        val cards = arrayOf(
            binding.pa3, binding.pa4, binding.pa5, binding.pa6,
            binding.pa7, binding.pa8, binding.pa9
        )
        // Same cap as the split row: the first hit goes to pa3, and from the seventh hit onward
        // pa9 is reused.
        val ci = playerCardCount.coerceAtMost(cards.size - 1)
        cards[ci].setImageResource(Table().cardImage(1))
        playerCardCount++
        // Restore size of the first drawn player card
        binding.pa3.layoutParams.width = cardWidth
        // restartDesign leaves pa3 at 1×1; each draw resets it to card size, 1.5 × width tall (120
        // px wide gives 180 px), so the row grows on the first hit.
        binding.pa3.layoutParams.height = (cardWidth * 1.5).toInt()
        binding.pa3.requestLayout()
        flyCardTo(cards[ci], 300L)
        // During a split the subscore line shows the totals and realtimeupdate is blank, so the
        // text goes to whichever line is in use.
        if(isSplit) binding.subscore.text = Table().scoreText() else binding.realtimeupdate.text = Table().scoreText()
        checkHand(1)
        // Double draws exactly one card and then stands. If checkHand already ran stand on 21 or
        // bust, actionLocked makes this call return at once; doubled is set before that check, and
        // the running stand coroutine reads it only after its delays.
        if(view == binding.twice){
            doubled = true
            stand(binding.stand)
        }
    }

    /**
     * Handles the tap after a round and does nothing while a round is in play (canAct true). In
     * challenge mode after more than nine wins it records the result once; otherwise it grants
     * lead achievements, may show an interstitial, restores the buttons and deals again.
     */
    fun encore(view: View){
        Log.d("com.example.gameinspect", "class: encore")
        if(!canAct){
            // Once challengeSubmitted is set this branch still matches but does nothing, so taps
            // after the submission are ignored.
            if (challengeMode && ScoreCounter.standCount > 9) {
                //Submit challenge result
                if(!challengeSubmitted){
                    challengeSubmitted = true
                    retryCount += 3
                    // Lower is better here: both the achievement thresholds and the local ranking
                    // favour a smaller total, with 10 as the smallest value checked.
                    val score = ScoreCounter().total()
                    if(r.a(this) != null){
                        val achievementGrant : f.b.a.a.g.a = c.a(this, r.a(this)!!)
                        c.c(this, r.a(this)!!).a(this.getString(R.string.leaderboard_challenge_least_tries), score)
                            .a(f.b.a.a.j.f_2.a, ScoreSubmitCallback(this))
                        // The checks are nested, so a lower score earns every looser tier too; a
                        // score of 14 earns the ≤25, ≤20 and ≤15 achievements but not ≤13 or the
                        // one for exactly 10.
                        if(score <= 25) {
                            achievementGrant.a(getString(R.string.achievement_an_expert_challenger),1)
                            if(score <= 20){
                                achievementGrant.a(getString(R.string.achievement_good_challenge))
                                if(score <= 15){
                                    achievementGrant.a(getString(R.string.achievement_great_challenge))
                                    if(score <= 13){
                                        achievementGrant.a(getString(R.string.achievement_exceptional_challenge))
                                        if(score == 10) achievementGrant.a(getString(R.string.achievement_perfect_challenge))
                                    }
                                }
                            }
                        }
                    }
                    // Twenty local ranks are kept in shared preferences as strings; a missing slot
                    // reads as 10000, so a real score beats any empty slot and the slots fill from
                    // the top.
                    val rankScore: Array<Int> = Array(20){10000}
                    val rankName: Array<String> = Array(20){""}
                    for (i in 0.. 19){
                        // Scores are stored as strings and parsed with toInt, so each rank slot
                        // has to hold digits.
                        rankScore[i] = (getSharedPreference().getString("rank$i", "10000")!!.toInt())
                        rankName[i] = getSharedPreference().getString("rankName$i", "")!!
                    }
                    var rankIndex = 20
                    // Walking down from 19 leaves rankIndex at the smallest slot whose stored
                    // score is higher than this one; stored 12, 15, 10000… and a score of 14 give
                    // index 1. An equal score does not beat a stored one, and 20 means no place
                    // was earned.
                    for (i in 19 downTo 0){
                        if (score<rankScore[i]) rankIndex = i
                    }
                    if(rankIndex < 20) {
                        // The cover fades in behind the input sheet; in challenge mode, taps on
                        // the cover do not close it.
                        cover.visibility = View.VISIBLE
                        fadeIn(this@MainActivity, cover, 150)
                        bottomInputSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        val title = findViewById<TextView>(R.id.inputtitle)
                        // rankIndex is 0–19, so only 1st, 2nd and 3rd need their own suffix; 4th
                        // to 20th all take "th".
                        when (rankIndex){
                            0 -> title.text = "You're in 1st place!"
                            1 -> title.text = "You're in 2nd place!"
                            2 -> title.text = "You're in 3rd place!"
                            else -> title.text = "You're in ${rankIndex+1}th place!"
                        }
                        // The input button gets a NameInputClickListener built with this activity
                        // and rankIndex.
                        findViewById<TextView>(R.id.inputbutton).setOnClickListener(NameInputClickListener(this, rankIndex))
                        // Copying from the bottom up moves each entry from rankIndex onward one
                        // slot down, and each value is read before it is overwritten; slot 20
                        // receives the old 20th entry.
                        for (i in 20 downTo rankIndex+1){
                            getEditor().putString("rank$i", getSharedPreference().getString("rank${i-1}", "10000")).commit()
                            getEditor().putString("rankName$i", getSharedPreference().getString("rankName${i-1}", "")).commit()
                        }
                        getEditor().putString("rank$rankIndex", score.toString()).commit()
                    } else {
                        // Without a place in the top 20, a dialog that cannot be cancelled offers
                        // only the two buttons, each handled by a DialogButtonListener with code 0
                        // or 1.
                        val dialogFail = AlertDialog.Builder(this)
                        dialogFail.setCancelable(false)
                        dialogFail.setTitle("Challenge finished")
                            .setMessage("You finished the challenge. Try harder to be listed on your local leaderboard!")
                            .setPositiveButton("Go to Leaderboard", DialogButtonListener(0,this))
                            .setNegativeButton("Go Home", DialogButtonListener(1,this))
                            .show()
                    }
                    // Setting canAct true without calling restart leaves the table as it is;
                    // restart would also return now that challengeSubmitted is set.
                    canAct = true
                    return
                }
            } else {
                //Count for Combo Achievement
                val combo = (ScoreCounter.standCount - ScoreCounter.hitCount)
                if(!challengeMode && combo >= 10 && r.a(this) != null){
                    val achievementGrant : f.b.a.a.g.a = c.a(this, r.a(this)!!)
                    achievementGrant.a(this.getString(R.string.achievement_10_point_lead))
                    if(combo >= 20){
                        achievementGrant.a(getString(R.string.achievement_20_point_lead))
                        if(combo >= 50){
                            achievementGrant.a(getString(R.string.achievement_50_point_lead))
                            if(combo >= 100){
                                achievementGrant.a(getString(R.string.achievement_100_point_lead))
                            }
                        }
                    }
                }
                // Threshold for the next interstitial: retries plus a tenth of the total score,
                // capped at 20, so an ad comes after more than 10 to 30 counted rounds. With
                // retryCount 3 and a total of 45 the value is 7, and the ad shows once adCounter
                // exceeds 16.
                val normalAmount = (retryCount+(ScoreCounter().total()/10)).coerceAtMost(20)
                if(adCounter > normalAmount+9){ //Ad every 10~30 retries
                    Chartboost.showInterstitial("gays")
                    adCounter = 0
                } else adCounter++
                binding.twice.show()
                // stand hid these buttons; they come back before restart deals, so checkHand's
                // auto-stand can hide them again on a dealt 21.
                binding.hit.show()
                binding.stand.show()
                // Flip the dealer's second card back to its face
                flipCard(binding.c2, cardFaceRes, true)
                // restart returns early unless canAct is true, so it has to be set before the
                // call.
                canAct = true
                // restartDesign runs first so the card slots are hidden and resized before restart
                // deals into them.
                restartDesign()
                restart()
            }
        }
    }

    /**
     * Sizes the whole table from the card width stored under "cardW": margins, all 28 card views,
     * buttons, text and the stats button. It has to run after binding is set and before the first
     * restartDesign, which reads cardWidth.
     */
    fun initDesign(){
        Log.d("com.example.gameinspect", "class: initDesign")

        // Card Size
        cardWidth = getSharedPreference().getInt("cardW", 0)
        // When aspectRatio is under 1.35, cards shrink to 90% and the bars get side margins of a
        // third of a card: 200 px stored gives 180 px cards and 60 px margins. The deck's bottom
        // margin is set from the width before it shrinks.
        if(aspectRatio < 1.35) {
            // Bottom margin under the deck card, smaller cards
            setMargins(binding.card,0,0,0,cardWidth)
            cardWidth = (cardWidth*0.9).toInt()

            setMargins(binding.combar,(cardWidth)/3,0,(cardWidth)/3,0)
            setMargins(binding.playbar,(cardWidth)/3,0,(cardWidth)/3,(cardWidth)/6)
            setMargins(binding.playbar2,cardWidth/3,0,cardWidth/3,cardWidth/6)
        } else { //Normal
            setMargins(binding.combar,cardWidth/8,0,cardWidth/8,0)
            setMargins(binding.playbar,cardWidth/8,0,cardWidth/8,cardWidth/6)
            setMargins(binding.playbar2,cardWidth/8,0,cardWidth/8,cardWidth/6)
        }

        // Only the non-simple layout gets the 8 dp margins. The simple layout grows the card by
        // 1/0.9, which undoes the shrink on a narrow screen (200 → 180 → 200) and enlarges it on a
        // normal one (200 → 222).
        if (getSharedPreference().getBoolean("simplelayout", false)){
            binding.tableOut.setBackgroundColor(Color.BLACK)
            cardWidth = (cardWidth/0.9).toInt()
        } else {
            setMargins(binding.tableIn, 8.dpToPx().toInt(), 8.dpToPx().toInt(), 8.dpToPx().toInt(), 8.dpToPx().toInt())
            setMargins(binding.main, 8.dpToPx().toInt(), 8.dpToPx().toInt(), 8.dpToPx().toInt(), 8.dpToPx().toInt())
        }

        // Every card slot gets the same width, and the heights below use the 1.5 factor that is
        // used wherever a card is resized later.
        binding.card.layoutParams.width = cardWidth
        binding.c1.layoutParams.width = cardWidth
        binding.c2.layoutParams.width = cardWidth
        binding.c3.layoutParams.width = cardWidth
        binding.c4.layoutParams.width = cardWidth
        binding.c5.layoutParams.width = cardWidth
        binding.c6.layoutParams.width = cardWidth
        binding.c7.layoutParams.width = cardWidth
        binding.c8.layoutParams.width = cardWidth
        binding.c9.layoutParams.width = cardWidth
        binding.pa1.layoutParams.width = cardWidth
        binding.pa2.layoutParams.width = cardWidth
        binding.pa3.layoutParams.width = cardWidth
        binding.pa4.layoutParams.width = cardWidth
        binding.pa5.layoutParams.width = cardWidth
        binding.pa6.layoutParams.width = cardWidth
        binding.pa7.layoutParams.width = cardWidth
        binding.pa8.layoutParams.width = cardWidth
        binding.pa9.layoutParams.width = cardWidth
        binding.pb1.layoutParams.width = cardWidth
        binding.pb2.layoutParams.width = cardWidth
        binding.pb3.layoutParams.width = cardWidth
        binding.pb4.layoutParams.width = cardWidth
        binding.pb5.layoutParams.width = cardWidth
        binding.pb6.layoutParams.width = cardWidth
        binding.pb7.layoutParams.width = cardWidth
        binding.pb8.layoutParams.width = cardWidth
        binding.pb9.layoutParams.width = cardWidth
        binding.card.layoutParams.height = (cardWidth*1.5).toInt()
        binding.c1.layoutParams.height = (cardWidth*1.5).toInt()
        binding.c2.layoutParams.height = (cardWidth*1.5).toInt()
        binding.c3.layoutParams.height = (cardWidth*1.5).toInt()
        binding.c4.layoutParams.height = (cardWidth*1.5).toInt()
        binding.c5.layoutParams.height = (cardWidth*1.5).toInt()
        binding.c6.layoutParams.height = (cardWidth*1.5).toInt()
        binding.c7.layoutParams.height = (cardWidth*1.5).toInt()
        binding.c8.layoutParams.height = (cardWidth*1.5).toInt()
        binding.c9.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pa1.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pa2.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pa3.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pa4.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pa5.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pa6.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pa7.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pa8.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pa9.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pb1.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pb2.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pb3.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pb4.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pb5.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pb6.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pb7.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pb8.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pb9.layoutParams.height = (cardWidth*1.5).toInt()

        // Vertical margins around the dealer's second card
        setMargins(binding.c2,0,cardWidth/6,0,cardWidth/6)

        // Stats button margin from the right
        setMargins(binding.stats,0,0,(cardWidth/4),0)

        // CHANGING is on, so when a 1×1 card slot grows to full size the row's other children
        // slide; APPEARING is off, so a card made visible is not faded in on top of the fly
        // animation.
        binding.combar.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.combar.layoutTransition.disableTransitionType(LayoutTransition.APPEARING)
        binding.playbar.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.playbar.layoutTransition.disableTransitionType(LayoutTransition.APPEARING)
        binding.playbar2.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.playbar2.layoutTransition.disableTransitionType(LayoutTransition.APPEARING)

        // Real time score
        binding.realtimeupdate.animate().alpha(1F).setDuration(500)

        // Button size, kept between 40dp and 70dp
        var z = (cardWidth/1.5).toInt()
        // The size is two thirds of a card, converted to dp to clamp it to 40–70 dp and then back
        // to pixels. At density 2, a 240 px card gives 160 px = 80 dp, clamped to 140 px; a 150 px
        // card gives 100 px = 50 dp, which is kept.
        when {
            ((z/resources.displayMetrics.density).toInt() > 70) -> z = (70*resources.displayMetrics.density).toInt()
            ((z/resources.displayMetrics.density).toInt() < 40) -> z = (40*resources.displayMetrics.density).toInt()
        }
        binding.twice.customSize = z
        binding.hit.customSize = z
        binding.stand.customSize = z
        binding.split.customSize = z
        binding.hitbelow.customSize = z
        binding.standbelow.customSize = z

        // Text sizes are set in raw pixels as fractions of scale; the result line, for example, is
        // scale/1.9.
        binding.score.setTextSize(TypedValue.COMPLEX_UNIT_PX,(scale/1.9).toFloat())
        binding.subscore.setTextSize(TypedValue.COMPLEX_UNIT_PX,(scale/2.8).toFloat())
        binding.instruction.setTextSize(TypedValue.COMPLEX_UNIT_PX,(scale/3.75).toFloat())
        binding.instruction2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(scale/3.75).toFloat())
        binding.comscore.setTextSize(TypedValue.COMPLEX_UNIT_PX,(scale/1.8).toFloat())
        binding.playscore.setTextSize(TypedValue.COMPLEX_UNIT_PX,(scale/1.8).toFloat())
        binding.realtimeupdate.setTextSize(TypedValue.COMPLEX_UNIT_PX,(scale/2.5).toFloat())

        // Stats button size
        binding.stats.layoutParams.width = (cardWidth/2.4).toInt()
        binding.stats.layoutParams.height = (cardWidth/2.4).toInt()

        // Hide stats in challenge mode
        if(challengeMode) findViewById<ImageView>(R.id.stats).visibility = View.INVISIBLE
    }

    /**
     * Starts a round: clears the hand state kept here and in Table, draws the dealer card whose
     * image is not set here, deals the dealer's up card and the two player cards, and checks all
     * three hands. Does nothing after a challenge is submitted or while canAct is false.
     */
    fun restart(){
        Log.d("com.example.gameinspect", "class: restart")
        if (challengeSubmitted || !canAct) return
        // An interstitial is cached ahead of time if none is ready, so encore can show one without
        // waiting.
        if(!Chartboost.hasInterstitial("gays")) Chartboost.cacheInterstitial("gays")
        //Initiate
        doubled = false
        isSplit = false
        splitHandDone = false
        dealerInstant = true
        dealerCardCount = 0
        playerCardCount = 0
        splitCardCount = 0
        Table.dealerTotal = 0
        Table.playerTotal = 0
        Table.splitTotal = 0
        Table.dealerAces = 0
        Table.playerAces = 0
        Table.splitAces = 0
        Table.turnCount = 0
        Table.canSplit = false
        // Drawn cards build up in usedCards across rounds; once more than 36 of the 52 have been
        // used, the record is emptied and every card can be drawn again.
        if(Table.usedCards.size > 36) Table.usedCards.clear()

        //Create dealer cardA
        var cardA: Int
        // Draws again until it finds a card index in 0–51 that is not yet in usedCards.
        do {
            cardA = Table.random.nextInt(52)
        } while (cardA in Table.usedCards)
        Table.usedCards.add(cardA)
        // stand later builds the drawable name "sa" plus Table.lastDrawn for the card it reveals
        // on c2.
        Table.lastDrawn = cardA
        // Four indices per rank: 0–3 score 1 (an ace), 36–39 score 10, and 40–51 would score 11–13
        // but are clamped to 10. Aces start at 1 and are counted in dealerAces, so checkHand and
        // stand can add 10 later.
        var pointA = cardA/4+1
        var aceA = false
        if (pointA == 1) {
            aceA = true
        } else if (pointA > 10) {
            pointA = 10
        }

        //Update dealer score
        Table.dealerTotal += pointA
        if (aceA) Table.dealerAces++

        //Deal dealer's first card and player's cards
        binding.c1.setImageResource(Table().cardImage(0))
        binding.pa1.setImageResource(Table().cardImage(1))
        binding.pa2.setImageResource(Table().cardImage(1))

        //Splittable - update sub
        if(Table.canSplit){
            // canSplit is cleared above and only read after both player cards are dealt.
            binding.split.show()
            if(!challengeMode) binding.subscore.text = "Cards are splittable"
        }
        //Update score
        binding.realtimeupdate.text = Table().scoreText()

        //Start blackjack checks
        checkHand(0)
        // All three hands are checked so their colours reset. A dealt 21 for the player runs stand
        // at once with dealerInstant still true, so the dealer card is revealed without the 500 ms
        // wait.
        checkHand(1)
        checkHand(2)
    }

    /**
     * Back is handled in order: an ad that Chartboost reports as handled, then the challenge
     * confirm dialog, then an open stats sheet; otherwise the activity goes to Lobby and finishes.
     */
    override fun onBackPressed(){
        if (Chartboost.onBackPressed()) return
        // In challenge mode Back always asks first; Yes leaves for Lobby and No only closes the
        // dialog.
        if (challengeMode) {
            // Confirm abort the challenge
            val dialogAbort = AlertDialog.Builder(this)
            dialogAbort.setCancelable(true)
            dialogAbort.setTitle("Cancel Challenge")
                .setMessage("Do you want to abort the challenge?")
                .setPositiveButton("Yes", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface,i: Int) {
                        startActivity(Intent(this@MainActivity, Lobby::class.java))
                        finish()
                    }
                })
                .setNegativeButton("No",null)
                .show()
        } else if(bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){ //Close the stats sheet first
            findViewById<ImageView>(R.id.stats).animate().rotation(0f).alpha(0.6f).setDuration(150)
            cover.animate().alpha(0f).withEndAction{cover.visibility = View.INVISIBLE}.setDuration(150)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            startActivity(Intent(this, Lobby::class.java))
            finish()
        }
    }

    companion object {
        // Helpers
        private fun fadeIn(activity: MainActivity, view: View, duration: Long = 300){
            view.visibility = View.VISIBLE
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(duration)
        }
        private fun fadeOut(activity: MainActivity, view: View, duration: Long = 300){
            // Views that are not visible are left alone, so a hidden view is not faded again.
            if(view.visibility == View.VISIBLE){
                view.animate().alpha(0f).setDuration(duration).withEndAction { view.visibility = View.INVISIBLE }
            }
        }

        // Achievement helper — unlocks all streak milestones up to the current streak
        private fun unlockStreakAchievements(activity: MainActivity, streak: Int) {
            // Nothing is granted in challenge mode or when r.a returns null.
            if (r.a(activity) == null || activity.challengeMode) return
            val account = r.a(activity)!!
            val ach = c.a(activity, account)
            // Streaks of 3 or more submit the streak to the leaderboard and grant nested
            // milestones; a streak of 8 grants the 3, 5 and 7 achievements.
            if (streak > 2) {
                c.c(activity, r.a(activity)!!)
                    .a(activity.getString(R.string.leaderboard_normal_game_most_consecutive_wins_3), streak)
                    .a(f.b.a.a.j.f_2.a, SignInFlagCallback(activity))
                ach.a(activity.getString(R.string.achievement_3_in_a_row))
                if (streak >= 5) {
                    ach.a(activity.getString(R.string.achievement_5_in_a_row))
                    if (streak >= 7) {
                        ach.a(activity.getString(R.string.achievement_7_in_a_row))
                        if (streak >= 10) {
                            ach.a(activity.getString(R.string.achievement_10_in_a_row))
                            if (streak >= 15) {
                                ach.a(activity.getString(R.string.achievement_15_in_a_row))
                                if (streak >= 20) {
                                    ach.a(activity.getString(R.string.achievement_20_in_a_row))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the two sheet buttons: the one with id subResponse leaves for Lobby, and any other
     * closes the stats sheet.
     */
    fun sheetResponse(v:View) {
        // Action for either OK or Lobby button on sheets
        if (v.id == R.id.subResponse) {
            startActivity(Intent(this, Lobby::class.java))
            finish()
        } else {
            findViewById<ImageView>(R.id.stats).animate().rotation(0f).alpha(0.6f).setDuration(150)
            cover.animate().alpha(0f).withEndAction{cover.visibility = View.INVISIBLE}.setDuration(150)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Sets the theme before inflation (0 and 1 pick fixed themes, other values pick black or dark
     * by blackTheme), builds the binding, reads the challenge flag, resets the counts, prepares
     * ads and sheets, then starts the table at once or first launches a startup coroutine when no
     * card width is stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply saved theme before inflating layout
        setTheme(
            when (CoroutineUtilsKt.theme) {
                0 -> R.style.AppTheme
                1 -> R.style.RedAppTheme
                else -> if (blackTheme) R.style.BlackAppTheme else R.style.DarkAppTheme
            }
        )
        // Inflate layout and build the binding, failing on the first missing view
        val root = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Arguments are evaluated in order, so the exception names the first id in the list below
        // that the layout lacks.
        fun <T : View> findRequired(id: Int, name: String): T =
            root.findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: $name")
        val b = MainBinding(
            root as CoordinatorLayout,
            findRequired(R.id.c1, "c1"),
            findRequired(R.id.c2, "c2"),
            findRequired(R.id.c3, "c3"),
            findRequired(R.id.c4, "c4"),
            findRequired(R.id.c5, "c5"),
            findRequired(R.id.c6, "c6"),
            findRequired(R.id.c7, "c7"),
            findRequired(R.id.c8, "c8"),
            findRequired(R.id.c9, "c9"),
            findRequired(R.id.card, "card"),
            findRequired(R.id.combar, "combar"),
            findRequired(R.id.computersdot, "computersdot"),
            findRequired(R.id.comscore, "comscore"),
            findRequired(R.id.constraintLayout, "constraintLayout"),
            findRequired(R.id.cover, "cover"),
            findRequired(R.id.hit, "hit"),
            findRequired(R.id.hitbelow, "hitbelow"),
            findRequired(R.id.instruction, "instruction"),
            findRequired(R.id.instruction2, "instruction2"),
            findRequired(R.id.main, "main"),
            findRequired(R.id.pa1, "pa1"),
            findRequired(R.id.pa2, "pa2"),
            findRequired(R.id.pa3, "pa3"),
            findRequired(R.id.pa4, "pa4"),
            findRequired(R.id.pa5, "pa5"),
            findRequired(R.id.pa6, "pa6"),
            findRequired(R.id.pa7, "pa7"),
            findRequired(R.id.pa8, "pa8"),
            findRequired(R.id.pa9, "pa9"),
            findRequired(R.id.pb1, "pb1"),
            findRequired(R.id.pb2, "pb2"),
            findRequired(R.id.pb3, "pb3"),
            findRequired(R.id.pb4, "pb4"),
            findRequired(R.id.pb5, "pb5"),
            findRequired(R.id.pb6, "pb6"),
            findRequired(R.id.pb7, "pb7"),
            findRequired(R.id.pb8, "pb8"),
            findRequired(R.id.pb9, "pb9"),
            findRequired(R.id.playbar, "playbar"),
            findRequired(R.id.playbar2, "playbar2"),
            findRequired(R.id.playersdot, "playersdot"),
            findRequired(R.id.playscore, "playscore"),
            findRequired(R.id.realtimeupdate, "realtimeupdate"),
            findRequired(R.id.score, "score"),
            findRequired(R.id.split, "split"),
            findRequired(R.id.stand, "stand"),
            findRequired(R.id.standbelow, "standbelow"),
            findRequired(R.id.stats, "stats"),
            findRequired(R.id.subscore, "subscore"),
            findRequired(R.id.table_in, "tableIn"),
            findRequired(R.id.table_out, "tableOut"),
            findRequired(R.id.tiedot, "tiedot"),
            findRequired(R.id.twice, "twice")
        )
        // binding has to be set before setContentView and before any method here reads it.
        binding = b
        setContentView(binding.root)

        // Challenge flag
        val bundle = intent.extras
        // Without extras or without the key, the flag is false.
        challengeMode = bundle?.getBoolean("challenge", false) ?: false

        // Initiate ScoreCounter
        ScoreCounter.doubleCount = 0
        // The counts live in static fields, so they are cleared for each new activity, matching
        // savedWins, savedLosses and savedTies, which start at 0.
        ScoreCounter.hitCount = 0
        ScoreCounter.standCount = 0

        // Init Chartboost SDK
        Chartboost.onCreate(this)
        Chartboost.cacheInterstitial("gays")

        // Google Play Games popups
        if(r.a(this) != null) {
            val gamesClient = c.b(this, r.a(this)!!)
            gamesClient.a(1, b0(binding.main))
            gamesClient.a(1, c0(48))
        }

        // Ad Counter
        if(challengeMode) adCounter = -11

        // cover dims the table behind the sheets; the click listener below closes the stats sheet
        // when it is tapped.
        cover = findViewById(R.id.cover)
        // Both bottom sheets are looked up in the content view, so this has to follow
        // setContentView.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.game_normal_sheet))
        findViewById<TextView>(R.id.name).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale*0.7).toFloat())
        findViewById<TextView>(R.id.signin).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/3.2).toFloat())
        findViewById<TextView>(R.id.loses).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/2.2).toFloat())
        findViewById<TextView>(R.id.textviewloses).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/2.2).toFloat())
        findViewById<TextView>(R.id.ties).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/2.2).toFloat())
        findViewById<TextView>(R.id.textviewties).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/2.2).toFloat())
        findViewById<TextView>(R.id.wins).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/2.2).toFloat())
        findViewById<TextView>(R.id.textviewwins).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/2.2).toFloat())
        findViewById<TextView>(R.id.maxwins).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/2.2).toFloat())
        findViewById<TextView>(R.id.textviewmaxwins).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/2.2).toFloat())
        findViewById<TextView>(R.id.mainResponse).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/2.8).toFloat())
        findViewById<TextView>(R.id.subResponse).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/2.8).toFloat())
        // The three bars share a height of scale/9; stats sets their widths.
        findViewById<ConstraintLayout>(R.id.losebar).layoutParams.height = (scale/9.0).toInt()
        findViewById<ConstraintLayout>(R.id.winbar).layoutParams.height = (scale/9.0).toInt()
        findViewById<ConstraintLayout>(R.id.tiebar).layoutParams.height = (scale/9.0).toInt()
        bottomInputSheetBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.game_input_sheet))
        findViewById<TextView>(R.id.inputtitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale*0.5).toFloat())
        findViewById<TextView>(R.id.inputsubtitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/3.2).toFloat())
        findViewById<EditText>(R.id.inputbox).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/2.5).toFloat())
        findViewById<TextView>(R.id.inputbutton).setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale/1.7).toFloat())
        // Limit input name length
        findViewById<EditText>(R.id.inputbox).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))

        // Win/Lose/Tie stats
        winsView = findViewById(R.id.wins)
        losesView = findViewById(R.id.loses)
        tiesView = findViewById(R.id.ties)
        maxWinsView = findViewById(R.id.maxwins)
        winBar = findViewById(R.id.winbar)
        loseBar = findViewById(R.id.losebar)
        tieBar = findViewById(R.id.tiebar)

        // In challenge mode taps on the cover are ignored, so the sheet above it stays open.
        cover.setOnClickListener {
            if(!challengeMode){
                cover.animate().alpha(0f).withEndAction { cover.visibility = View.INVISIBLE }.setDuration(150)
                findViewById<ImageView>(R.id.stats).animate().rotation(0f).alpha(0.6f).setDuration(150)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // Initiate/load business objects
        context = applicationContext
        // With a stored width of 0, the bars are hidden, the deck fades in over 1 s and a wait
        // message is shown while the launched coroutine runs; the handler passed to
        // invokeOnCompletion runs once it ends. initDesign, restartDesign and restart are not
        // called in this branch.
        if(getSharedPreference().getInt("cardW", 0) == 0) { // Card width not measured yet
            setMargins(binding.tableIn, 8.dpToPx().toInt(), 8.dpToPx().toInt(), 8.dpToPx().toInt(), 8.dpToPx().toInt())
            setMargins(binding.main, 8.dpToPx().toInt(), 8.dpToPx().toInt(), 8.dpToPx().toInt(), 8.dpToPx().toInt())
            binding.combar.visibility = View.INVISIBLE
            binding.playbar.visibility = View.INVISIBLE
            binding.playbar2.visibility = View.INVISIBLE
            binding.card.alpha = 0f
            binding.card.animate().alpha(1f).setDuration(1000)
            binding.instruction.text = "Just a second..."
            GlobalScope.launch(Dispatchers.Main, block = StartupTaskBody(this))
                .invokeOnCompletion(ShowTableHandler(this)) // Runs after the startup coroutine completes
        } else { // Start immediately
            // Order matters: initDesign sets cardWidth, restartDesign uses it to size pb3 and hide
            // the slots, and restart deals into them.
            initDesign()
            restartDesign()
            restart()
        }
    }

    /**
     * Toggles the stats sheet. Opening it shows ScoreCounter's win, loss and tie counts and the
     * best streak, and sizes each bar as its share of all rounds; a count of 0 hides its bar,
     * which also keeps a zero total out of the division.
     */
    fun stats(v: View){
        if(bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            cover.visibility = View.VISIBLE
            cover.alpha = 0f
            cover.animate().alpha(1f).setDuration(150)
            v.animate().rotation(90f).alpha(1f).setDuration(150)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // winBar.width is read once, before any bar has been resized, and later openings reuse
            // it. A 300 px bar with 3 wins, 1 loss and 2 ties gives bars of 150, 50 and 100 px.
            if (barFullWidth == 0) barFullWidth = winBar.width
            winsView.text = ScoreCounter.standCount.toString()
            losesView.text = ScoreCounter.hitCount.toString()
            tiesView.text = ScoreCounter.doubleCount.toString()
            maxWinsView.text = bestStreak.toString()
            if (ScoreCounter.standCount != 0){
                winBar.visibility = View.VISIBLE
                winBar.layoutParams.width = (barFullWidth.toFloat() * (ScoreCounter.standCount.toFloat()/(ScoreCounter.hitCount + ScoreCounter.standCount + ScoreCounter.doubleCount))).toInt()
            } else winBar.visibility = View.INVISIBLE
            if (ScoreCounter.hitCount != 0){
                loseBar.visibility = View.VISIBLE
                loseBar.layoutParams.width = (barFullWidth.toFloat() * (ScoreCounter.hitCount.toFloat()/(ScoreCounter.hitCount + ScoreCounter.standCount + ScoreCounter.doubleCount))).toInt()
            } else loseBar.visibility = View.INVISIBLE
            if (ScoreCounter.doubleCount != 0){
                tieBar.visibility = View.VISIBLE
                tieBar.layoutParams.width = (barFullWidth.toFloat() * (ScoreCounter.doubleCount.toFloat()/(ScoreCounter.hitCount + ScoreCounter.standCount + ScoreCounter.doubleCount))).toInt()
            } else tieBar.visibility = View.INVISIBLE
        } else {
            v.animate().rotation(0f).alpha(0.6f).setDuration(150)
            cover.animate().alpha(0f).withEndAction{cover.visibility = View.INVISIBLE}.setDuration(150)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onPause(){
        super.onPause()
        Chartboost.onPause(this)
        // pendingLosses grows in both modes, while the stored totals and pendingWins change only
        // outside challenge mode.
        pendingLosses += ScoreCounter.hitCount - savedLosses
        if(!challengeMode){
            getEditor().putInt("comscore", (getSharedPreference().getInt("comscore", 0) + ScoreCounter.hitCount - savedLosses))
            getEditor().putInt("playscore", (getSharedPreference().getInt("playscore", 0) + ScoreCounter.standCount - savedWins))
            getEditor().putInt("tiescore", (getSharedPreference().getInt("tiescore", 0) + ScoreCounter.doubleCount - savedTies)).commit()
            if (showStreakToast) Toast.makeText(this, "Your $bestStreak wins in a row was added to leaderboard!",Toast.LENGTH_SHORT).show()
            pendingWins += ScoreCounter.standCount - savedWins
        }
        // The saved counts are updated in every mode, so rounds from a challenge session are never
        // added later either.
        savedWins = ScoreCounter.standCount
        savedLosses = ScoreCounter.hitCount
        savedTies = ScoreCounter.doubleCount
    }

    override fun onResume(){
        super.onResume()
        Chartboost.onResume(this)
    }

    override fun onDestroy(){
        super.onDestroy()
        Chartboost.onDestroy(this)
    }

    override fun onStart(){
        super.onStart()
        Chartboost.onStart(this)
    }

    override fun onStop(){
        super.onStop()
        Chartboost.onStop(this)
    }

    /**
     * The flags are reapplied on every focus change, so the bars hide again after a dialog or
     * sheet has taken focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        window.decorView.systemUiVisibility = (
                // Hide navigation bar
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // Hide status bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                // Bars reappear only temporarily on swipe
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    /**
     * Splits the two dealt cards into two hands by halving the total and the ace count: two 8s
     * (16, no aces) give 8 each, and two aces (2, two aces) give 1 and one ace each. Each hand
     * then gets one new card.
     */
    fun split(v: View){
        Table.playerTotal /= 2
        Table.splitTotal = Table.playerTotal
        Table.playerAces /= 2
        Table.splitAces = Table.playerAces
        isSplit = true
        binding.twice.hide()
        binding.split.hide()

        // A duration of 0 makes the lower buttons appear without animating the row; 100 ms is
        // restored for later changes.
        binding.playbar.layoutTransition.setDuration(0)
        binding.hitbelow.show()
        binding.standbelow.show()
        binding.playbar.layoutTransition.setDuration(100)

        // The split totals go to subscore, so realtimeupdate is cleared. pb3 is then collapsed to
        // 1×1, so the split row holds only pb1 and pb2 until add grows pb3 on the first hit.
        binding.realtimeupdate.text = ""

        //Reset split position
        binding.pb3.layoutParams.width = 1
        binding.pb3.layoutParams.height = 1
        //Move the player's second card to the split hand
        binding.playbar2.layoutTransition.setDuration(200)
        binding.pb1.visibility = View.VISIBLE
        binding.pb2.visibility = View.VISIBLE
        // pb1 takes the image now on pa2 before pa2 is redrawn with a new card, so these two lines
        // must stay in this order.
        binding.pb1.setImageDrawable(binding.pa2.drawable)
        binding.playbar2.layoutTransition.setDuration(100)
        binding.pa2.setImageResource(Table().cardImage(1))
        binding.pb2.setImageResource(Table().cardImage(2))
        binding.subscore.text = Table().scoreText()
        // Either new two-card hand may already be 21 or bust, and checkHand handles each hand on
        // its own.
        checkHand(1)
        checkHand(2)
    }

    /**
     * Ends the player's turn. With no split, or with the other split hand already done, it locks
     * input and runs the dealer and scoring in a main-thread coroutine; otherwise it only closes
     * the hand whose button was pressed.
     */
    fun stand(v: View){
        Log.d("com.example.gameinspect", "class: stand")
        if(actionLocked) return
        actionLocked = true
        if (splitHandDone || !isSplit) {
            // The coroutine runs on the main thread, so its delays pace the animations without
            // blocking and every view update stays on the UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                binding.twice.hide()
                binding.hit.hide()
                binding.stand.hide()
                binding.split.hide()
                binding.hitbelow.hide()
                binding.standbelow.hide()
                binding.realtimeupdate.text = ""
                // The extra pause applies only when a hand ended after extra draws, so the last
                // card's flight can finish first.
                if (!dealerInstant) delay(500)
                // Reveal the dealer's second card
                flipCard(binding.c2, context.resources.getIdentifier("sa${Table.lastDrawn}", "drawable", context.packageName), false)
                delay(400)

                // Dealer draws below 17, unless the player holds a two-card 21
                while (true) {
                    // pa3 stays invisible until the player's first hit shows it, so this test
                    // stands for a two-card player hand.
                    val playerHasTwoCards = binding.pa3.visibility != View.VISIBLE
                    var dealer = Table.dealerTotal
                    var dealerAce = Table.dealerAces
                    var player = Table.playerTotal
                    var playerAce = Table.playerAces
                    // Soft totals are worked out on copies, so Table keeps counting aces as 1
                    // while the dealer may still draw; a dealer 7 holding one ace becomes 17 and
                    // stops.
                    while (dealer <= 11 && dealerAce > 0) {
                        dealer += 10
                        dealerAce--
                    }
                    while (player <= 11 && playerAce > 0) {
                        player += 10
                        playerAce--
                    }
                    // The dealer keeps drawing while below 17, except that no card is drawn
                    // against a player's two-card 21.
                    if (!(dealer < 17 && (player != 21 || !playerHasTwoCards))) break
                    // The dealer's third and later cards go to c3–c9; from the seventh extra card
                    // on, c9 is reused.
                    val card = when (++dealerCardCount) {
                        1 -> binding.c3
                        2 -> binding.c4
                        3 -> binding.c5
                        4 -> binding.c6
                        5 -> binding.c7
                        6 -> binding.c8
                        else -> binding.c9
                    }
                    card.setImageResource(Table().cardImage(0))
                    // restartDesign leaves c3 at 1×1, so it is restored before its card can be
                    // seen.
                    binding.c3.layoutParams.width = cardWidth
                    binding.c3.layoutParams.height = (cardWidth * 1.5).toInt()
                    binding.c3.requestLayout()
                    flyCardTo(card, 200L)
                    // 275 ms covers the 200 ms flight before the new total is checked and the next
                    // card drawn.
                    delay(275)
                    // actionLocked is set, so checkHand only recolours the dealer's cards here and
                    // cannot start another stand.
                    checkHand(0)
                }

                // These are captured before the totals are rewritten: a hand that drew no extra
                // cards and holds 21 counts as a blackjack.
                val dealerNoDraw = dealerCardCount == 0
                val playerNoDraw = playerCardCount == 0
                val splitNoDraw = splitCardCount == 0
                val wasSplit = isSplit
                // Final ace values
                while (Table.dealerTotal <= 11 && Table.dealerAces > 0) {
                    Table.dealerTotal += 10
                    Table.dealerAces--
                }
                while (Table.playerTotal <= 11 && Table.playerAces > 0) {
                    Table.playerTotal += 10
                    Table.playerAces--
                }
                // A busted hand counts as 0
                if (Table.dealerTotal > 21) Table.dealerTotal = 0
                if (Table.playerTotal > 21) Table.playerTotal = 0
                // From here Table's totals are final: soft aces are added for good, and a bust
                // becomes 0, so any standing hand beats it. Player 22 becomes 0 and loses to a
                // dealer 19; when both bust it is 0 against 0, which is scored as a dealer win,
                // not a tie.
                val dealerBlackjack = Table.dealerTotal == 21 && dealerNoDraw
                val playerBlackjack = Table.playerTotal == 21 && playerNoDraw
                val dealerScore = Table.dealerTotal
                val playerScore = Table.playerTotal
                val text: String
                val subtext: String
                // With a split, each hand is compared with the dealer on its own; two wins set
                // doubleWin and count two player wins.
                if (wasSplit) {
                    while (Table.splitTotal <= 11 && Table.splitAces > 0) {
                        Table.splitTotal += 10
                        Table.splitAces--
                    }
                    if (Table.splitTotal > 21) Table.splitTotal = 0
                    val splitBlackjack = Table.splitTotal == 21 && splitNoDraw
                    val splitScore = Table.splitTotal
                    if (playerScore > dealerScore && splitScore > dealerScore) {
                        text = if (!playerBlackjack && !splitBlackjack) "Double wins!"
                            else if (playerBlackjack && splitBlackjack) "Double blackjack. Wow!"
                            else "One Blackjack, Two wins."
                        doubleWin = true
                        ScoreCounter().playerWin()
                        ScoreCounter().playerWin()
                    } else if (playerScore <= dealerScore && splitScore <= dealerScore) {
                        // Both hands are at or below the dealer: equal scores are ties unless
                        // everything is 0, in which case both hands count as losses.
                        if (playerScore == dealerScore && splitScore == dealerScore) {
                            if (dealerScore != 0) {
                                ScoreCounter().tie()
                                ScoreCounter().tie()
                                text = "Two ties."
                            } else {
                                ScoreCounter().dealerWin()
                                ScoreCounter().dealerWin()
                                text = "Both hands lost."
                            }
                        } else if (playerScore != dealerScore && splitScore != dealerScore) {
                            ScoreCounter().dealerWin()
                            ScoreCounter().dealerWin()
                            text = "Both hands lost."
                        } else {
                            // Exactly one hand equals the dealer and the other is lower: the lower
                            // hand is a loss, and the equal hand is a tie unless its score is a
                            // bust 0.
                            ScoreCounter().dealerWin()
                            if (dealerScore != 0) {
                                ScoreCounter().tie()
                                text = "A tie and a loss."
                            } else {
                                ScoreCounter().dealerWin()
                                text = "Both hands lost."
                            }
                        }
                    } else {
                        // One hand beats the dealer and counts a win; the other counts a loss, or
                        // a tie when it equals a dealer who did not bust.
                        ScoreCounter().playerWin()
                        if (playerScore != dealerScore && splitScore != dealerScore) {
                            ScoreCounter().dealerWin()
                            text = "A win and a loss."
                        } else if (dealerScore != 0) {
                            ScoreCounter().tie()
                            text = "A win and a tie."
                        } else {
                            ScoreCounter().dealerWin()
                            text = "A win and a loss."
                        }
                    }
                    // The detail line names the split hand before the player hand and says "bust"
                    // for any 0.
                    if (dealerScore == playerScore && dealerScore == splitScore) {
                        subtext = if (dealerScore == 0) "Everyone busted." else "Everyone $dealerScore"
                    } else {
                        var prefix = "Dealer busts,"
                        if (playerScore != splitScore) {
                            if (dealerScore != 0 && playerScore != 0 && splitScore != 0) {
                                subtext = "Dealer $dealerScore, You $splitScore and $playerScore"
                            } else {
                                if (dealerScore != 0) prefix = "Dealer $dealerScore,"
                                val first = if (splitScore == 0) "$prefix You bust" else "$prefix You $splitScore"
                                subtext = if (playerScore == 0) "$first and bust" else "$first and $playerScore"
                            }
                        } else {
                            if (dealerScore != 0) prefix = "Dealer $dealerScore,"
                            subtext = if (playerScore == 0) "$prefix You bust both" else "$prefix You both $playerScore"
                        }
                    }
                } else {
                    // Without a split a single comparison decides; blackjack changes only the
                    // wording, not what is counted.
                    if (dealerScore > playerScore) {
                        text = if (dealerBlackjack) "Blackjack! Dealer wins!" else "Dealer wins!"
                        ScoreCounter().dealerWin()
                    } else if (playerScore > dealerScore) {
                        text = if (playerBlackjack) "Blackjack! You win!" else "You win!"
                        ScoreCounter().playerWin()
                    } else if (dealerScore != 0) {
                        ScoreCounter().tie()
                        text = if (dealerBlackjack) "It's a blackjack tie!" else "It's a tie."
                    } else {
                        ScoreCounter().dealerWin()
                        text = "Dealer wins as both bust."
                    }
                    subtext = if (dealerScore == 0 && playerScore == 0) {
                        "Both of you bust."
                    } else if (dealerScore != 0) {
                        if (playerScore == 0) "Dealer $dealerScore, You bust"
                        else if (dealerScore == playerScore) "Dealer and you $dealerScore"
                        else "Dealer $dealerScore, You $playerScore"
                    } else {
                        "Dealer busts, You $playerScore"
                    }
                }

                // A doubled hand counts its result twice
                if (doubled) {
                    // Adds one more to the count that the dots below treat as the round's winner:
                    // hitCount when lastResult is 0 and standCount when it is 1; a tie or any
                    // other value adds nothing.
                    if (ScoreCounter.lastResult == 0) ScoreCounter.hitCount++
                    else if (ScoreCounter.lastResult == 1) ScoreCounter.standCount++
                }
                binding.score.alpha = 0f
                binding.subscore.alpha = 0f
                // Completion is judged after the extra doubled win is counted, so doubling on the
                // ninth win can reach ten.
                if (challengeMode && ScoreCounter.standCount > 9) {
                    binding.score.text = "Challenge finished"
                    binding.subscore.text = text
                } else {
                    binding.score.text = text
                    binding.subscore.text = subtext
                }
                binding.score.animate().alpha(1F).setDuration(150)
                binding.subscore.animate().alpha(1F).setDuration(150)

                // Score dots and win streak
                val result = ScoreCounter.lastResult
                // lastResult is reset after it is read, so a round that never sets it reads as -1.
                // -1 lights the tie dot, 0 the dealer dot, 1 the player dot, and 2 lights both.
                ScoreCounter.lastResult = -1
                when (result) {
                    -1 -> updateDots(2, 1)
                    0 -> {
                        updateDots(0, 1)
                        // A lost round ends the streak; achievements are checked only when the
                        // streak matched the best one and was at least 3.
                        if (winStreak == bestStreak && winStreak > 2) unlockStreakAchievements(this@MainActivity, winStreak)
                        winStreak = 0
                    }
                    1 -> {
                        updateDots(1, 1)
                        winStreak++
                        if (winStreak > bestStreak) bestStreak = winStreak
                        // doubleWin is set by a split round with two wins; it is cleared here
                        // after one grant call.
                        if (doubleWin) {
                            doubleWin = false
                            if (r.a(this@MainActivity) != null) {
                                c.a(this@MainActivity, r.a(this@MainActivity)!!)
                                    .a(getString(R.string.achievement_double_winnings), 2)
                            }
                        }
                    }
                    // A result of 2 lights both dots, counts as a win for the streak and then ends
                    // it.
                    2 -> {
                        updateDots(0, 1)
                        updateDots(1, 1)
                        winStreak++
                        if (winStreak > bestStreak) bestStreak = winStreak
                        if (winStreak == bestStreak && winStreak > 2) unlockStreakAchievements(this@MainActivity, winStreak)
                        winStreak = 0
                    }
                }
                // The top counters show losses on the dealer's side and wins on the player's side.
                binding.comscore.text = ScoreCounter.hitCount.toString()
                binding.playscore.text = ScoreCounter.standCount.toString()
                delay(125)
                // canAct goes false only after the result is shown, so encore treats the next call
                // as a request for a new round; the lock is released at the same time.
                canAct = false
                actionLocked = false
                // isSplit is still true after a split round here, so the split layout's
                // instruction view is the one faded in.
                val instruction = if (isSplit) binding.instruction2 else binding.instruction
                fadeIn(this@MainActivity, instruction)
            }
        } else {
            // Split: the standing hand is done, the other hand plays on
            if (v == binding.stand) {
                // hit and stand act on the pb hand, and hitbelow and standbelow on the pa hand,
                // the same pairing checkHand uses, so the pressed pair is hidden and the other
                // hand plays on.
                binding.hit.hide()
                binding.stand.hide()
            } else {
                binding.hitbelow.hide()
                binding.standbelow.hide()
            }
            actionLocked = false
            splitHandDone = true
        }
    }

    /**
     * Checks one hand (0 dealer, 1 player, 2 split): it takes its total with soft aces, colours
     * its card backgrounds for 21, bust or neither, and ends the hand on 21 or more. Table's
     * totals are only read here, never changed.
     */
    fun checkHand(user: Int){
        Log.d("com.example.gameinspect", "class: check($user)")
        var total = when (user) {
            1 -> Table.playerTotal
            2 -> Table.splitTotal
            else -> Table.dealerTotal
        }
        var ace = when (user) {
            1 -> Table.playerAces
            2 -> Table.splitAces
            else -> Table.dealerAces
        }
        //Change ace value
        while (total <= 11 && ace > 0){
            total += 10
            ace--
        }

        //Win, bust or nothing
        val status = when {
            total > 21 -> 2
            total == 21 -> 1
            else -> 0
        }

        val drawable = when (status) {
            1 -> R.drawable.card_win
            2 -> R.drawable.card_bust
            else -> R.drawable.card
        }
        //Hand finished on 21 or bust
        if(status != 0){
            // Outside a split, or once the other split hand is done, a finished hand runs stand,
            // and any extra draw turns on stand's 500 ms pause. While stand is running,
            // actionLocked skips this branch, so the dealer's checks never restart it.
            if (!actionLocked && (splitHandDone || !isSplit)) {
                // Auto-stand: player hand done
                // Instant only if player drew no cards beyond the setup deal
                if (playerCardCount != 0 || splitCardCount != 0) dealerInstant = false
                stand(binding.stand)
            } else if (isSplit && user != 0) {
                // Split hand done (bust or 21) → auto-advance
                splitHandDone = true
                // The first split hand to finish only hides its own buttons and sets
                // splitHandDone; the second one then takes the stand path above.
                if (user == 1) {
                    binding.hitbelow.hide()
                    binding.standbelow.hide()
                } else {
                    binding.hit.hide()
                    binding.stand.hide()
                }
            }
        }

        //Set color
        when (user) {
            1 -> {
                binding.pa1.setBackgroundResource(drawable)
                binding.pa2.setBackgroundResource(drawable)
                binding.pa3.setBackgroundResource(drawable)
                binding.pa4.setBackgroundResource(drawable)
                binding.pa5.setBackgroundResource(drawable)
                binding.pa6.setBackgroundResource(drawable)
                binding.pa7.setBackgroundResource(drawable)
                binding.pa8.setBackgroundResource(drawable)
                binding.pa9.setBackgroundResource(drawable)
            }
            2 -> {
                binding.pb1.setBackgroundResource(drawable)
                binding.pb2.setBackgroundResource(drawable)
                binding.pb3.setBackgroundResource(drawable)
                binding.pb4.setBackgroundResource(drawable)
                binding.pb5.setBackgroundResource(drawable)
                binding.pb6.setBackgroundResource(drawable)
                binding.pb7.setBackgroundResource(drawable)
                binding.pb8.setBackgroundResource(drawable)
                binding.pb9.setBackgroundResource(drawable)
            }
            else -> {
                binding.c1.setBackgroundResource(drawable)
                binding.c2.setBackgroundResource(drawable)
                binding.c3.setBackgroundResource(drawable)
                binding.c4.setBackgroundResource(drawable)
                binding.c5.setBackgroundResource(drawable)
                binding.c6.setBackgroundResource(drawable)
                binding.c7.setBackgroundResource(drawable)
                binding.c8.setBackgroundResource(drawable)
                binding.c9.setBackgroundResource(drawable)
            }
        }

    }

    /**
     * Fades a score dot: user 0 is the dealer, 1 the player and any other value the tie dot;
     * status 0 hides it, 1 shows it, and other values do nothing.
     */
    fun updateDots(user: Int, status: Int){
        Log.d("com.example.gameinspect", "class: dots")
        val dot = when (user) {
            0 -> binding.computersdot
            1 -> binding.playersdot
            else -> binding.tiedot
        }
        when (status) {
            0 -> dot.animate().alpha(0f).setDuration(300)
            1 -> dot.animate().alpha(1f).setDuration(300)
        }
    }

    /**
     * Only views whose layout params carry margins are changed; others are left as they are.
     */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    // Card flip animation - turn then show different drawable mid-animation
    fun flipCard(card: ImageView, frontRes: Int, isCenterCard: Boolean) {
        // Rotate edge-on first
        val peakAngle = if (isCenterCard) 90f else -90f
        val peakDuration: Long = if (isCenterCard) 100L else 120L

        // Drop elevation during the flip
        val origElev = card.elevation
        card.elevation = 0f

        // First half flip
        card.animate()
            .rotationYBy(peakAngle)
            .setDuration(peakDuration)
            .withEndAction(CardFlipListener(card, frontRes, peakAngle, peakDuration, origElev))
    }

    /**
     * Animates a card image flying from the deck to its target position.
     * Creates a temporary ImageView overlay, animates it from deck center, then reveals the real card.
     */
    fun flyCardTo(targetView: ImageView, duration: Long) {
        // Create a temporary card at the deck position
        val fly = ImageView(this)
        val w = cardWidth
        fly.layoutParams = ConstraintLayout.LayoutParams(w, (w * 1.5).toInt())
        fly.setImageDrawable(targetView.drawable)
        fly.setBackgroundResource(R.drawable.card)
        fly.z = binding.card.z + 1 // above deck card
        fly.x = binding.card.x
        fly.y = binding.card.y
        binding.main.addView(fly)

        // Get positions
        val fromRect = Rect()
        val toRect = Rect()
        binding.card.getGlobalVisibleRect(fromRect)
        targetView.getGlobalVisibleRect(toRect)

        // The offset is taken between the centres of the two on-screen rectangles, so the deck and
        // the target may differ in size.
        val dx = toRect.centerX() - fromRect.centerX()
        val dy = toRect.centerY() - fromRect.centerY()

        // The target is made visible only when the flight ends, so it stays as the caller left it
        // until then; restartDesign leaves every slot except c1, c2, pa1 and pa2 invisible.
        fly.visibility = View.VISIBLE
        fly.setImageDrawable(targetView.drawable)

        // Animate fly to target
        fly.animate()
            .translationXBy(dx.toFloat())
            .translationYBy(dy.toFloat())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(duration)
            .withEndAction {
                // Show real card, remove temp
                targetView.visibility = View.VISIBLE
                binding.main.removeView(fly)
            }
    }

    // Convert dp to px
    fun Int.dpToPx(): Float {
        // Uses the system display density: 8 dp at density 2.75 gives 22 px.
        return (this * Resources.getSystem().displayMetrics.density)
    }

    // Reset the table for a new round
    fun restartDesign(){
        // Runs before restart each round and needs cardWidth from initDesign: it resets the
        // heading lines, hides every drawn-card slot and all three result dots, and fades out both
        // instruction views.
        Log.d("com.example.gameinspect", "class: restartDesign")
        binding.combar.layoutTransition.setDuration(100)
        binding.playbar.layoutTransition.setDuration(100)

        binding.score.text = if(challengeMode) "10 wins with least tries" else ""
        // In challenge mode the subscore numbers the coming try as one more than the current
        // total.
        binding.subscore.text = if(challengeMode) "Try ${ScoreCounter().total() + 1}" else ""

        //Hide cards but prepare gravity to start movement
        binding.c3.visibility = View.GONE
        // c3 and pa3 are set GONE, shrunk to 1×1 and brought back as INVISIBLE, so each keeps a
        // tiny place in its row that later grows, through the CHANGING transition, when a card is
        // drawn.
        binding.c3.layoutParams.width = 1
        binding.c3.layoutParams.height = 1
        binding.c3.visibility = View.INVISIBLE
        binding.pa3.visibility = View.GONE
        binding.pa3.layoutParams.width = 1
        binding.pa3.layoutParams.height = 1
        binding.pa3.visibility = View.INVISIBLE
        // pb3 keeps its full size here; split collapses it only when a split happens.
        binding.pb3.layoutParams.width = cardWidth
        binding.pb3.layoutParams.height = (cardWidth*1.5).toInt()
        binding.pb3.visibility = View.INVISIBLE
        //Hide remaining cards
        binding.c4.visibility = View.INVISIBLE
        binding.c5.visibility = View.INVISIBLE
        binding.c6.visibility = View.INVISIBLE
        binding.c7.visibility = View.INVISIBLE
        binding.c8.visibility = View.INVISIBLE
        binding.c9.visibility = View.INVISIBLE
        binding.pa4.visibility = View.INVISIBLE
        binding.pa5.visibility = View.INVISIBLE
        binding.pa6.visibility = View.INVISIBLE
        binding.pa7.visibility = View.INVISIBLE
        binding.pa8.visibility = View.INVISIBLE
        binding.pa9.visibility = View.INVISIBLE
        binding.pb1.visibility = View.INVISIBLE
        binding.pb2.visibility = View.INVISIBLE
        binding.pb4.visibility = View.INVISIBLE
        binding.pb5.visibility = View.INVISIBLE
        binding.pb6.visibility = View.INVISIBLE
        binding.pb7.visibility = View.INVISIBLE
        binding.pb8.visibility = View.INVISIBLE
        binding.pb9.visibility = View.INVISIBLE
        //Score Dots
        updateDots(0,0)
        updateDots(1,0)
        updateDots(2,0)
        fadeOut(this, binding.instruction)
        fadeOut(this, binding.instruction2)
        // Changes to playbar2 are instant until split sets its own durations.
        binding.playbar2.layoutTransition.setDuration(0)
    }

}
