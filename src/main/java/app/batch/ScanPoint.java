/*
 * Immutable pair of float coordinates with value-based equality, hashing and a readable string
 * form.
 */
package app.batch;

/** A point with x and y coordinates. */
public final class ScanPoint {
    public final float x;
    public final float y;

    public ScanPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanPoint)) {
            return false;
        }
        ScanPoint scanPoint = (ScanPoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.x, scanPoint.x) == 0 && Float.compare(this.y, scanPoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines both fields, so points equal under equals always hash alike.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "ScanPoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
