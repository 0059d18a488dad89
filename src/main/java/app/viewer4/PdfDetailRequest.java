/*
 * Immutable value holding a page width and a left, top, width, height rectangle, with equality,
 * hashing and text built from all five ints.
 */
package app.viewer4;

import app.ripple.StringUtils;
import app.opener.StringHelper;
import q.StringConcat;

public final class PdfDetailRequest {
    public final int height;
    public final int left;
    public final int pageWidth;
    public final int top;
    public final int width;

    /**
     * Parameters arrive as pageWidth first, then left, top, width and height, which differs from
     * the field declaration order.
     */
    public PdfDetailRequest(int pageWidth, int left, int top, int width, int height) {
        this.pageWidth = pageWidth;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfDetailRequest)) {
            return false;
        }
        PdfDetailRequest pdfDetailRequest = (PdfDetailRequest) obj;
        if (this.pageWidth != pdfDetailRequest.pageWidth || this.left != pdfDetailRequest.left || this.top != pdfDetailRequest.top || this.width != pdfDetailRequest.width || this.height != pdfDetailRequest.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with pageWidth's hash times 31, folds in left, top and width through
        // StringUtils.combineHash with factor 31, then adds height's hash. Equality and hashing
        // use the same five fields, so equal requests hash alike.
        return Integer.hashCode(this.height) + StringUtils.combineHash(this.width, StringUtils.combineHash(this.top, StringUtils.combineHash(this.left, Integer.hashCode(this.pageWidth) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text labelled pageWidth, left, top, width and height in that order, closed with
        // a parenthesis.
        StringBuilder buildIntPair = StringHelper.buildIntPair(this.pageWidth, this.left, "PdfDetailRequest(pageWidth=", ", left=", ", top=");
        StringHelper.appendIntStringIntVoid(buildIntPair, this.top, ", width=", this.width, ", height=");
        return StringConcat.appendValue(buildIntPair, this.height, ")");
    }
}
