/*
 * Holds a straighten angle with a crop Rect and gives the pair value semantics. Equals, hashCode
 * and toString all use both fields, so two instances built from equal inputs compare equal and
 * hash alike.
 */
package app.viewer;

public final class StraightenCrop implements Marker {
    public final float angle;
    public final androidx.compose.ui.geometry.Rect fraction;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StraightenCrop)) {
            return false;
        }
        StraightenCrop straightenCrop = (StraightenCrop) other;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode in hashCode.
        if (!le.k_2.c(this.fraction, straightenCrop.fraction) || Float.compare(this.angle, straightenCrop.angle) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.fraction.hashCode() * 31) + Float.hashCode(this.angle);
    }

    @Override
    public final String toString() {
        return "StraightenCrop(frac=" + this.fraction + ", angle=" + this.angle + ")";
    }

    public StraightenCrop(androidx.compose.ui.geometry.Rect frac, float angle) {
        le.k_2.g(frac, "frac");
        this.fraction = frac;
        this.angle = angle;
    }
}
