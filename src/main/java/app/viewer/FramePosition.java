/*
 * Immutable value holding a position in milliseconds; two instances are equal exactly when their
 * positionMs values match, and hashCode uses Long.hashCode so equal positions hash alike.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class FramePosition implements EmptyMarker2 {
    public final long positionMs;

    public FramePosition(long positionMs) {
        this.positionMs = positionMs;
    }

    public final long getPositionMs() {
        return this.positionMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FramePosition)) {
            return false;
        }
        return this.positionMs == ((FramePosition) other).positionMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.positionMs);
    }

    @Override
    public final String toString() {
        // Builds the text from positionMs with the given prefix and closing parenthesis.
        return HashUtil.format(this.positionMs, "Frame(positionMs=", ")");
    }
}
