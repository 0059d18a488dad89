/*
 * A Closeable that runs its onClose callback on host at most once, using an atomic switch from
 * READY to CLOSED, so repeated or concurrent close calls do nothing.
 */
package app.document2;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicReference;
import ooxml.FunctionDelegate;

public final class ResourceCloser implements Closeable {
    public final CachedFile host;
    public final FunctionDelegate onClose;
    public final String name;
    public final AtomicReference state;

    public ResourceCloser(String key, CachedFile host, FunctionDelegate fun) {
        this.name = key;
        this.host = host;
        this.onClose = fun;
        this.state = new AtomicReference(ResourceState.READY);
    }

    @Override
    public void close() {
        while (true) {
            // Only the caller whose compareAndSet succeeds runs onClose; the loop repeats only
            // while the state still reads READY.
            if (this.state.compareAndSet(ResourceState.READY, ResourceState.CLOSED)) {
                this.onClose.invoke(this.host);
                return;
            } else if (this.state.get() != ResourceState.READY) {
                return;
            }
        }
    }
}
