package app.document3;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance releases one slot; closing it again leaves the counter unchanged.
 */
public final class CounterRelease implements AutoCloseable {
    public final AtomicBoolean closed = new AtomicBoolean(false);

    @Override
    public void close() {
        // Releases the slot once and wakes anyone waiting on the shared counter.
        if (this.closed.compareAndSet(false, true)) {
            synchronized (DocumentVersionCache.lock) {
                // Decrement and notifyAll both run while holding DocumentVersionCache.lock, as
                // notifyAll requires.
                DocumentVersionCache.pendingWaiters--;
                DocumentVersionCache.lock.notifyAll();
            }
        }
    }
}
