/*
 * Immutable 2D point whose arithmetic methods each return a new point, with value equality over
 * both coordinates.
 */
package ooxml;

import app.text.Strings;
import app.viewer4.ViewerUtils;

public final class OfficePoint {
    public final double x;
    public final double y;

    public OfficePoint(double d, double d2) {
        this.x = d;
        this.y = d2;
    }

    public final OfficePoint minus(OfficePoint p) {
        return new OfficePoint(this.x - p.x, this.y - p.y);
    }

    public final OfficePoint plus(OfficePoint officePoint) {
        return new OfficePoint(this.x + officePoint.x, this.y + officePoint.y);
    }

    public final OfficePoint times(double d) {
        return new OfficePoint(this.x * d, this.y * d);
    }

    @Override
    public final boolean equals(Object obj) {
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==, so equals
        // stays reflexive even for NaN coordinates.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfficePoint)) {
            return false;
        }
        OfficePoint officePoint = (OfficePoint) obj;
        if (Double.compare(this.x, officePoint.x) != 0) {
            return false;
        }
        return Double.compare(this.y, officePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Built from Double.hashCode, which separates 0.0 and -0.0 just as Double.compare does, so
        // points that are equal always hash alike.
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return ViewerUtils.finishWithValue(Strings.startWithValue(this.x, "OfficePoint(x=", ", y="), this.y, ")");
    }
}
