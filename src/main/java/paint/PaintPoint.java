/*
 * Holds an immutable pair of float coordinates with value equality; StrokeRenderer treats them as
 * fractions of a bitmap and builds pixel points from them.
 */
package paint;

public final class PaintPoint {
    public final float x;
    public final float y;

    public PaintPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaintPoint)) {
            return false;
        }
        PaintPoint that = (PaintPoint) other;
        // Float.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, a distinction
        // Float.hashCode also makes.
        if (Float.compare(this.x, that.x) != 0) {
            return false;
        }
        return Float.compare(this.y, that.y) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
    }

    @Override
    public String toString() {
        return "PaintPoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
