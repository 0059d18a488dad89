/*
 * Value type for a number of clockwise quarter turns. Equality and hash depend only on that count,
 * and toString is built by HashUtil.wrap from the prefix "Rotate(clockwiseQuarterTurns=", the
 * count and ")".
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class Rotation implements ResourceHolder {

    /**
     * The count is not reduced modulo 4, so Rotation(1) and Rotation(5) are unequal.
     */
    public final int quarterTurns;

    public Rotation(int quarterTurns) {
        this.quarterTurns = quarterTurns;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rotation)) {
            return false;
        }
        Rotation other = (Rotation) obj;
        return this.quarterTurns == other.quarterTurns;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.quarterTurns);
    }

    @Override
    public final String toString() {
        return HashUtil.wrap(this.quarterTurns, "Rotate(clockwiseQuarterTurns=", ")");
    }
}
