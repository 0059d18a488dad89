/*
 * Records that data ended early, carrying a byte size. Two markers are equal exactly when their
 * sizes match, and the hash and the text form both come from that size alone.
 */
package app.viewer4;

import strings.ActionRegistry;

/** Marker that the data ends early, with its size in bytes. */
public final class EndsEarly implements PageMarker {
    public final long sizeBytes;

    public EndsEarly(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndsEarly)) {
            return false;
        }
        return this.sizeBytes == ((EndsEarly) obj).sizeBytes;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits, which matches the size-only equality.
        return Long.hashCode(this.sizeBytes);
    }

    @Override
    public final String toString() {
        return ActionRegistry.wrap(this.sizeBytes, "EndsEarly(sizeBytes=", ")");
    }
}
