/*
 * A Marker holding an alignment, a page-number format and a placement, all fixed at construction.
 * Equality, hashing and the text form are all based on these three.
 */
package docx.model;

public final class Uniform implements Marker {
    public final Alignment position;
    public final PageNumberFormat format;
    public final Placement placement;

    /**
     * Argument order differs from field order: format and placement come first and position last,
     * while the fields, hashCode and toString put position first.
     */
    public Uniform(PageNumberFormat format, Placement placement, Alignment position) {
        le.k_2.g(position, "position");
        le.k_2.g(format, "format");
        le.k_2.g(placement, "placement");
        this.position = position;
        this.format = format;
        this.placement = placement;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Uniform)) {
                return false;
            }
            Uniform pageFieldPlacement = (Uniform) obj;
            if (this.position != pageFieldPlacement.position || this.format != pageFieldPlacement.format || this.placement != pageFieldPlacement.placement) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Hash = (position·31 + format)·31 + placement, the same order used by toString.
        return this.placement.hashCode() + ((this.format.hashCode() + (this.position.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "Uniform(position=" + this.position + ", format=" + this.format + ", placement=" + this.placement + ')';
    }
}
