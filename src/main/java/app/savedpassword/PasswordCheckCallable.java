/*
 * The Callable that SavedPasswordChecker wraps in a FutureTask: it marks its own started flag,
 * runs the action and returns the action's result.
 */
package app.savedpassword;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PasswordCheckCallable implements Callable {
    public final kotlin.jvm.functions.Function0 action;
    public final AtomicBoolean running;

    public PasswordCheckCallable(AtomicBoolean started, kotlin.jvm.functions.Function0 action) {
        this.running = started;
        this.action = action;
    }

    @Override
    public final Object call() {
        kotlin.jvm.functions.Function0 task = this.action;
        AtomicBoolean globalRunning = SavedPasswordChecker.running;
        // This is set before the action runs, so the flag only turns true once the task is
        // actually executing.
        this.running.set(true);
        try {
            return task.invoke();
        } finally {
            // releases the global check lock once the task has finished
            globalRunning.set(false);
        }
    }
}
