/*
 * Immutable viewport state of a renderer: zoom factor, page index, offset within the page and
 * horizontal offset. Equality, hashing and toString cover all four fields.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class RendererViewport {
    public final float zoom;
    public final int pageIndex;
    public final int pageOffset;
    public final int horizontalOffset;

    public RendererViewport(float f, int i, int i2, int i3) {
        this.zoom = f;
        this.pageIndex = i;
        this.pageOffset = i2;
        this.horizontalOffset = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RendererViewport)) {
            return false;
        }
        RendererViewport rendererViewport = (RendererViewport) obj;
        // Float.compare treats NaN zooms as equal and treats 0.0f and -0.0f as different.
        return Float.compare(this.zoom, rendererViewport.zoom) == 0 && this.pageIndex == rendererViewport.pageIndex && this.pageOffset == rendererViewport.pageOffset && this.horizontalOffset == rendererViewport.horizontalOffset;
    }

    public final int hashCode() {
        // Hashes zoom first and horizontalOffset last, combining pageIndex and then pageOffset in
        // between through StringUtils.combine.
        return Integer.hashCode(this.horizontalOffset) + StringUtils.combine(this.pageOffset, StringUtils.combine(this.pageIndex, Float.hashCode(this.zoom) * 31, 31), 31);
    }

    public final String toString() {
        // Builds the text in field order, and the last two values are appended through
        // StringHelper.appendIntPair.
        StringBuilder sb = new StringBuilder("RendererViewport(zoom=");
        sb.append(this.zoom);
        sb.append(", pageIndex=");
        sb.append(this.pageIndex);
        sb.append(", pageOffset=");
        return StringHelper.appendIntPair(sb, this.pageOffset, ", horizontalOffset=", this.horizontalOffset, ")");
    }
}
