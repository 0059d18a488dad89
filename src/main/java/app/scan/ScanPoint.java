/*
 * Holds an immutable 2-D point with float coordinates as a value object. equals uses
 * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ, and hashCode combines Float.hashCode
 * of x and y with the multiplier 31, consistent with that equality.
 */
package app.scan;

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
        if (obj instanceof ScanPoint) {
            ScanPoint scanPoint = (ScanPoint) obj;
            if (Float.compare(scanPoint.x, this.x) == 0 && Float.compare(scanPoint.y, this.y) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "ScanPoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
