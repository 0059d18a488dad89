/*
 * Holds one pending string and hands it to a callback at most once.
 */
package app.opener;

import app.billing2.DispatchingFunction;

public final class PendingValue {
    public String pending;
    public final DispatchingFunction callback;

    public PendingValue(DispatchingFunction callback) {
        this.callback = callback;
    }

    public final boolean consume(String path) {
        String pending;
        synchronized (this) {
            pending = this.pending;
            // Nothing is taken when no value is pending or when a non-null path differs from it,
            // and a null path matches any value.
            if (pending == null || (path != null && !pending.equals(path))) {
                pending = null;
            } else {
                this.pending = null;
            }
        }
        if (pending == null) {
            return false;
        }

        this.callback.invoke(pending);
        return true;
    }
}
