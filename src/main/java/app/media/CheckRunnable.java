package app.media;

import app.passwords.PasswordCheck;

import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Body of the saved-password check thread: runs the task. A task cancelled before its callable
 * began never clears PasswordCheck.inProgress itself, so it is cleared here instead.
 */
public final class CheckRunnable implements Runnable {
    public final int kind;
    public final FutureTask task;
    public final AtomicBoolean started;

    public CheckRunnable(int kind, FutureTask task, AtomicBoolean started) {
        this.kind = kind;
        this.task = task;
        this.started = started;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            if (!this.started.get()) {
                PasswordCheck.inProgress.set(false);
            }
        }
    }
}
