/*
 * Immutable brush value that pairs a colour int with an optional gradient and an optional pixel
 * pattern. All three fields take part in equality and hashing.
 */
package graphics3;

public final class Brush3 implements Attribute {
    public final int colour;
    public final SegmentFactory gradient;
    public final PixelPattern pattern;

    // Set bits in defaults replace the matching argument with null.
    public Brush3(int colour, SegmentFactory gradient, PixelPattern pattern, int defaults) {
        // Bit 2 nulls gradient and bit 4 nulls pattern, whatever was passed. Other bits are
        // ignored, and colour never takes a default.
        gradient = (defaults & 2) != 0 ? null : gradient;
        pattern = (defaults & 4) != 0 ? null : pattern;
        this.colour = colour;
        this.gradient = gradient;
        this.pattern = pattern;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Brush3)) {
            return false;
        }
        Brush3 brush3 = (Brush3) obj;
        if (this.colour != brush3.colour || !le.k_2.c(this.gradient, brush3.gradient) || !le.k_2.c(this.pattern, brush3.pattern)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.colour) * 31;
        SegmentFactory segmentFactory = this.gradient;
        // A null gradient or pattern adds 0, so brushes built with those default bits still hash
        // without failing.
        int hashCode2 = (hashCode + (segmentFactory == null ? 0 : segmentFactory.hashCode())) * 31;
        PixelPattern pixelPattern = this.pattern;
        return hashCode2 + (pixelPattern != null ? pixelPattern.hashCode() : 0);
    }

    public final String toString() {
        return "Brush(colour=" + this.colour + ", gradient=" + this.gradient + ", pattern=" + this.pattern + ")";
    }
}
