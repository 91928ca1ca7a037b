/*
 * Completion listener for a task of f.b.a.a.g.m.b: when the task's c() returns true, it shows a
 * short toast on the activity. Otherwise nothing happens, and a null task throws.
 */
package app.blackjack.glue;

import android.widget.Toast;

import com.valvafen.blackjack.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreSubmitCallback implements f.b.a.a.j.a<f.b.a.a.g.m.b> {

    public ScoreSubmitCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(f.b.a.a.j.d_2<f.b.a.a.g.m.b> task) {
        if (task != null) {
            if (task.c()) {
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, "Score submitted to Google Play Games", 0).show();
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(task, "task");
        throw null;
    }

    public final MainActivity activity;
}
