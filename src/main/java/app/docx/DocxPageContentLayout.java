/*
 * An immutable value holding three pixel measures of a page: the body top, the page height and the
 * footer top. It is compared, hashed and printed field by field.
 */
package app.docx;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.strings.StringConcat;

public final class DocxPageContentLayout {
    public final int bodyTopPx;
    public final int pageHeightPx;
    public final int footerTopPx;

    public DocxPageContentLayout(int i, int i2, int i3) {
        this.bodyTopPx = i;
        this.pageHeightPx = i2;
        this.footerTopPx = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxPageContentLayout)) {
            return false;
        }
        DocxPageContentLayout docxPageContentLayout = (DocxPageContentLayout) obj;
        if (this.bodyTopPx == docxPageContentLayout.bodyTopPx && this.pageHeightPx == docxPageContentLayout.pageHeightPx && this.footerTopPx == docxPageContentLayout.footerTopPx) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Builds the hash from the same three fields that equals compares, so equal layouts hash
        // alike.
        return Integer.hashCode(this.footerTopPx) + StringUtils.mix(this.pageHeightPx, Integer.hashCode(this.bodyTopPx) * 31, 31);
    }

    public final String toString() {
        // Prints as DocxPageContentLayout(bodyTopPx=..., pageHeightPx=..., footerTopPx=...). The
        // first two values go through buildIntPair, and the last is appended with the closing
        // parenthesis.
        StringBuilder buildIntPair = StringHelper.buildIntPair(this.bodyTopPx, this.pageHeightPx, "DocxPageContentLayout(bodyTopPx=", ", pageHeightPx=", ", footerTopPx=");
        return StringConcat.finishWithInt(buildIntPair, this.footerTopPx, ")");
    }
}
