/*
 * Completion listener that sets the activity's showStreakToast flag to true when the task's c()
 * returns true. A false result leaves the flag unchanged, and a null task throws.
 */
package app.blackjack.glue;

import com.valvafen.blackjack.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignInFlagCallback implements f.b.a.a.j.a<f.b.a.a.g.m.b> {

    public SignInFlagCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(f.b.a.a.j.d_2<f.b.a.a.g.m.b> task) {
        if (task != null && task.c()) {
            this.activity.setShowStreakToast(true);
        } else if (task == null) {
            Intrinsics.checkNotNullParameter(task, "task");
            throw null;
        }
    }

    public final MainActivity activity;
}
