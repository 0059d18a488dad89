/*
 * Value object for a requested PDF detail region: a page width plus a rectangle given by left,
 * top, width and height. Equality, hashing and toString cover all five fields, so two requests for
 * the same region compare equal and hash alike.
 */
package app.viewer;

public final class PdfDetailRequest {
    public final int pageWidth;
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public PdfDetailRequest(int pageWidth, int left, int top, int width, int height) {
        this.pageWidth = pageWidth;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a PdfDetailRequest, null included, is unequal.
        if (!(other instanceof PdfDetailRequest otherRequest)) {
            return false;
        }
        return pageWidth == otherRequest.pageWidth
                && left == otherRequest.left
                && top == otherRequest.top
                && width == otherRequest.width
                && height == otherRequest.height;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31; e.g. pageWidth 1 with every other field 0
        // hashes to 31^4 = 923521.
        int result = Integer.hashCode(pageWidth);
        result = result * 31 + Integer.hashCode(left);
        result = result * 31 + Integer.hashCode(top);
        result = result * 31 + Integer.hashCode(width);
        result = result * 31 + Integer.hashCode(height);
        return result;
    }

    @Override
    public final String toString() {
        return "PdfDetailRequest(pageWidth=" + pageWidth + ", left=" + left + ", top=" + top + ", width=" + width + ", height=" + height + ")";
    }
}
