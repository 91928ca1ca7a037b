/*
 * Shows a launch screen that fades in the title and then either opens the lobby or runs a
 * tap-through welcome tour. onCreate first loads preferences into the shared globals from
 * CoroutineUtilsKt: the editor, the OLED flag, the theme, the font scale and the aspect ratio. It
 * then picks the theme before inflating and sizes all text from one pixel scale. The tour's only
 * state is pageIndex, which proceed moves up or down on each tap and then renders by number. Pages
 * 1–5 are the first-run tutorial and 7–9 the returning-user notes, and reaching 6 from either path
 * ends the tour and calls openLobby.
 */
package com.valvafen.blackjack

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import app.game.ui.binding.SplashBinding
import app.blackjack.glue.CoroutineUtilsKt
import app.blackjack.glue.CoroutineUtilsKt.editor
import app.blackjack.glue.CoroutineUtilsKt.blackTheme
import app.blackjack.glue.CoroutineUtilsKt.scale
import app.blackjack.glue.CoroutineUtilsKt.sharedPreference
import app.blackjack.glue.CoroutineUtilsKt.aspectRatio
import com.chartboost.sdk.Chartboost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.sqrt

class Splash : AppCompatActivity() {
    /**
     * Set in onCreate before any view is touched; openLobby, proceed and every animation callback
     * read it.
     */
    lateinit var binding: SplashBinding
    /**
     * Tour page number: it stays 0 for the first-run tutorial (pages 1–5) and is set to 6 for the
     * returning-user path (pages 7–9). Page 9 resets it to 5, so the next Next lands on 6, which
     * closes the tour.
     */
    var pageIndex = 0
    /**
     * Starts Lobby with a scene transition that pairs the title view with its transition name,
     * then overrides the switch with the platform fade-in and fade-out.
     */
    private fun openLobby() {
        val intent = Intent(this@Splash, Lobby::class.java)
        val options = ActivityOptions.makeSceneTransitionAnimation(
            this@Splash,
            binding.title, ViewCompat.getTransitionName(binding.title)
        )
        startActivity(intent, options.toBundle())
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These globals are filled before anything below reads them; the file name follows the
        // packageName_preferences pattern used for default shared preferences.
        sharedPreference = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
        editor = sharedPreference.edit()
        blackTheme = sharedPreference.getBoolean("oled", false)
        CoroutineUtilsKt.theme = sharedPreference.getInt("themes", 0)
        // Must run before inflation so the views pick up the theme. Examples: themes 0 → AppTheme,
        // 1 → RedAppTheme, and any other value such as 2 → BlackAppTheme when oled is true, else
        // DarkAppTheme.
        setTheme(
            when (CoroutineUtilsKt.theme) {
                0 -> R.style.AppTheme
                1 -> R.style.RedAppTheme
                else -> {
                    when (blackTheme) {
                        true -> R.style.BlackAppTheme
                        false -> R.style.DarkAppTheme
                    }
                }
            }
        )
        SplashBinding.inflate(layoutInflater).run {
            binding = this
            setContentView(root)
        }
        val app_signature = "YOUR_CHARTBOOST_APP_SIGNATURE"
        // Starts the ad SDK with this activity as context; the next two calls turn off
        // interstitial requests in the first session and turn on automatic ad caching.
        Chartboost.startWithAppId(this@Splash, "YOUR_CHARTBOOST_APP_ID", app_signature)
        Chartboost.setShouldRequestInterstitialsInFirstSession(false)
        Chartboost.setAutoCacheAds(true)
        Chartboost.onCreate(this@Splash)

        val displayMetrics = resources.displayMetrics
        // Height over width in pixels, e.g. 2340 / 1080 ≈ 2.17 on a portrait phone; it is stored
        // for other code and not read here.
        aspectRatio = displayMetrics.heightPixels.toFloat() / displayMetrics.widthPixels.toFloat()
        // A stored 0, or no entry, means no scale yet, so one is computed from the width. Example:
        // 1080 px at density 2.625 is ≈411 dp, so 1080 / 8 = 135 is divided by sqrt(1.0286) ≈
        // 1.014, giving ≈133.1 px. A 720 px, 360 dp screen keeps 90.
        if (sharedPreference.getFloat("fontsize", 0f) == 0f) {
            scale = displayMetrics.widthPixels.toFloat() / 8
            val dpWidth = displayMetrics.widthPixels / displayMetrics.density
            // Damp the font size on wide screens
            if (dpWidth > 400) scale /= sqrt(dpWidth / 400).toFloat()

            // Only staged on the shared editor; SharedPreferences writes it when that editor is
            // committed or applied, as proceed does.
            editor.putFloat("fontsize", scale)
        } else scale = sharedPreference.getFloat("fontsize", 0f)
        // Sizes are raw pixels, so density is already folded into scale; the subtitle gets scale /
        // 2.5, e.g. 133.1 → 53.2 px.
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale)
        binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (scale / 2.5).toFloat())
        // The 800 ms fade-in gates the branch: afterwards a true newinstall, which is the default
        // when unset, shows the tour, and any other value goes straight to the lobby.
        binding.title.animate().alpha(1f).setDuration(800).withEndAction {
            if (sharedPreference.getBoolean("newinstall", true)) {
                // Tour text is sized as fractions of the same scale: title 0.8, subtitle 0.4, tip
                // 0.45, buttons 0.5. At scale 90 that gives 72, 36, 40.5 and 45 px.
                binding.welcometitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (scale * 0.8).toFloat()
                )
                binding.welcomesubtitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (scale * 0.4).toFloat()
                )
                binding.welcometip.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (scale * 0.45).toFloat()
                )
                binding.welcomeskip.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (scale * 0.5).toFloat()
                )
                binding.welcomenext.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (scale * 0.5).toFloat()
                )
                // FIRSTTIME absent or YES means the full tutorial from page 0; any other value
                // takes the returning-user path below.
                if (sharedPreference.getString("FIRSTTIME", "YES") == "YES") {
                    binding.welcometitle.text = "Welcome!"
                    binding.welcomesubtitle.text =
                        "Thank you for downloading this app! \n\nTap next to have a look at how to play this game."
                } else {
                    // Starts the returning-user path, so the first Next moves to page 7. The
                    // progress dots and Skip are hidden because these pages use neither, and an
                    // invisible Skip takes no taps.
                    pageIndex = 6
                    binding.welcometitle.text = "Welcome again!"
                    binding.welcomesubtitle.text =
                        "Thank's for staying with us!\n\nTap next to take a look of what we added."
                    binding.progress1.visibility = View.INVISIBLE
                    binding.progress2.visibility = View.INVISIBLE
                    binding.progress3.visibility = View.INVISIBLE
                    binding.progress4.visibility = View.INVISIBLE
                    binding.progress5.visibility = View.INVISIBLE
                    binding.welcomeskip.visibility = View.INVISIBLE

                    // Carries old settings into newer keys: any screenMode other than FULL turns
                    // on simplelayout, and the scores stored as strings are copied as ints.
                    val screenMode = sharedPreference.getString("screenMode", "FULL")
                    if (screenMode != "FULL") editor.putBoolean("simplelayout", true)

                    // toInt throws NumberFormatException when the stored text isn't a whole
                    // number: "12" becomes 12, but "12.5" fails. Both puts stay staged until the
                    // editor is committed.
                    editor.putInt("comscore", sharedPreference.getString("comScore", "0")!!.toInt())
                    editor.putInt("playscore", sharedPreference.getString("playerScore", "0")!!.toInt())
                }
                // Runs on the main thread so views can be touched. Each animate() returns at once,
                // so the delay calls are what stagger the steps: the title fades out, the overlay
                // comes in at 1 s, then the welcome, title, subtitle and tip follow. The dots
                // appear at 3.8 s and the buttons at 3.9 s after the coroutine starts.
                GlobalScope.launch(Dispatchers.Main) {
                    binding.title.animate().alpha(0f).setDuration(300)
                    binding.subtitle.animate().alpha(0f).setDuration(300)
                    delay(1000)
                    binding.intro.animate().alpha(1f).setDuration(500)
                    delay(500)
                    // Made VISIBLE before its alpha animation, since a fade has no visible effect
                    // on a view that isn't shown.
                    binding.welcome.visibility = View.VISIBLE
                    binding.welcome.animate().alpha(1f).setDuration(500)
                    delay(500)
                    binding.welcometitle.animate().alpha(1f).setDuration(300)
                    delay(300)
                    binding.welcomesubtitle.animate().alpha(1f).setDuration(300)
                    delay(500)
                    binding.welcometip.animate().alpha(1f).setDuration(300)
                    delay(1000)
                    binding.progress1.animate().alpha(1f).setDuration(150)
                    binding.progress2.animate().alpha(1f).setDuration(150)
                    binding.progress3.animate().alpha(1f).setDuration(150)
                    binding.progress4.animate().alpha(1f).setDuration(150)
                    binding.progress5.animate().alpha(1f).setDuration(150)
                    delay(100)
                    binding.welcomeskip.animate().alpha(1f).setDuration(150)
                    binding.welcomenext.animate().alpha(1f).setDuration(150)
                }
            } else openLobby()
        }
    }

    /**
     * Reapplies fullscreen, hidden navigation and sticky immersive flags on every focus change,
     * gained or lost, as hasFocus isn't read.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * Handles both tour buttons by identity. welcomeskip at page 0 acts as Skip and closes the
     * tour, welcomeskip on any other page acts as Back (−1), and any other view acts as Next (+1).
     * A pageIndex outside 0–9 matches no case below and changes nothing on screen.
     */
    fun proceed(view: View) {
        if (view == binding.welcomeskip && pageIndex == 0) {
            // commit writes synchronously, and because editor is shared it also writes anything
            // staged earlier, such as the font scale or the migrated scores.
            editor.putBoolean("newinstall", false).commit()
            editor.putString("FIRSTTIME", "NO").commit()
            // The overlay fades out and the title fades back in, and the lobby opens 700 ms after
            // the tap. The tour's buttons take no more taps meanwhile.
            binding.welcomeskip.isEnabled = false
            binding.welcomenext.isEnabled = false
            GlobalScope.launch(Dispatchers.Main) {
                binding.welcome.animate().alpha(0f).setDuration(300)
                binding.intro.animate().alpha(0f).setDuration(300)
                delay(300)
                binding.title.animate().alpha(1f).setDuration(200)
                binding.subtitle.animate().alpha(1f).setDuration(200)
                delay(400)
                openLobby()
            }
        } else {
            // Example: from page 2, Back gives 1 and Next gives 3.
            pageIndex = when (view) {
                binding.welcomeskip -> pageIndex - 1
                else -> pageIndex + 1
            }
            when (pageIndex) {
                0 -> {
                    // Layout transitions are cut to 0 ms while the fabs change visibility and then
                    // set back to 100 ms, so the buttons appear or vanish without the container
                    // animating the change.
                    binding.welcome.layoutTransition.setDuration(0)
                    binding.fab.hide()
                    binding.fab2.hide()
                    binding.welcome.layoutTransition.setDuration(100)
                    // Page 0 leaves every dot unfocused, while pages 1–5 focus their own dot and
                    // reset each neighbour, so both Next and Back leave at most one dot focused.
                    binding.progress1.setImageResource(R.drawable.progressdot)
                    // Restores the Skip label that page 1 replaces with Back.
                    binding.welcomeskip.text = "Skip"
                    binding.welcometip.animate().alpha(1f).setDuration(300)
                    // Each page swaps text by fading out over 150 ms, changing the text in the end
                    // action, then fading back in over 150 ms, so text never changes while it can
                    // be seen.
                    binding.welcometitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcometitle.text = "Welcome!"
                        binding.welcometitle.animate().alpha(1f).setDuration(150)
                    }
                    binding.welcomesubtitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcomesubtitle.text =
                            "Thank you for downloading this app!\n\nTap next to have a look at the game controls ..."
                        binding.welcomesubtitle.animate().alpha(1f).setDuration(150)
                    }
                }
                1 -> {
                    binding.welcometitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcometitle.text = "Hit and Stand"
                        binding.welcometitle.animate().alpha(1f).setDuration(150)
                    }
                    binding.welcomesubtitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcomesubtitle.text =
                            "Press the Hit button to add more cards.\n\nIf you already have enough cards, tap the Stand button to terminate your turn."
                        binding.welcomesubtitle.animate().alpha(1f).setDuration(150)
                    }
                    binding.progress1.setImageResource(R.drawable.progressdot_focused)
                    binding.progress2.setImageResource(R.drawable.progressdot)
                    binding.welcometip.animate().alpha(0f).setDuration(300)
                    with(binding.welcome) {
                        layoutTransition.setDuration(0)
                        // Restores full opacity because page 2 shows fab at alpha 0; fab3 and fab4
                        // are hidden again when coming Back from page 2.
                        binding.fab.alpha = 1f
                        binding.fab.show()
                        binding.fab2.show()
                        binding.fab3.hide()
                        binding.fab4.hide()
                        binding.welcome.layoutTransition.setDuration(100)
                        binding.welcomeskip.text = "Back"
                    }
                }
                2 -> {
                    with(binding.welcome) {
                        layoutTransition.setDuration(0)
                        binding.fab3.show()
                        binding.fab4.show()
                        // fab is shown but transparent, so it keeps its place in the layout
                        // without being seen while fab3 and fab4 appear.
                        binding.fab.alpha = 0f
                        binding.fab.show()
                        binding.fab2.hide()
                        binding.welcome.layoutTransition.setDuration(100)
                        // Hidden here because page 3 shows it, so Back from page 3 clears it.
                        binding.stats.visibility = View.INVISIBLE

                        binding.progress2.setImageResource(R.drawable.progressdot_focused)
                        binding.progress1.setImageResource(R.drawable.progressdot)
                        binding.progress3.setImageResource(R.drawable.progressdot)
                        binding.welcometitle.animate().alpha(0f).setDuration(150).withEndAction {
                            binding.welcometitle.text = "Double and Split"
                            binding.welcometitle.animate().alpha(1f).setDuration(150)
                        }
                        binding.welcomesubtitle.animate().alpha(0f).setDuration(150).withEndAction {
                            binding.welcomesubtitle.text =
                                "If you press Double, then you will double your bet. In this case, you must receive only one more card (not more, not less) and stand.\n\nThe Split button will be available if both of your cards have the same value. By splitting, you divide your cards into two hands."
                            binding.welcomesubtitle.animate().alpha(1f).setDuration(150)
                        }
                    }

                }
                3 -> {
                    binding.welcome.layoutTransition.setDuration(0)
                    binding.fab.hide()
                    binding.fab3.hide()
                    binding.fab4.hide()
                    binding.welcome.layoutTransition.setDuration(100)
                    // Page 3 shows stats with the sort icon. Page 4 swaps it to play_green, so
                    // Back from page 4 lands here and restores sort.
                    binding.stats.visibility = View.VISIBLE
                    binding.stats.setImageResource(R.drawable.sort)
                    binding.progress3.setImageResource(R.drawable.progressdot_focused)
                    binding.progress2.setImageResource(R.drawable.progressdot)
                    binding.progress4.setImageResource(R.drawable.progressdot)
                    binding.welcometitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcometitle.text = "The stats button"
                        binding.welcometitle.animate().alpha(1f).setDuration(150)
                    }
                    binding.welcomesubtitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcomesubtitle.text =
                            "This button is available when you play a normal game. From here, you can see your rates of wins, loses and ties."
                        binding.welcomesubtitle.animate().alpha(1f).setDuration(150)
                    }
                }
                4 -> {
                    binding.stats.setImageResource(R.drawable.play_green)
                    binding.progress4.setImageResource(R.drawable.progressdot_focused)
                    binding.progress3.setImageResource(R.drawable.progressdot)
                    binding.progress5.setImageResource(R.drawable.progressdot)
                    binding.welcometitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcometitle.text = "Google Play Games Integration"
                        binding.welcometitle.animate().alpha(1f).setDuration(150)
                    }
                    binding.welcomesubtitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcomesubtitle.text =
                            "With Challenge Mode and Leaderboard, you can compete locally by using the least tries to win 10 times.\n\nBut by signing in to Google Play Games, you can compare your results with those around the world.\n\nTap on the icon above in the Leaderboard to see how others scored."
                        binding.welcomesubtitle.animate().alpha(1f).setDuration(150)
                    }
                }
                5 -> {
                    // Skip/Back is hidden and Next reads Continue, so the only way out of page 5
                    // is Next to page 6.
                    binding.stats.visibility = View.INVISIBLE
                    binding.progress5.setImageResource(R.drawable.progressdot_focused)
                    binding.progress4.setImageResource(R.drawable.progressdot)
                    binding.welcomeskip.visibility = View.INVISIBLE
                    binding.welcomenext.text = "Continue"
                    binding.welcometitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcometitle.text = "Start Playing!"
                        binding.welcometitle.animate().alpha(1f).setDuration(150)
                    }
                    binding.welcomesubtitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcomesubtitle.text =
                            "That's all for now!\n\nAgain, thanks for playing this app. We hope you like it as much as we do!"
                        binding.welcomesubtitle.animate().alpha(1f).setDuration(150)
                    }
                }
                6 -> {
                    // Same close as the Skip branch above, reached by Next from page 5, or from
                    // page 9 after it resets pageIndex to 5.
                    editor.putBoolean("newinstall", false).commit()
                    editor.putString("FIRSTTIME", "NO").commit()
                    // Disabling both buttons keeps a second tap from moving to page 7 or starting
                    // another close during the 700 ms exit.
                    binding.welcomeskip.isEnabled = false
                    binding.welcomenext.isEnabled = false
                    GlobalScope.launch(Dispatchers.Main) {
                        binding.welcome.animate().alpha(0f).setDuration(300)
                        binding.intro.animate().alpha(0f).setDuration(300)
                        delay(300)
                        binding.title.animate().alpha(1f).setDuration(200)
                        binding.subtitle.animate().alpha(1f).setDuration(200)
                        delay(400)
                        openLobby()
                    }
                }
                7 -> {
                    // First returning-user page: it makes stats visible and reuses the page-3
                    // text.
                    binding.stats.visibility = View.VISIBLE
                    binding.welcometitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcometitle.text = "The stats button"
                        binding.welcometitle.animate().alpha(1f).setDuration(150)
                    }
                    binding.welcomesubtitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcomesubtitle.text =
                            "This button is available when you play a normal game. From here, you can see your rates of wins, loses and ties."
                        binding.welcomesubtitle.animate().alpha(1f).setDuration(150)
                    }
                }
                8 -> {
                    // Switches stats to the leaderboard icon; the text differs from page 4 only in
                    // how the challenge is described.
                    binding.stats.setImageResource(R.drawable.leaderboard)
                    binding.welcometitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcometitle.text = "Google Play Games Integration"
                        binding.welcometitle.animate().alpha(1f).setDuration(150)
                    }
                    binding.welcomesubtitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcomesubtitle.text =
                            "With Challenge Mode and Leaderboard, you can engage in card competitions locally.\n\nBut by signing in to Google Play Games, you can compare your results with those around the world.\n\nTap on the icon above in the Leaderboard to see how others scored."
                        binding.welcomesubtitle.animate().alpha(1f).setDuration(150)
                    }
                }
                9 -> {
                    // The next tap moves on to page 6, which closes the tour
                    pageIndex = 5
                    // Hides stats, which has been visible since page 7.
                    binding.stats.visibility = View.INVISIBLE
                    binding.welcomenext.text = "Continue"
                    binding.welcometitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcometitle.text = "Enjoy"
                        binding.welcometitle.animate().alpha(1f).setDuration(150)
                    }
                    binding.welcomesubtitle.animate().alpha(0f).setDuration(150).withEndAction {
                        binding.welcomesubtitle.text =
                            "That's all we've updated this time around!\n\nAgain, thanks for playing this app. We hope you like it as much as we do!"
                        binding.welcomesubtitle.animate().alpha(1f).setDuration(150)
                    }
                }
            }
        }
    }
}
