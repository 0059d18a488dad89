/*
 * Immutable value describing where a rendered document is viewed: zoom, page index, offset within
 * the page and horizontal offset, with equality, hashing and text over all four fields.
 */
package app.viewer;

public final class RendererViewport {
    public final float zoom;

    public final int pageIndex;
    public final int horizontalOffset;
    public final int pageOffset;

    /**
     * The parameter order is pageOffset before horizontalOffset, so callers must pass them in that
     * order.
     */
    public RendererViewport(float zoom, int pageIndex, int pageOffset, int horizontalOffset) {
        this.zoom = zoom;
        this.pageIndex = pageIndex;
        this.pageOffset = pageOffset;
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RendererViewport)) {
            return false;
        }

        RendererViewport otherViewport = (RendererViewport) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, matching
        // Float.hashCode.
        if (Float.compare(this.zoom, otherViewport.zoom) != 0) {
            return false;
        }

        if (this.pageIndex != otherViewport.pageIndex ) {
            return false;
        }

        if (this.pageOffset != otherViewport.pageOffset) {
            return false;
        }

        return this.horizontalOffset == otherViewport.horizontalOffset ;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order, starting from zoom and passing 31 as the
        // multiplier at each step.
        return Integer.hashCode(this.horizontalOffset) + (a1.j_2.b(this.pageOffset, a1.j_2.b(this.pageIndex, Float.hashCode(this.zoom) * 31, 31), 31));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RendererViewport(zoom=");
        sb.append(this.zoom);
        sb.append(", pageIndex=");
        sb.append(this.pageIndex);
        sb.append(", pageOffset=");
        return ff.f_2.l(sb, this.pageOffset, ", horizontalOffset=", this.horizontalOffset, ")");
    }
}
