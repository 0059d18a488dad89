/*
 * Immutable pair of float coordinates with value equality.
 */
package app.document2;

public final class MathPoint {
    public final float x;
    public final float y;

    public MathPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches
     * Float.hashCode, so equal points hash alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MathPoint)) {
            return false;
        }
        MathPoint other = (MathPoint) obj;
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        return Float.compare(this.y, other.y) == 0;
    }

    /**
     * x's hash times 31 plus y's hash, so swapping x and y usually changes the result.
     */
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "MathPoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
