/*
 * Lease on a DocumentCache, released by close. The first close decrements the owner's index under
 * its secondary lock and wakes waiting threads; later closes do nothing.
 */
package app.document2;

import doc.cache.DocumentCache;

public final class ScopeLease implements AutoCloseable {
    public final DocumentCache owner;
    public boolean closed;

    public ScopeLease(DocumentCache owner) {
        this.owner = owner;
    }

    @Override
    public final void close() {
        DocumentCache owner = this.owner;
        synchronized (owner.secondary) {
            if (!closed) {
                closed = true;
                owner.index--;
                owner.secondary.notifyAll();
            }
        }
    }
}
