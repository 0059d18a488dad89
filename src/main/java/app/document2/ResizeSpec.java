/*
 * Value for a resize: a scale factor plus an optional anchor point whose two coordinates are each
 * nullable on their own.
 */
package app.document2;

import geom.Checks;

public final class ResizeSpec implements Marker25 {

    public final double factor;
    public final Double anchorX;
    public final Double anchorY;

    public ResizeSpec(double factor, Double anchorX, Double anchorY) {
        this.factor = factor;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResizeSpec)) {
            return false;
        }
        ResizeSpec that = (ResizeSpec) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the Double.hashCode used below.
        if (Double.compare(this.factor, that.factor) != 0) {
            return false;
        }
        if (!Checks.safeEquals(this.anchorX, that.anchorX)) {
            return false;
        }
        return Checks.safeEquals(this.anchorY, that.anchorY);
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.factor);
        Double anchorX = this.anchorX;
        int anchorXHash = 0;
        if (anchorX != null) {
            anchorXHash = anchorX.hashCode();
        }
        // A null anchor contributes 0. The full hash is (hash(factor)*31 + hash(anchorX))*31 +
        // hash(anchorY).
        result = (result * 31) + anchorXHash;
        Double anchorY = this.anchorY;
        int anchorYHash = 0;
        if (anchorY != null) {
            anchorYHash = anchorY.hashCode();
        }
        return (result * 31) + anchorYHash;
    }

    @Override
    public final String toString() {
        // The text uses the label Resize rather than the class name.
        return "Resize(factor=" + this.factor + ", anchorX=" + this.anchorX + ", anchorY=" + this.anchorY + ")";
    }
}
