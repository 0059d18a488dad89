/*
 * Placeholder variant holding a scale factor and two optional anchor coordinates. Either anchor
 * may be null, and equality and hashing cover all three fields.
 */
package app.document3;

public final class Resize implements Placeholder {
    public final double factor;
    public final Double anchorX;
    public final Double anchorY;

    public Resize(double factor, Double anchorX, Double anchorY) {
        this.factor = factor;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Resize)) {
            return false;
        }
        Resize other = (Resize) o;
        // Double.compare makes NaN factors equal and separates 0.0 from -0.0.
        if (Double.compare(factor, other.factor) != 0) {
            return false;
        }
        if (!ae.l_2.c(anchorX, other.anchorX)) {
            return false;
        }
        if (!ae.l_2.c(this.anchorY, other.anchorY)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null anchor adds 0, so Resize(2.0, null, null) hashes to Double.hashCode(2.0) times
        // 31 times 31.
        int h = Double.hashCode(factor) * 31;
        Double anchorX = this.anchorX;
        int h1 = (h + (anchorX == null ? 0 : anchorX.hashCode())) * 31;
        Double anchorY = this.anchorY;
        return h1 + (anchorY != null ? anchorY.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Resize(factor=" + factor + ", anchorX=" + anchorX + ", anchorY=" + anchorY + ")";
    }
}
