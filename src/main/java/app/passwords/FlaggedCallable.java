/*
 * Callable that runs a check function for PasswordCheck. It first raises its own started flag and,
 * once the check ends, clears the shared PasswordCheck.inProgress flag.
 */
package app.passwords;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FlaggedCallable implements Callable {
    public final Function0 check;
    public final AtomicBoolean started;

    public FlaggedCallable(AtomicBoolean started, Function0 check) {
        this.started = started;
        this.check = check;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AtomicBoolean inProgress = PasswordCheck.inProgress;
        this.started.set(true);
        try {
            return this.check.invoke();
        } finally {
            // This runs even when the check throws, so a failed check does not leave later
            // checkWithTimeout calls turned away.
            inProgress.set(false);
        }
    }
}
