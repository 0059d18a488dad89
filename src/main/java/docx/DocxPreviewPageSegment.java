/*
 * Pairs a piece of preview body text with its page context and a flag telling whether it is kept
 * apart from the segment before it. Equality, hashing and toString use all three fields.
 */
package docx;

public final class DocxPreviewPageSegment {
    public final String body;
    public final PageContext pageContext;
    public final boolean separateFromPrevious;

    public DocxPreviewPageSegment(String body, PageContext pageContext, boolean separateFromPrevious) {
        this.body = body;
        this.pageContext = pageContext;
        this.separateFromPrevious = separateFromPrevious;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocxPreviewPageSegment)) return false;
        DocxPreviewPageSegment that = (DocxPreviewPageSegment) other;
        return java.util.Objects.equals(body, that.body)
            && java.util.Objects.equals(pageContext, that.pageContext)
            && separateFromPrevious == that.separateFromPrevious;
    }

    public final int hashCode() {
        // Body, then pageContext, then the flag are folded with the multiplier 31, in the same
        // order that equals compares them.
        int i = body.hashCode() * 31;
        int i1 = (pageContext.hashCode() + i) * 31;
        return Boolean.hashCode(separateFromPrevious) + i1;
    }

    public final String toString() {
        return "DocxPreviewPageSegment(body=" + body + ", pageContext=" + pageContext + ", separateFromPrevious=" + separateFromPrevious + ")";
    }
}
