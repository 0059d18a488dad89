/*
 * Immutable pair of horizontal and vertical float offsets with value-based equality, hashing and a
 * readable toString.
 */
package app.viewer4;

public final class PdfFocalDelta {
    public final float horizontal;
    public final float vertical;
    
    public PdfFocalDelta(final float horizontal, final float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
    
    @Override
    public final String toString() {
        return "PdfFocalDelta(horizontal=" + this.horizontal + ", vertical=" + this.vertical + ")";
    }
    
    @Override
    public final int hashCode() {
        // Computes 31 * hash(horizontal) + hash(vertical); Float.hashCode and Float.compare both
        // treat NaN as equal to itself and 0.0 as differing from -0.0, so equal objects hash
        // alike.
        final int n = Float.hashCode(this.horizontal) * 31;
        final int n2 = Float.hashCode(this.vertical);
        return n + n2;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PdfFocalDelta)) {
            return false;
        }
        final PdfFocalDelta pdfFocalDelta = (PdfFocalDelta)o;
        return Float.compare(this.horizontal, pdfFocalDelta.horizontal) == 0 && Float.compare(this.vertical, pdfFocalDelta.vertical) == 0;
    }
}
