/*
 * Value type for one position in milliseconds: two instances are equal exactly when their
 * positionMs match, and the hash comes from Long.hashCode so equal positions hash alike.
 */
package app.viewer4;

public final class FramePosition implements FormatMarker {
    public final long positionMs;

    public FramePosition(long j) {
        this.positionMs = j;
    }

    public final long getPositionMs() {
        return this.positionMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FramePosition) && this.positionMs == ((FramePosition) other).positionMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.positionMs);
    }

    @Override
    public final String toString() {
        return a1.j_2.i(this.positionMs, "Frame(positionMs=", ")");
    }
}
