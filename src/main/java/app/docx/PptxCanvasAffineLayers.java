/*
 * Immutable value of two angles in degrees and two scale factors, compared and hashed field by
 * field in a fixed order.
 */
package app.docx;

/* Rotation angles and scale factors of a PPTX canvas transform. */
public final class PptxCanvasAffineLayers {
    public final float leftDegrees;
    public final float rightDegrees;
    public final float scaleX;
    public final float scaleY;

    public PptxCanvasAffineLayers(float leftDegrees, float rightDegrees,
                                               float scaleX, float scaleY) {
        this.leftDegrees = leftDegrees;
        this.rightDegrees = rightDegrees;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PptxCanvasAffineLayers)) return false;
        PptxCanvasAffineLayers that = (PptxCanvasAffineLayers) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches Float.hashCode, so equal objects always get equal hashes.
        if (Float.compare(this.leftDegrees, that.leftDegrees) != 0) return false;
        if (Float.compare(this.rightDegrees, that.rightDegrees) != 0) return false;
        if (Float.compare(this.scaleX, that.scaleX) != 0) return false;
        return Float.compare(this.scaleY, that.scaleY) == 0;
    }

    @Override
    public int hashCode() {
        int hc = Float.hashCode(this.leftDegrees);
        hc = (hc * 31) + Float.hashCode(this.rightDegrees);
        hc = (hc * 31) + Float.hashCode(this.scaleX);
        hc = (hc * 31) + Float.hashCode(this.scaleY);
        // Each field is folded in as hc * 31 + next, so the same numbers in different fields
        // usually hash differently, for example when scaleX and scaleY are swapped.
        return hc;
    }

    @Override
    public String toString() {
        return "PptxCanvasAffineLayers(leftDegrees="
            + this.leftDegrees
            + ", rightDegrees="
            + this.rightDegrees
            + ", scaleX="
            + this.scaleX
            + ", scaleY="
            + this.scaleY
            + ")";
    }
}
