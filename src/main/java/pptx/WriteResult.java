/*
 * Immutable summary of a write: a slide count, a list of source pages and an image byte total,
 * compared and hashed over all three fields.
 */
package pptx;

import java.util.ArrayList;

public final class WriteResult {

    public final int slideCount;
    public final ArrayList sourcePages;
    public final long imageBytes;

    /**
     * The list is stored as the same reference, so later changes to it also change this result's
     * equality and hash.
     */
    public WriteResult(int slideCount, ArrayList sourcePages, long imageBytes) {
        this.slideCount = slideCount;
        this.sourcePages = sourcePages;
        this.imageBytes = imageBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WriteResult)) return false;
        WriteResult that = (WriteResult) o;
        if (slideCount != that.slideCount) return false;
        // ArrayList.equals compares elements pairwise in order. Because sourcePages is called
        // directly here and in hashCode, it must be non-null.
        if (!sourcePages.equals(that.sourcePages)) return false;
        if (imageBytes != that.imageBytes) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(slideCount);
        result = 31 * result + sourcePages.hashCode();
        result = 31 * result + Long.hashCode(imageBytes);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Written(slideCount=").append(slideCount);
        sb.append(", sourcePages=").append(sourcePages);
        sb.append(", imageBytes=").append(imageBytes);
        sb.append(")");
        return sb.toString();
    }
}
