package app.blackjack.glue;

import com.valvafen.blackjack.MainActivity;

public final class SignInFlagCallback<TResult> implements f.b.a.a.j.a<f.b.a.a.g.m.b> {

    public SignInFlagCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(f.b.a.a.j.d_2<f.b.a.a.g.m.b> task) {
        if (task != null && task.c()) {
            this.activity.showStreakToast = true;
        } else if (task == null) {
            g.n.c.g_2.a("task");
            throw null;
        }
    }

    public final MainActivity activity;
}
