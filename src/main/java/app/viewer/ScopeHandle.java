/*
 * When closed while it is SingleFlightGate.current, a handle clears that slot, sets active to
 * false and completes its own completion with Unit.
 */
package app.viewer;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopeHandle implements AutoCloseable {
    public final kotlinx.coroutines.CompletableDeferred completion = we.z_2.a();

    @Override
    public final void close() {
        AtomicReference current = SingleFlightGate.current;
        // The loop retries only while the slot still holds this handle.
        do {
            if (current.compareAndSet(this, null)) {
                SingleFlightGate gate = SingleFlightGate.INSTANCE;
                SingleFlightGate.active.setValue(Boolean.FALSE);
                completion.complete(ud.o_2.a);
                return;
            }
        } while (current.get() == this);
    }
}
