/*
 * Reads the count of the owner's sink at a given index, holding that sink's lock while reading.
 */
package app.codec;

import java.util.function.IntToLongFunction;

import app.io.FilterSink;

public final class SlotLongReader implements IntToLongFunction {
    public final DigestTracker owner;

    public SlotLongReader(DigestTracker digestTracker) {
        this.owner = digestTracker;
    }

    @Override
    public final long applyAsLong(int i) {
        FilterSink filterSink = this.owner.sinks[i];
        synchronized (filterSink) {
            return filterSink.count;
        }
    }
}
