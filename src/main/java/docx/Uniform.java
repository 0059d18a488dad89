/*
 * Immutable Positioned value made of an alignment, a format and a placement, with equality and
 * hashing over all three.
 */
package docx;

import app.util.Intrinsics;

public final class Uniform implements Positioned {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Uniform)) {
            return false;
        }
        Uniform that = (Uniform)other;
        // Fields are compared with !=, that is by reference rather than equals(), so distinct but
        // equal-valued objects make two instances unequal.
        if (this.position != that.position) {
            return false;
        }
        if (this.format != that.format) {
            return false;
        }
        if (this.placement != that.placement) {
            return false;
        }
        return true;
    }

    /**
     * Parameter order (format, placement, position) differs from field and toString order, which
     * start with position; all three must be non-null.
     */
    public Uniform(Format2 format, Placement placement, Alignment position) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(placement, "placement");
        this.position = position;
        this.format = format;
        this.placement = placement;
    }

    public final int hashCode() {
        // Computes (position * 31 + format) * 31 + placement over the field hash codes.
        return this.placement.hashCode() + ((this.format.hashCode() +
                this.position.hashCode() * 31) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Uniform(position=");
        sb.append(this.position);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", placement=");
        sb.append(this.placement);
        sb.append(")");
        return sb.toString();
    }

    public final Alignment position;
    public final Format2 format;
    public final Placement placement;
}
