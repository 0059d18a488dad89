/*
 * Hands out one shared CompletableDeferred, and stores a fresh one from z_2.a() when none is held
 * or l0() is true.
 */
package app.strings;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CompletableDeferred;
import we.z_2;

public final class LazySessionHolder {

    public CompletableDeferred session;

    /**
     * Synchronized on the holder, so concurrent callers get the same instance.
     */
    public final synchronized Deferred getSession() {
        CompletableDeferred current = session;
        // the held job is reused unless l0() reports true
        if (current != null) {
            if (current.l0()) {
                current = null;
            }
            if (current != null) {
                return current;
            }
        }
        current = z_2.a();
        session = current;
        return current;
    }
}
