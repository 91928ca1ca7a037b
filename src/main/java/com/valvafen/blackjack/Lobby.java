/*
 * Lobby activity: it applies a theme from shared global state before inflating, binds the lobby
 * layout into a TableBinding, sizes text and icons from one scale value, and wires the buttons
 * that enter the game, open the leaderboard, and toggle theme, OLED and layout settings. Settings
 * are committed through the shared preferences editor and take effect by recreating the activity,
 * with reopenSheet telling the next onCreate to reopen the settings sheet. On each resume it
 * either keeps an available account and loads the player's name, or builds a sign-in client and
 * starts a silent attempt whose outcome goes to SilentSignInCallback. An explicit sign-in returns
 * through onActivityResult, and Chartboost receives every lifecycle event.
 */
package com.valvafen.blackjack;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.blackjack.glue.CoroutineUtilsKt;
import app.blackjack.glue.SilentSignInCallback;
import app.game.ui.binding.TableBinding;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import e.b.k.r;

import f.b.a.a.b.a.d.d.i;
import f.b.a.a.b.a.d.d.j;
import f.b.a.a.b.a.d.d.l;
import f.b.a.a.d.m.d_2;
import f.b.a.a.d.m.e_2;
import f.b.a.a.d.m.o.n;
import f.b.a.a.d.m.o.q;
import f.b.a.a.d.o.h0;
import f.b.a.a.d.o.i0;
import f.b.a.a.d.o.s;
import f.b.a.a.g.b0;
import f.b.a.a.g.c;
import f.b.a.a.g.c0;
import f.b.a.a.g.f_2;
import f.b.a.a.g.x;
import f.b.a.a.j.m;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;

public final class Lobby extends AppCompatActivity {
   /**
    * Assigned in onCreate; every other method reads its views through it, so they rely on onCreate
    * having run.
    */
   public TableBinding binding;
   /**
    * Drives the settings sheet found by id game_normal_sheet; sheet and onBackPressed both branch
    * on whether it is expanded.
    */
   public BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;
   /**
    * Set once the sign-out dialog is confirmed, after which logout does nothing; a recreated
    * activity is a new instance and starts with it false.
    */
   public boolean signedOut;
   /**
    * Holds the last layout toast so the next one can cancel it; onResume replaces it with an empty
    * toast on every resume.
    */
   public Toast toast;
   /**
    * The three stats bars are looked up again each time sheet opens the sheet, not in onCreate.
    */
   public ConstraintLayout winBar;
   public ConstraintLayout loseBar;
   public ConstraintLayout tieBar;
   /**
    * Set in onResume when no account is available, replaced when sign-out is confirmed, and
    * created on demand by startSignInClient when still null.
    */
   public f.b.a.a.b.a.d.b signInClient;
   /**
    * Set by onResume when an account is available or by a successful sign-in result;
    * loadPlayerName reads it.
    */
   public GoogleSignInAccount signInAccount;
   public final GoogleSignInOptions signInOptions = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
   /**
    * onActivityResult compares against this value to recognise the sign-in result among other
    * activity results.
    */
   public final int signInRequestCode = 9001;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      Log.d("com.valvafen.blackjack", "GPG: Entered Lobby.kt");
      super.onCreate(savedInstanceState);
      // The theme must be set before any view is inflated, or the layout keeps the old one.
      // Themes 0 and 1 are fixed. Any other value picks Black or Dark depending on
      // blackTheme.
      switch (CoroutineUtilsKt.theme) {
      case 0:
         this.setTheme(R.style.AppTheme);
         break;
      case 1:
         this.setTheme(R.style.RedAppTheme);
         break;
      default:
         if (CoroutineUtilsKt.blackTheme) {
            this.setTheme(R.style.BlackAppTheme);
         } else {
            this.setTheme(R.style.DarkAppTheme);
         }
      }

      // commit writes synchronously, so "themes" on disk matches theme even if the process
      // dies soon after.
      CoroutineUtilsKt.getEditor().putInt("themes", CoroutineUtilsKt.theme).commit();

      // Bind the lobby layout, failing on the first required view that is missing
      View root = this.getLayoutInflater().inflate(R.layout.activity_lobby, null, false);
      TextView button = (TextView) root.findViewById(R.id.button);
      TextView button2 = (TextView) root.findViewById(R.id.button2);
      TextView button3 = (TextView) root.findViewById(R.id.button3);
      ConstraintLayout cover = (ConstraintLayout) root.findViewById(R.id.cover);
      ImageView icon = (ImageView) root.findViewById(R.id.icon);
      ConstraintLayout main = (ConstraintLayout) root.findViewById(R.id.main);
      TextView simpleLayout = (TextView) root.findViewById(R.id.simplelayout);
      ImageView simpleLayoutIcon = (ImageView) root.findViewById(R.id.simplelayouticon);
      ConstraintLayout tableIn = (ConstraintLayout) root.findViewById(R.id.table_in);
      ConstraintLayout tableOut = (ConstraintLayout) root.findViewById(R.id.table_out);
      TextView title = (TextView) root.findViewById(R.id.title);
      TextView user = (TextView) root.findViewById(R.id.user);
      ConstraintLayout zone = (ConstraintLayout) root.findViewById(R.id.zone);
      // Stays null only when all thirteen views were found; the chain checks them in the same
      // order as the lookups.
      String missingId = null;
      if (button == null) {
         missingId = "button";
      } else if (button2 == null) {
         missingId = "button2";
      } else if (button3 == null) {
         missingId = "button3";
      } else if (cover == null) {
         missingId = "cover";
      } else if (icon == null) {
         missingId = "icon";
      } else if (main == null) {
         missingId = "main";
      } else if (simpleLayout == null) {
         missingId = "simplelayout";
      } else if (simpleLayoutIcon == null) {
         missingId = "simplelayouticon";
      } else if (tableIn == null) {
         // The message uses the names tableIn and tableOut, not the layout ids table_in and
         // table_out.
         missingId = "tableIn";
      } else if (tableOut == null) {
         missingId = "tableOut";
      } else if (title == null) {
         missingId = "title";
      } else if (user == null) {
         missingId = "user";
      } else if (zone == null) {
         missingId = "zone";
      }

      if (missingId != null) {
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The root is cast to CoordinatorLayout, so the layout's root element must be one; the rest
      // of the class reaches these views only through TableBinding's own field names.
      this.binding = new TableBinding((CoordinatorLayout) root, button, button2, button3, cover, icon, main,
            simpleLayout, simpleLayoutIcon, tableIn, tableOut, title, user, zone);
      // rootLayout becomes the content view, so the later findViewById calls on the activity
      // search this same view tree.
      this.setContentView(this.binding.rootLayout);
      // Chartboost gets the create here and every later lifecycle event through the overrides
      // below.
      Chartboost.onCreate(this);
      Chartboost.cacheInterstitial("gays");
      // This block runs only when r.a(this) gives a non-null account; r.a(this) is called again
      // inside rather than reusing the first result.
      if (r.a(this) != null) {
         GoogleSignInAccount account = r.a(this);
         d_2 gamesClient = c.b(this, account);
         ConstraintLayout container = this.binding.container;
         gamesClient.a(1, new b0(container));
         gamesClient.a(1, new c0(48));
         // Each non-zero pending count is sent with its achievement id and then zeroed, so a later
         // onCreate does not send the same count again.
         if (CoroutineUtilsKt.pendingWins != 0) {
            c.a(this, r.a(this)).a(this.getString(R.string.achievement_a_ton_of_victories), CoroutineUtilsKt.pendingWins);
            CoroutineUtilsKt.pendingWins = 0;
         }

         if (CoroutineUtilsKt.pendingLosses != 0) {
            c.a(this, r.a(this)).a(this.getString(R.string.achievement_loser), CoroutineUtilsKt.pendingLosses);
            CoroutineUtilsKt.pendingLosses = 0;
         }
      }

      // enteredGame becomes true once enterGame has run. After that, the sign-in prompt is skipped
      // and its icon, iconView, is hidden (8 is GONE).
      if (!CoroutineUtilsKt.enteredGame) {
         this.binding.counterText.setText("Sign In Here");
         ImageView iconView = this.binding.iconView;
         int playIcon;
         // The play icon follows the theme: 0 is green, 1 is red, and every other value uses the
         // dark icon.
         switch (CoroutineUtilsKt.theme) {
         case 0:
            playIcon = R.drawable.play_green;
            break;
         case 1:
            playIcon = R.drawable.play_red;
            break;
         default:
            playIcon = R.drawable.play_dark;
         }

         iconView.setImageResource(playIcon);
      } else {
         this.binding.iconView.setVisibility(8);
      }

      // Looked up on the activity after setContentView, which makes views inside the inflated tree
      // findable.
      this.bottomSheetBehavior = BottomSheetBehavior.from(this.findViewById(R.id.game_normal_sheet));
      // setTextSize unit 0 is TypedValue.COMPLEX_UNIT_PX, so sizes are raw pixels derived from
      // scale: with scale 350, valueText is 350 px and each text divided by 3.5 is 100 px.
      this.binding.valueText.setTextSize(0, CoroutineUtilsKt.scale);
      this.binding.titleText.setTextSize(0, (float) (CoroutineUtilsKt.scale / 3.5));
      this.binding.subtitleText.setTextSize(0, (float) (CoroutineUtilsKt.scale / 3.5));
      this.binding.messageText.setTextSize(0, (float) (CoroutineUtilsKt.scale / 3.5));
      this.binding.counterText.setTextSize(0, (float) (CoroutineUtilsKt.scale / 3.5));
      this.binding.labelText.setTextSize(0, (float) (CoroutineUtilsKt.scale / 3.5));
      // Layout params are edited in place without requestLayout; this takes effect because the
      // views have not been laid out yet during onCreate. With scale 350, iconView becomes 233 by
      // 233 px.
      this.binding.iconView.getLayoutParams().width = (int) (CoroutineUtilsKt.scale / 1.5);
      this.binding.iconView.getLayoutParams().height = (int) (CoroutineUtilsKt.scale / 1.5);
      this.binding.logoImage.getLayoutParams().width = (int) (CoroutineUtilsKt.scale / 3.5);
      this.binding.logoImage.getLayoutParams().height = (int) (CoroutineUtilsKt.scale / 3.5);
      ((TextView) this.findViewById(R.id.name)).setTextSize(0, (float) (CoroutineUtilsKt.scale / 1.5));
      ((TextView) this.findViewById(R.id.signin)).setTextSize(0, (float) (CoroutineUtilsKt.scale / 3.0));
      ((TextView) this.findViewById(R.id.themetext)).setTextSize(0, (float) (CoroutineUtilsKt.scale / 3.8));
      ((TextView) this.findViewById(R.id.oledtext)).setTextSize(0, (float) (CoroutineUtilsKt.scale / 3.8));
      ((TextView) this.findViewById(R.id.oledtextview)).setTextSize(0, (float) (CoroutineUtilsKt.scale / 5.0));
      ((TextView) this.findViewById(R.id.logouttext)).setTextSize(0, (float) (CoroutineUtilsKt.scale / 3.8));
      ((TextView) this.findViewById(R.id.loses)).setTextSize(0, (float) (CoroutineUtilsKt.scale / 2.2));
      ((TextView) this.findViewById(R.id.textviewloses)).setTextSize(0, (float) (CoroutineUtilsKt.scale / 2.2));
      ((TextView) this.findViewById(R.id.ties)).setTextSize(0, (float) (CoroutineUtilsKt.scale / 2.2));
      ((TextView) this.findViewById(R.id.textviewties)).setTextSize(0, (float) (CoroutineUtilsKt.scale / 2.2));
      ((TextView) this.findViewById(R.id.wins)).setTextSize(0, (float) (CoroutineUtilsKt.scale / 2.2));
      ((ImageView) this.findViewById(R.id.theme)).getLayoutParams().width = (int) CoroutineUtilsKt.scale;
      ((ImageView) this.findViewById(R.id.theme)).getLayoutParams().height = (int) CoroutineUtilsKt.scale;
      ((ImageView) this.findViewById(R.id.oled)).getLayoutParams().width = (int) CoroutineUtilsKt.scale;
      ((ImageView) this.findViewById(R.id.oled)).getLayoutParams().height = (int) CoroutineUtilsKt.scale;
      ((ImageView) this.findViewById(R.id.logout)).getLayoutParams().width = (int) CoroutineUtilsKt.scale;
      ((ImageView) this.findViewById(R.id.logout)).getLayoutParams().height = (int) CoroutineUtilsKt.scale;
      ((ImageView) this.findViewById(R.id.profile)).getLayoutParams().width = (int) (CoroutineUtilsKt.scale * 1.8);
      ((ImageView) this.findViewById(R.id.profile)).getLayoutParams().height = (int) (CoroutineUtilsKt.scale * 1.8);
      ((ConstraintLayout) this.findViewById(R.id.losebar)).getLayoutParams().height = (int) (CoroutineUtilsKt.scale / 9.0);
      ((ConstraintLayout) this.findViewById(R.id.winbar)).getLayoutParams().height = (int) (CoroutineUtilsKt.scale / 9.0);
      ((ConstraintLayout) this.findViewById(R.id.tiebar)).getLayoutParams().height = (int) (CoroutineUtilsKt.scale / 9.0);
      ((ProgressBar) this.findViewById(R.id.progressBar)).getLayoutParams().width = (int) (CoroutineUtilsKt.scale * 0.8);
      ((ProgressBar) this.findViewById(R.id.progressBar)).getLayoutParams().height = (int) (CoroutineUtilsKt.scale * 0.8);
      ((SignInButton) this.findViewById(R.id.signinbutton)).setOnClickListener(new View.OnClickListener() {
         // Shows the progress bar (visibility 0) before sign-in starts; onActivityResult hides it
         // again once the result for signInRequestCode arrives.
         @Override
         public final void onClick(View clicked) {
            ((ProgressBar) Lobby.this.findViewById(R.id.progressBar)).setVisibility(0);
            View signInButton = Lobby.this.findViewById(R.id.signinbutton);
            Lobby.this.startSignInClient(signInButton);
         }
      });
      ImageView layoutIcon;
      int layoutDrawable;
      // A "simplelayout" key that was never written counts as false, so the full layout is the
      // default.
      if (CoroutineUtilsKt.getSharedPreference().getBoolean("simplelayout", false)) {
         this.binding.labelText.setText("Simple Layout");
         layoutIcon = this.binding.logoImage;
         layoutDrawable = R.drawable.layout_simple;
      } else {
         this.binding.labelText.setText("Full Layout");
         layoutIcon = this.binding.logoImage;
         layoutDrawable = R.drawable.layout_full;
      }

      layoutIcon.setImageResource(layoutDrawable);
      // OLED controls exist only in theme 2. Color scheme 0 is SignInButton.COLOR_DARK. With
      // blackTheme false the OLED row reads "Off".
      if (CoroutineUtilsKt.theme == 2) {
         ((SignInButton) this.findViewById(R.id.signinbutton)).setColorScheme(0);
         ((ImageView) this.findViewById(R.id.logout)).setImageResource(R.drawable.logout_dark);
         ((TextView) this.findViewById(R.id.oledtext)).setVisibility(0);
         ((TextView) this.findViewById(R.id.oledtextview)).setVisibility(0);
         ((ImageView) this.findViewById(R.id.oled)).setVisibility(0);
         if (!CoroutineUtilsKt.blackTheme) {
            ((TextView) this.findViewById(R.id.oledtextview)).setText("Off");
            ((ImageView) this.findViewById(R.id.oled)).setImageResource(R.drawable.theme_nonoled);
         }
      }

      // Reopen the settings sheet after a theme change recreated the activity
      if (CoroutineUtilsKt.reopenSheet) {
         // Cleared before reopening so a later onCreate not caused by a settings change leaves the
         // sheet closed.
         CoroutineUtilsKt.reopenSheet = false;
         // footer is only passed as the View argument; sheet does not use its argument.
         this.sheet(this.binding.footer);
      }
   }

   /**
    * Cycles theme 0 to 1 to 2 and back to 0. The new value is persisted by the next onCreate,
    * not here. reopenSheet makes that onCreate reopen the sheet.
    */
   public final void changeTheme(View view) {
      CoroutineUtilsKt.reopenSheet = true;
      int theme = CoroutineUtilsKt.theme;
      // Example: theme 2 wraps to 0, and any value above 2 also resets to 0 because the test is
      // theme < 2.
      CoroutineUtilsKt.theme = theme < 2 ? theme + 1 : 0;
      // Only the clicked view's background changes here; the rest of the UI picks up the new theme
      // after recreate.
      switch (CoroutineUtilsKt.theme) {
      case 0:
         view.setBackgroundResource(R.drawable.theme_green);
         break;
      case 1:
         view.setBackgroundResource(R.drawable.theme_red);
         break;
      case 2:
         view.setBackgroundResource(R.drawable.theme_dark);
      }

      // callOnClick runs the footer's click listener, if it has one, before the fade starts.
      this.binding.footer.callOnClick();
      // recreate runs only when the panel's 300 ms fade-out ends, so the new theme appears on a
      // fresh activity after the fade.
      this.binding.panel.animate().alpha(0.0F).setDuration(300L).withEndAction(new Runnable() {
         @Override
         public final void run() {
            Lobby.this.recreate();
         }
      });
   }

   /**
    * Toggles the stored "oled" flag and blackTheme together. The stored flag decides the direction,
    * not blackTheme, so the two are brought back in line here.
    */
   public final void oled(View view) {
      CoroutineUtilsKt.reopenSheet = true;
      SharedPreferences.Editor editor;
      // Example: a stored true sets blackTheme false and writes false; a stored false or missing
      // key sets both to true.
      if (CoroutineUtilsKt.getSharedPreference().getBoolean("oled", false)) {
         CoroutineUtilsKt.blackTheme = false;
         editor = CoroutineUtilsKt.getEditor().putBoolean("oled", false);
      } else {
         CoroutineUtilsKt.blackTheme = true;
         editor = CoroutineUtilsKt.getEditor().putBoolean("oled", true);
      }

      // commit finishes the write synchronously before the recreate is scheduled; blackTheme only
      // changes the look when theme is neither 0 nor 1.
      editor.commit();
      this.binding.footer.callOnClick();
      // As in changeTheme, recreate waits until the panel's 300 ms fade-out ends.
      this.binding.panel.animate().alpha(0.0F).setDuration(300L).withEndAction(new Runnable() {
         @Override
         public final void run() {
            Lobby.this.recreate();
         }
      });
   }

   /**
    * Sets enteredGame so the lobby, when shown again, skips the sign-in prompt. button3 opens
    * Leaderboard. button2 opens MainActivity with "challenge" set to true. Any other button opens
    * MainActivity with no extras.
    */
   public final void enterGame(View view) {
      CoroutineUtilsKt.enteredGame = true;
      // The view is cast to TextView, so only TextView buttons can be wired to this method.
      TextView button = (TextView) view;
      button.setText("Loading...");
      Intent intent;
      if (button.getId() == R.id.button3) {
         intent = new Intent(this, Leaderboard.class);
         // button3 gets the yellow pressed background; every other button gets the plain pressed
         // one.
         view.setBackgroundResource(R.drawable.button_yellow_onclick);
      } else {
         view.setBackgroundResource(R.drawable.button_onclick);
         intent = new Intent(this, MainActivity.class);
         if (button.getId() == R.id.button2) {
            Bundle extras = new Bundle();
            extras.putBoolean("challenge", true);
            intent.putExtras(extras);
         }
      }

      // The elevation target is 16 dp converted to pixels with the system density: at density 2.0
      // that is 32 px, animated over 100 ms.
      ViewPropertyAnimator animator = view.animate();
      Resources system = Resources.getSystem();
      animator.translationZ(16 * system.getDisplayMetrics().density);
      animator.setDuration(100L);
      // The new activity starts without waiting for the animation, and Lobby itself is not
      // finished, so back returns here.
      this.startActivity(intent);
   }

   /**
    * Asks for the player using signInAccount and attaches a listener that, on completion, writes a
    * name into counterText and the name view and shows iconView.
    */
   public final void loadPlayerName() {
      d_2 playersClient = c.d(this, this.signInAccount);
      f.b.a.a.j.d_2 playerTask = playersClient.a(0, new x());
      f.b.a.a.j.a listener = new f.b.a.a.j.a<f_2>() {
         @Override
         public final void a(f.b.a.a.j.d_2<f_2> task) {
            String displayName;
            // When task.c() is true the icons become ticks, the sign-in button is hidden and the
            // logout controls are shown; otherwise only the placeholder name is shown.
            if (task.c()) {
               f_2 player = task.b();
               // A null player or null display name falls back to "?????!!", which differs from
               // the "???" used when the task fails.
               if (player == null || (displayName = player.getDisplayName()) == null) {
                  displayName = "?????!!";
               }

               Lobby.this.binding.iconView.setImageResource(R.drawable.tick);
               ((ImageView) Lobby.this.findViewById(R.id.profile)).setImageResource(R.drawable.tick);
               ((TextView) Lobby.this.findViewById(R.id.signin)).setOnClickListener(null);
               ((SignInButton) Lobby.this.findViewById(R.id.signinbutton)).setVisibility(8);
               ((ImageView) Lobby.this.findViewById(R.id.logout)).setVisibility(0);
               ((TextView) Lobby.this.findViewById(R.id.logouttext)).setVisibility(0);
            } else {
               displayName = "???";
            }

            Lobby.this.binding.counterText.setText(displayName);
            ((TextView) Lobby.this.findViewById(R.id.name)).setText(displayName);
            // iconView is made visible in both branches, undoing the GONE that onCreate sets once
            // enteredGame is true.
            Lobby.this.binding.iconView.setVisibility(0);
         }
      };
      ((m) playerTask).a(f.b.a.a.j.f_2.a, listener);
   }

   /**
    * Uses signInClient, which onResume sets when no account was found and logout sets. When an
    * account existed at onResume, neither has run, so one is built here. The result comes back
    * through onActivityResult under signInRequestCode.
    */
   public final void startSignInClient(View view) {
      if (this.signInClient == null) {
         this.signInClient = new f.b.a.a.b.a.d.b(this, this.signInOptions);
      }
      f.b.a.a.b.a.d.b client = this.signInClient;
      Context context = client.a_4;
      Intent intent;
      // client.c() minus one indexes f.b.a.a.b.a.d.i.a; entry 1 and the default each give the
      // intent an action, while entry 2 leaves it as built.
      switch (f.b.a.a.b.a.d.i.a[client.c() - 1]) {
      case 1: {
         GoogleSignInOptions options = client.c_3;
         i.a.a("getFallbackSignInIntent()");
         intent = i.a(context, options);
         intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
         break;
      }
      case 2:
         intent = i.a(context, client.c_3);
         break;
      default: {
         GoogleSignInOptions options = client.c_3;
         i.a.a("getNoImplementationSignInIntent()");
         intent = i.a(context, options);
         intent.setAction("com.google.android.gms.auth.NO_IMPL");
      }
      }

      // The progress bar shown by the click listener stays visible until onActivityResult receives
      // this request code.
      this.startActivityForResult(intent, this.signInRequestCode);
   }

   public final void logout(View view) {
      // After a confirmed sign-out further taps do nothing until the activity is recreated, since
      // only a new instance starts with signedOut false.
      if (!this.signedOut) {
         new AlertDialog.Builder(this).setTitle("Sign out of Play Games?").setMessage("After signing out, you cannot unlock achievements and view leaderboards. Do you really want to sign out?").setNegativeButton("No", null).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
               Lobby lobby = Lobby.this;
               lobby.signedOut = true;
               GoogleSignInOptions options = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
               r.a(options);
               // A new client built from DEFAULT_GAMES_SIGN_IN replaces any earlier signInClient.
               lobby.signInClient = new f.b.a.a.b.a.d.b(lobby, options);
               f.b.a.a.b.a.d.b client = Lobby.this.signInClient;
               e_2 apiClient = client.g;
               Context context = client.a_4;
               // When client.c() is 3 no call goes through apiClient.b; a result is instead
               // completed locally with Status.e_4.
               boolean noImplementation = client.c() == 3;
               i.a.a("Signing out");
               i.a(context);
               BasePendingResult result;
               if (noImplementation) {
                  Status success = Status.e_4;
                  r.b(success, "Result must not be null");
                  result = new q(apiClient);
                  result.a(success);
               } else {
                  // Otherwise the sign-out request goes through apiClient.b, and its pending
                  // result is what the task below waits on.
                  result = apiClient.b(new l(apiClient));
               }

               i0 converter = new i0();
               s.b executor = s.a;
               f.b.a.a.j.e_2 completionSource = new f.b.a.a.j.e_2<>();
               // h0 is registered on the result together with completionSource, whose task
               // signOutTask the listener below watches.
               result.a(new h0(result, completionSource, converter, executor));
               m signOutTask = completionSource.a;
               f.b.a.a.j.a listener = new f.b.a.a.j.a<Void>() {
                  @Override
                  public final void a(f.b.a.a.j.d_2<Void> task) {
                     // Only a successful task shows the toast and recreates; on failure nothing is
                     // shown and signedOut remains true for this instance.
                     if (task.c()) {
                        Toast.makeText(Lobby.this, "Successfully signed out.", 0).show();
                        Lobby.this.recreate();
                     }
                  }
               };
               signOutTask.a(f.b.a.a.j.f_2.a, listener);
            }
         }).show();
      }
   }

   /**
    * Toggles the settings sheet. Any state other than expanded opens it and refreshes the stats
    * bars. An expanded sheet is collapsed.
    */
   public final void sheet(View view) {
      if (this.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
         this.winBar = (ConstraintLayout) this.findViewById(R.id.winbar);
         this.loseBar = (ConstraintLayout) this.findViewById(R.id.losebar);
         this.tieBar = (ConstraintLayout) this.findViewById(R.id.tiebar);
         // The panel is made visible at alpha 0 first so it can fade in over 150 ms while the
         // sheet expands.
         this.binding.panel.setVisibility(0);
         this.binding.panel.setAlpha(0.0F);
         this.binding.panel.animate().alpha(1.0F).setDuration(150L);
         this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
         // Remember the full bar width the first time the sheet opens
         if (CoroutineUtilsKt.statsBarWidth == 0) {
            // The width is read at this moment; if it is still 0, statsBarWidth stays 0 and the
            // next opening reads it again.
            CoroutineUtilsKt.statsBarWidth = this.winBar.getWidth();
         }

         // Counts come from the keys "playscore", "comscore" and "tiescore", each 0 when never
         // written.
         int wins = CoroutineUtilsKt.getSharedPreference().getInt("playscore", 0);
         int losses = CoroutineUtilsKt.getSharedPreference().getInt("comscore", 0);
         int ties = CoroutineUtilsKt.getSharedPreference().getInt("tiescore", 0);
         ((TextView) this.findViewById(R.id.wins)).setText(String.valueOf(wins));
         ((TextView) this.findViewById(R.id.loses)).setText(String.valueOf(losses));
         ((TextView) this.findViewById(R.id.ties)).setText(String.valueOf(ties));
         // With all three counts 0 the total is 0 and every share is NaN, but each bar is then
         // hidden below, so no NaN width is applied.
         float total = wins + losses + ties;
         float winShare = wins / total;
         float loseShare = losses / total;
         float tieShare = ties / total;
         // Scale the bars against the largest share so the longest one takes 80% of the width
         float winScale;
         float loseScale;
         float tieScale;
         // Example: 6 wins, 3 losses and 1 tie give shares 0.6, 0.3 and 0.1; wins lead, so the
         // scales are 0.8, 0.4 and 0.133, and with statsBarWidth 500 the bars are 400, 200 and 66
         // px. Equal leading shares take the earlier branch.
         if (winShare >= loseShare && winShare >= tieShare) {
            winScale = (float) (winShare / winShare * 0.8);
            loseScale = (float) (loseShare / winShare * 0.8);
            tieScale = (float) (tieShare / winShare * 0.8);
         } else if (loseShare >= winShare && loseShare >= tieShare) {
            winScale = (float) (winShare / loseShare * 0.8);
            loseScale = (float) (loseShare / loseShare * 0.8);
            tieScale = (float) (tieShare / loseShare * 0.8);
         } else {
            winScale = (float) (winShare / tieShare * 0.8);
            loseScale = (float) (loseShare / tieShare * 0.8);
            tieScale = (float) (tieShare / tieShare * 0.8);
         }

         // A zero count hides its bar with visibility 4 (INVISIBLE), which keeps its row height in
         // the layout.
         if (wins != 0) {
            this.winBar.setVisibility(0);
            this.winBar.getLayoutParams().width = (int) (CoroutineUtilsKt.statsBarWidth * winScale);
         } else {
            this.winBar.setVisibility(4);
         }

         if (losses != 0) {
            this.loseBar.setVisibility(0);
            this.loseBar.getLayoutParams().width = (int) (CoroutineUtilsKt.statsBarWidth * loseScale);
         } else {
            this.loseBar.setVisibility(4);
         }

         if (ties != 0) {
            this.tieBar.setVisibility(0);
            this.tieBar.getLayoutParams().width = (int) (CoroutineUtilsKt.statsBarWidth * tieScale);
         } else {
            this.tieBar.setVisibility(4);
         }
      } else {
         // Collapsing fades the panel out and makes it invisible only after the 150 ms fade ends,
         // so it stays on screen during the fade.
         this.binding.panel.animate().alpha(0.0F).withEndAction(new Runnable() {
            @Override
            public final void run() {
               Lobby.this.binding.panel.setVisibility(4);
            }
         }).setDuration(150L);
         this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      }
   }

   /**
    * Flips the stored "simplelayout" flag, updates the clicked label and logoImage to match, and
    * replaces the current toast with one describing the chosen layout; cancelling the previous
    * toast first keeps them from queuing.
    */
   public final void simplelayout(View view) {
      Toast shown;
      if (CoroutineUtilsKt.getSharedPreference().getBoolean("simplelayout", false)) {
         CoroutineUtilsKt.getEditor().putBoolean("simplelayout", false).commit();
         ((TextView) view).setText("Full Layout");
         this.binding.logoImage.setImageResource(R.drawable.layout_full);
         this.toast.cancel();
         shown = Toast.makeText(this, "Style follows a poker table. Cards will show smaller.", 0);
         this.toast = shown;
      } else {
         CoroutineUtilsKt.getEditor().putBoolean("simplelayout", true).commit();
         ((TextView) view).setText("Simple Layout");
         this.binding.logoImage.setImageResource(R.drawable.layout_simple);
         this.toast.cancel();
         shown = Toast.makeText(this, "Cards will be easier see, especially on small screens.", 0);
         this.toast = shown;
      }

      shown.show();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only the sign-in request is handled here; any other request code goes only to super.
      if (requestCode == this.signInRequestCode) {
         ((ProgressBar) this.findViewById(R.id.progressBar)).setVisibility(4);
         // throw null raises a NullPointerException when f.b.a.a.b.a.a.f_4 is null, before the
         // result is read.
         if (f.b.a.a.b.a.a.f_4 == null) {
            throw null;
         }

         f.b.a.a.b.a.d.c result = i.a(data);
         if (result.a.I()) {
            // On success the account is kept and the sign-in text, sign-in button and logout
            // controls switch to their signed-in state.
            this.signInAccount = result.b;
            Log.d("com.valvafen.blackjack", "GPG: Signin success!");
            ((TextView) this.findViewById(R.id.signin)).setVisibility(0);
            ((TextView) this.findViewById(R.id.signin)).setText("Signed in.");
            ((TextView) this.findViewById(R.id.signin)).setOnClickListener(null);
            ((SignInButton) this.findViewById(R.id.signinbutton)).setVisibility(8);
            ((ImageView) this.findViewById(R.id.logout)).setVisibility(0);
            ((TextView) this.findViewById(R.id.logouttext)).setVisibility(0);
         } else {
            // A missing or empty status message falls back to a connection hint.
            CharSequence message = result.a.c;
            if (message == null || message.length() == 0) {
               message = "Sign in failed. Perhaps you aren't connected to the Internet?";
            }

            // The dialog's only button, "Hmm..", just closes it.
            new AlertDialog.Builder(this).setMessage(message).setNeutralButton("Hmm..", null).show();
            Log.d("com.valvafen.blackjack", "GPG: Signin failure!");
         }
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      Chartboost.onResume(this);
      // With an account it is stored and the player name is loaded; without one a sign-in client
      // is built and a silent attempt is started, its outcome going to SilentSignInCallback.
      GoogleSignInAccount account = r.a(this);
      if (account == null) {
         // Options are rebuilt from signInOptions, and this client becomes signInClient, which
         // startSignInClient reuses later.
         GoogleSignInOptions builtOptions = new GoogleSignInOptions.Builder(this.signInOptions).build();
         r.a(builtOptions);
         f.b.a.a.b.a.d.b client = new f.b.a.a.b.a.d.b(this, builtOptions);
         this.signInClient = client;
         e_2 apiClient = client.g;
         Context context = client.a_4;
         GoogleSignInOptions clientOptions = client.c_3;
         boolean noImplementation = client.c() == 3;
         i.a.a("silentSignIn()");
         i.a.a("getEligibleSavedSignInResult()");
         r.a(clientOptions);
         f.b.a.a.b.a.d.d.q store = f.b.a.a.b.a.d.d.q.a(context);
         GoogleSignInOptions savedOptions;
         // Each store field is read while holding the store's lock, here and again for the stored
         // account below.
         synchronized (store) {
            savedOptions = store.c_3;
         }

         // Reuse the stored sign-in when it covers the requested account and scopes and is not about to expire
         f.b.a.a.b.a.d.c savedResult = null;
         // Example: with h at now + 400 s the stored account is reused, while at now + 200 s it
         // falls inside the 300 s margin and savedResult stays null.
         if (savedOptions != null) {
            Account savedAccount = savedOptions.c;
            Account requestedAccount = clientOptions.c;
            // Accounts match when both are null or equal; the requested options must have e_4
            // false, and when clientOptions.d is true the saved options need d true and an equal
            // g.
            if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !clientOptions.e_4 && (!clientOptions.d || savedOptions.d && clientOptions.g.equals(savedOptions.g))) {
               ArrayList savedScopes = savedOptions.I();
               AbstractCollection savedScopeSet = new HashSet<>(savedScopes);
               ArrayList requestedScopes = clientOptions.I();
               // Scope lists become sets, so order and duplicates do not matter; the saved set
               // must contain every requested scope.
               if (savedScopeSet.containsAll(new HashSet<>(requestedScopes))) {
                  f.b.a.a.b.a.d.d.q accountStore = f.b.a.a.b.a.d.d.q.a(context);
                  GoogleSignInAccount storedAccount;
                  synchronized (accountStore) {
                     storedAccount = accountStore.b;
                  }

                  // currentTimeMillis divided by 1000 gives the current time in seconds, the unit
                  // h is compared in.
                  if (storedAccount != null && System.currentTimeMillis() / 1000L < storedAccount.h - 300L) {
                     savedResult = new f.b.a.a.b.a.d.c(storedAccount, Status.e_4);
                  }
               }
            }
         }

         n pendingResult;
         // The pending result comes from one of three sources: the saved result completed at once,
         // a local result with Status code 4 when client.c() is 3, or a call through apiClient.a.
         if (savedResult != null) {
            i.a.a("Eligible saved sign in result found");
            r.b(savedResult, "Result must not be null");
            BasePendingResult result = new f.b.a.a.d.m.i<>(apiClient);
            result.a(savedResult);
            pendingResult = new n<>(result);
         } else if (noImplementation) {
            Status status = new Status(4);
            f.b.a.a.b.a.d.c failedResult = new f.b.a.a.b.a.d.c(null, status);
            r.b(failedResult, "Result must not be null");
            BasePendingResult result = new f.b.a.a.d.m.i<>(apiClient);
            result.a(failedResult);
            pendingResult = new n<>(result);
         } else {
            i.a.a("trySilentSignIn()");
            f.b.a.a.d.m.o.d_2 silentCall = apiClient.a(new j(apiClient, context, clientOptions));
            pendingResult = new n<>(silentCall);
         }

         f.b.a.a.b.a.d.b.a resultConverter = f.b.a.a.b.a.d.b.j;
         s.b executor = s.a;
         f.b.a.a.j.e_2 completionSource = new f.b.a.a.j.e_2<>();
         h0 bridge = new h0(pendingResult, completionSource, resultConverter, executor);
         pendingResult.a.a(bridge);
         m silentSignInTask = completionSource.a;
         // SilentSignInCallback is attached with the executor f.b.a.a.j.f_2.a, so it receives the
         // outcome through that executor.
         if (silentSignInTask != null) {
            SilentSignInCallback callback = new SilentSignInCallback(this);
            Executor mainThread = f.b.a.a.j.f_2.a;
            f.b.a.a.j.g_2 listener = new f.b.a.a.j.g_2<>(mainThread, callback);
            silentSignInTask.b.a(listener);
            // Register the listener with the activity's TaskOnStopCallback
            f.b.a.a.d.m.o.j fragment = LifecycleCallback.a(new f.b.a.a.d.m.o.i(this));
            m.a stopCallback = fragment.a("TaskOnStopCallback", m.a.class);
            // The stop callback is found by the tag "TaskOnStopCallback" and created only when
            // none exists, so repeated resumes add to the same one.
            if (stopCallback == null) {
               stopCallback = new m.a(fragment);
            }

            // Listeners are held through WeakReference and added while holding the list's lock.
            synchronized (stopCallback.b) {
               stopCallback.b.add(new WeakReference(listener));
            }

            // silentSignInTask.d() runs only after the listener and the stop callback are both
            // registered.
            silentSignInTask.d();
         }
      } else {
         this.signInAccount = account;
         this.loadPlayerName();
      }

      // A new empty toast is made on every resume so simplelayout always has one to cancel.
      this.toast = Toast.makeText(this, "", 0);
   }

   /**
    * Each of these overrides calls super first and then forwards the same event to Chartboost.
    */
   @Override
   public void onPause() {
      super.onPause();
      Chartboost.onPause(this);
   }

   @Override
   public void onStart() {
      super.onStart();
      Chartboost.onStart(this);
   }

   @Override
   public void onStop() {
      super.onStop();
      Chartboost.onStop(this);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      Chartboost.onDestroy(this);
   }

   @Override
   public void onBackPressed() {
      // Chartboost sees the back press first; when it returns true the press is consumed and
      // nothing else happens.
      if (Chartboost.onBackPressed()) {
         return;
      }

      // With the sheet expanded, back fades cover out and collapses the sheet; CoverHider makes
      // cover invisible when the 300 ms fade ends. This path does not touch panel, unlike sheet.
      if (this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
         ConstraintLayout cover = (ConstraintLayout) this.findViewById(R.id.cover);
         cover.animate().alpha(0.0F).withEndAction(new CoverHider(cover)).setDuration(300L);
         this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      } else {
         // Otherwise a cancelable dialog asks before leaving, and "No" only dismisses it.
         new AlertDialog.Builder(this).setCancelable(true).setMessage("Exit the app?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
               Intent home = new Intent("android.intent.action.MAIN");
               home.addCategory("android.intent.category.HOME");
               // The app goes to the home screen instead of finishing.
               home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               Lobby.this.startActivity(home);
            }
         }).setNegativeButton("No", null).show();
      }
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      Window window = this.getWindow();
      View decorView = window.getDecorView();
      // Reapplied on every focus change, including loss of focus.
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
   }
}
