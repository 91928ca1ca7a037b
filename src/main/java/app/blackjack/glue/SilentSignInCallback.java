/*
 * Completion listener for a Google sign-in account task on the Lobby screen. When c() returns
 * true, it stores the account from b() in lobby.signInAccount and then calls loadPlayerName.
 * Otherwise it hides the sign-in view and shows the icon view instead. Each branch logs its
 * outcome, and a null task throws.
 */
package app.blackjack.glue;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.valvafen.blackjack.Lobby;
import com.valvafen.blackjack.R;

import kotlin.jvm.internal.Intrinsics;

public final class SilentSignInCallback implements f.b.a.a.j.a<GoogleSignInAccount> {

    @Override
    public final void a(f.b.a.a.j.d_2<GoogleSignInAccount> task) {
        if (task != null) {
            if (task.c()) {
                Log.d("com.example.blackjack", "GPG: Signinsilently success!");
                Lobby owner = this.lobby;
                GoogleSignInAccount account = task.b();
                if (account != null) {
                    // Set before loadPlayerName is called; a null account from b() throws
                    // NullPointerException instead.
                    owner.signInAccount = account;
                    this.lobby.loadPlayerName();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Log.d("com.example.blackjack", "GPG: Signinsilently failure!");
            // The sign-in view is set to 4 (View.INVISIBLE), which keeps its layout space, and the
            // icon view is set to 0 (View.VISIBLE).
            View findViewById = this.lobby.findViewById(R.id.signin);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<TextView>(R.id.signin)");
            ((TextView) findViewById).setVisibility(4);
            ImageView imageView = this.lobby.binding.iconView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.iconView");
            imageView.setVisibility(0);
            return;
        }
        Intrinsics.checkNotNullParameter(task, "task");
        throw null;
    }

    public SilentSignInCallback(Lobby lobby) {
        this.lobby = lobby;
    }

    public final Lobby lobby;

}
