/*
 * Holds a page-number format, a placement and an alignment as an immutable value. None of the
 * three may be null; they are compared field by field by reference and hashed with the usual 31
 * multiplier.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class PageSpec {
    public final Placement placement;
    public final Alignment position;
    public final PageNumberFormat format;

    /**
     * The format comes first in the constructor though it is the last field. equals, hashCode and
     * toString all go in the order placement, position, format.
     */
    public PageSpec(PageNumberFormat format, Placement placement, Alignment position) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(format, "format");
        this.placement = placement;
        this.position = position;
        this.format = format;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageSpec)) {
            return false;
        }
        PageSpec pageSpec = (PageSpec) other;
        if (this.placement != pageSpec.placement) {
            return false;
        }
        if (this.position != pageSpec.position) {
            return false;
        }
        if (this.format != pageSpec.format) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i1 = this.placement.hashCode() * 31;
        int i2 = (this.position.hashCode() + i1) * 31;
        return this.format.hashCode() + i2;
    }

    @Override
    public final String toString() {
        return "PageSpec(placement=" + this.placement + ", position=" + this.position + ", format=" + this.format + ")";
    }
}
