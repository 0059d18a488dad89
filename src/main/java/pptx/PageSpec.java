/*
 * Immutable value holding a page's width and height (widthPt, heightPt) and a source page index,
 * with equality, hash and text form over all three.
 */
package pptx;

import billing2.Helpers;
import document.render.DocxXmlUtils;

public final class PageSpec {
    public final double heightPt;
    public final int sourcePageIndex;
    public final double widthPt;

    public PageSpec(double widthPt, double heightPt, int sourcePageIndex) {
        this.sourcePageIndex = sourcePageIndex;
        this.widthPt = widthPt;
        this.heightPt = heightPt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageSpec)) {
            return false;
        }
        PageSpec pageSpec = (PageSpec) obj;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals in
        // step with Double.hashCode.
        return this.sourcePageIndex == pageSpec.sourcePageIndex && Double.compare(this.widthPt, pageSpec.widthPt) == 0 && Double.compare(this.heightPt, pageSpec.heightPt) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts at 31 times the index, mixes in width through Helpers.hashDoubleMix and
        // then adds height's Double hash.
        int hashCode = Integer.hashCode(this.sourcePageIndex) * 31;
        int mixed = Helpers.hashDoubleMix(this.widthPt, hashCode, 31);
        return Double.hashCode(this.heightPt) + mixed;
    }

    @Override
    public final String toString() {
        return DocxXmlUtils.appendDouble(new StringBuilder("PageSpec(sourcePageIndex=").append(this.sourcePageIndex).append(", widthPt=").append(this.widthPt), ", heightPt=", this.heightPt, ")");
    }
}
