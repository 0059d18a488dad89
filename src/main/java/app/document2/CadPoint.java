/*
 * Immutable 2D point with Euclidean distance and value equality on its two coordinates.
 */
package app.document2;

import docx.model.ShapeHelpers;
import kotlin.jvm.internal.Intrinsics;
import formatting.BoxFormatter;

public final class CadPoint {
    public final double x;
    public final double y;

    public CadPoint(double d, double d2) {
        this.x = d;
        this.y = d2;
    }

    /**
     * Math.hypot computes the square root of dx² + dy² without undue intermediate overflow or
     * underflow; for (0,0) and (3,4) it returns 5.0.
     */
    public final double distanceTo(CadPoint cadPoint) {
        Intrinsics.checkNotNullParameter(cadPoint, "other");
        return Math.hypot(this.x - cadPoint.x, this.y - cadPoint.y);
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CadPoint)) {
            return false;
        }
        CadPoint cadPoint = (CadPoint) obj;
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, which agrees
        // with Double.hashCode in hashCode.
        return Double.compare(this.x, cadPoint.x) == 0 && Double.compare(this.y, cadPoint.y) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    public final String toString() {
        return BoxFormatter.finishWithDouble(ShapeHelpers.startWithDouble(this.x, "CadPoint(x=", ", y="), this.y, ")");
    }
}
