/*
 * Runs one check function at a time on its own daemon thread and waits up to timeoutMillis for its
 * value. A shared inProgress flag is claimed here and cleared by FlaggedCallable when the check
 * ends, so a concurrent call is refused at once. Each outcome is wrapped in a ByteBufferReader
 * whose second argument is false only when a value arrived in time.
 */
package app.passwords;

import app.viewer.ByteBufferReader;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PasswordCheck {
    public static final AtomicBoolean inProgress = new AtomicBoolean(false);

    public static ByteBufferReader checkWithTimeout(long timeoutMillis, Function0 check) throws InterruptedException {
        // A second caller while a check is running gets (null, true) straight away and starts no
        // thread.
        if (!inProgress.compareAndSet(false, true)) {
            return new ByteBufferReader((Object) null, true);
        }
        AtomicBoolean started = new AtomicBoolean(false);
        FutureTask task = new FutureTask(new FlaggedCallable(started, check));
        Thread thread = new Thread(new app.media.CheckRunnable(15, task, started), "saved-password-check");
        // As a daemon, the thread does not keep the JVM alive if the check hangs.
        thread.setDaemon(true);
        thread.start();
        try {
            return new ByteBufferReader(task.get(timeoutMillis, TimeUnit.MILLISECONDS), false);
        } catch (InterruptedException e) {
            task.cancel(true);
            throw e;
        } catch (ExecutionException e) {
            // The check has already ended by throwing, so nothing is left to cancel and the caller
            // just gets (null, true).
            return new ByteBufferReader((Object) null, true);
        } catch (TimeoutException e) {
            // cancel(true) interrupts the running check; the caller gets (null, true) without
            // waiting for it to stop.
            task.cancel(true);
            return new ByteBufferReader((Object) null, true);
        }
    }
}
