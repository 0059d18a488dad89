/*
 * Immutable value of a page-number format, an alignment and a placement. equals, hashCode and
 * toString are built from all three fields.
 */
package app.viewer;

import docx.model.Alignment;
import docx.model.PageNumberFormat;
import docx.model.Placement;

public final class InsertSpec implements MarkerInterface2 {
    public final PageNumberFormat format;
    public final Alignment position;
    public final Placement placement;

    public InsertSpec(PageNumberFormat pageNumberFormat, Placement placement, Alignment alignment) {
        this.placement = placement;
        this.position = alignment;
        this.format = pageNumberFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertSpec)) {
            return false;
        }
        InsertSpec insertSpec = (InsertSpec) obj;
        // The three fields are compared by reference with ==, not with equals.
        return this.placement == insertSpec.placement && this.position == insertSpec.position && this.format == insertSpec.format;
    }

    @Override
    public final int hashCode() {
        // The hash is ((placement × 31) + position) × 31 + format, so equal specs hash alike. A
        // null field throws NullPointerException here, because hashCode is called on it directly.
        return this.format.hashCode() + ((this.position.hashCode() + (this.placement.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Insert(placement=" + this.placement + ", position=" + this.position + ", format=" + this.format + ")";
    }
}
