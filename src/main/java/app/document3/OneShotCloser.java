/*
 * Guards a cache file handle so its release callback runs at most once, even when close races
 * across threads. An atomic state moves from ready to closed, and only the caller that performs
 * that move runs the callback.
 */
package app.document3;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Releases a resource exactly once; repeat close() is a no-op.
 */
public final class OneShotCloser implements Closeable {
    public final String name;
    public final CacheFileHandle target;
    public final FunctionAdapter onClose;
    public final AtomicReference<OneShotState> state = new AtomicReference<>(OneShotState.READY);

    public OneShotCloser(String name, CacheFileHandle target, FunctionAdapter onClose) {
        this.name = name;
        this.target = target;
        this.onClose = onClose;
    }

    @Override
    public void close() {
        // compareAndSet lets only one thread win; a loser rereads, sees a non-ready state and
        // returns. If the callback throws, the state stays closed and it is not retried.
        while (true) {
            OneShotState current = state.get();
            if (current != OneShotState.READY) return;
            if (state.compareAndSet(OneShotState.READY, OneShotState.CLOSED)) {
                onClose.invoke(target);
                return;
            }
        }
    }
}
