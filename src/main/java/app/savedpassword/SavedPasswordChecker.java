/*
 * Runs an action on a daemon thread with a timeout and lets only one check run at a time through
 * the static running flag, which PasswordCheckCallable clears when the action ends. The returned
 * XmlHandlerWrapper has flag false on success and true when busy, timed out or failed.
 */
package app.savedpassword;

import app.formula.TaskRunner;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SavedPasswordChecker {
    public static final AtomicBoolean running = new AtomicBoolean(false);

    public static XmlHandlerWrapper checkWithTimeout(long timeoutMillis, kotlin.jvm.functions.Function0 action) throws InterruptedException {
        // A caller that loses the compareAndSet returns at once with a null value instead of
        // waiting.
        if (!running.compareAndSet(false, true)) {
            return new XmlHandlerWrapper((Object) null, true);
        }
        AtomicBoolean started = new AtomicBoolean(false);
        FutureTask futureTask = new FutureTask(new PasswordCheckCallable(started, action));
        Thread thread = new Thread(new TaskRunner(6, futureTask, started), "saved-password-check");
        // A check that is still hanging on a daemon thread does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
        try {
            return new XmlHandlerWrapper(futureTask.get(timeoutMillis, TimeUnit.MILLISECONDS), false);
        } catch (InterruptedException e) {
            futureTask.cancel(true);
            throw e;
        } catch (TimeoutException e) {
            futureTask.cancel(true);
            return new XmlHandlerWrapper((Object) null, true);
        } catch (ExecutionException e) {
            return new XmlHandlerWrapper((Object) null, true);
        }
    }
}
