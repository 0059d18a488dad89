/*
 * Keeps bit flags in an atomic int that callers test and set without locking.
 */
package app.cache3;

import internal.AtomicFlags;

public abstract class StateRecordBase implements StateRecordHolder {
    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlags(int flagsMask) {
        return (flagsMask & flags.get()) != 0;
    }

    public final void setFlags(int flagsMask) {
        int curr;
        do {
            curr = flags.get();
            // Returns when any masked bit is already set, so a mask of 3 adds nothing if the bit
            // with value 1 is set.
            if ((curr & flagsMask) != 0) {
                return;
            }
        } while (!flags.compareAndSet(curr, curr | flagsMask));
    }
}
