/*
 * Releases one permit of the shared SingleFlightGate on close; the compare-and-set makes repeated
 * closes release it at most once.
 */
package app.document2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PermitRelease implements AutoCloseable {
    public final AtomicBoolean released;

    public PermitRelease(AtomicBoolean released) {
        this.released = released;
    }

    @Override
    public final void close() {
        if (this.released.compareAndSet(false, true)) {
            SingleFlightGate.gate.release();
        }
    }
}
