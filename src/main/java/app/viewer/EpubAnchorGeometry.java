/*
 * An immutable value holding four readings, with equals, hashCode and toString that all cover the
 * same four fields in the same order.
 */
package app.viewer;

import billing2.Helpers;
import document.render.DocxXmlUtils;
import docx.model.ShapeHelpers;
import shared.reader.HashCombiner;

public final class EpubAnchorGeometry {
    public final double top;
    public final double scroll;
    public final boolean ready;
    public final double nativeScroll;

    /**
     * ready is the last parameter, but it comes third in the order used by equals, hashCode and
     * toString.
     */
    public EpubAnchorGeometry(double top, double scroll, double nativeScroll, boolean ready) {
        this.top = top;
        this.scroll = scroll;
        this.ready = ready;
        this.nativeScroll = nativeScroll;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof EpubAnchorGeometry) {
            EpubAnchorGeometry that = (EpubAnchorGeometry) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==,
            // which keeps equals consistent with Double.hashCode.
            return Double.compare(top, that.top) == 0
                    && Double.compare(scroll, that.scroll) == 0
                    && ready == that.ready
                    && Double.compare(nativeScroll, that.nativeScroll) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are mixed in the same order as in equals, with multiplier 31 between steps,
        // so equal objects produce equal hashes.
        int result = Double.hashCode(top);
        result = Helpers.hashDoubleMix(scroll, result * 31, 31);
        result = HashCombiner.addBoolean(result, 31, ready);
        return result + Double.hashCode(nativeScroll);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ShapeHelpers.newBuilderWithDouble(top,
                "EpubAnchorGeometry(top=", ", scroll=");
        sb.append(scroll);
        sb.append(", ready=");
        sb.append(ready);
        return DocxXmlUtils.appendDouble(sb, ", nativeScroll=", nativeScroll, ")");
    }
}
