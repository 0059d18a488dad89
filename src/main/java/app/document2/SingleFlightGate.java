/*
 * Lets one holder at a time through a single static permit; acquire polls in 10 ms steps and
 * returns a PermitRelease once the permit is taken.
 */
package app.document2;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SingleFlightGate {
    public static final Semaphore gate = new Semaphore(1);

    public static PermitRelease acquire(kotlin.jvm.functions.Function0 check) {
        try {
            // Runs the check before every 10 ms attempt to take the single permit.
            do {
                check.invoke();
            } while (!gate.tryAcquire(10L, TimeUnit.MILLISECONDS));
            return new PermitRelease(new AtomicBoolean(false));
        } catch (Throwable thrown) {
            // Any throwable from check or tryAcquire, checked or not, leaves unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is while the method
        // declares nothing checked.
        throw (T) thrown;
    }
}
