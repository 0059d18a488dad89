/*
 * AutoCloseable that calls Throttle.semaphore.release() at most once per shared AtomicBoolean,
 * however many times close runs.
 */
package app.document3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReleaseGuard implements AutoCloseable {
    public final AtomicBoolean closed;

    public ReleaseGuard(AtomicBoolean closed) {
        this.closed = closed;
    }

    @Override
    public final void close() {
        // compareAndSet lets only the first close flip the flag, even with concurrent calls, and
        // guards sharing one AtomicBoolean share that single release.
        if (this.closed.compareAndSet(false, true)) {
            Throttle.semaphore.release();
        }
    }
}
