/*
 * Admits one caller at a time through a single-permit semaphore shared by the whole process,
 * polling in 10 ms waits so a cancellation check runs between attempts.
 */
package app.document3;

import kotlin.jvm.functions.Function0;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Throttle {
    public static final Semaphore semaphore = new Semaphore(1);

    /**
     * The return value of isCancelled is ignored, so it can end the wait only by throwing. An
     * interrupt during tryAcquire is rethrown unchanged via sneakyThrow.
     */
    public static ReleaseGuard acquireToken(Function0 isCancelled) {
        try {
            while (true) {
                isCancelled.invoke();
                if (semaphore.tryAcquire(10L, TimeUnit.MILLISECONDS)) {
                    return new ReleaseGuard(new AtomicBoolean(false));
                }
            }
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
