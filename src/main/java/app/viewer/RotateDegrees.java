/*
 * Value type holding one rotation amount in degrees; equality, hashing and the string form depend
 * only on that number.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class RotateDegrees implements EmptyMarker2 {
    /**
     * Stored exactly as given, with no normalisation, so 90 and 450 are different values and are
     * not equal.
     */
    public final int absoluteDegrees;

    public RotateDegrees(int i12) {
        this.absoluteDegrees = i12;
    }

    public final int getAbsoluteDegrees() {
        return this.absoluteDegrees;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RotateDegrees)) {
            return false;
        }
        RotateDegrees other = (RotateDegrees) object;
        return this.absoluteDegrees == other.absoluteDegrees;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.absoluteDegrees);
    }

    @Override
    public final String toString() {
        return HashUtil.concat(this.absoluteDegrees, "Rotate(absoluteDegrees=", ")");
    }
}
