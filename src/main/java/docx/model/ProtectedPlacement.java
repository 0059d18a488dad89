/*
 * Immutable pair of int positions, start and end, compared and hashed by value; the constructor
 * stores both as given.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;

public final class ProtectedPlacement {
    public final int end;
    public final int start;

    /**
     * Takes start first, then end.
     */
    public ProtectedPlacement(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtectedPlacement)) {
            return false;
        }
        ProtectedPlacement protectedPlacement = (ProtectedPlacement) obj;
        if (this.start != protectedPlacement.start) {
            return false;
        }
        if (this.end != protectedPlacement.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is end plus 31 times start: start 2, end 5 gives 5 + 62 = 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        int i = this.start;
        int i2 = this.end;
        return HashUtil.formatPair(i, i2, "ProtectedPlacement(start=", ", end=", ")");
    }
}
