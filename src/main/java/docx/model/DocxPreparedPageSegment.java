/*
 * Bundles a list of prepared pages with the PageContext they share and a flag saying whether the
 * segment is set apart from the one before it. The pages list is kept by reference, so later
 * changes to it also change the results of equals, hashCode and toString.
 */
package docx.model;

import java.util.ArrayList;

public final class DocxPreparedPageSegment {
    public final ArrayList pages;
    public final PageContext pageContext;
    public final boolean separateFromPrevious;

    public DocxPreparedPageSegment(ArrayList pages, PageContext pageContext, boolean z) {
        this.pages = pages;
        this.pageContext = pageContext;
        this.separateFromPrevious = z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DocxPreparedPageSegment) && this.pages.equals(((DocxPreparedPageSegment) other).pages) && this.pageContext.equals(((DocxPreparedPageSegment) other).pageContext) && this.separateFromPrevious == ((DocxPreparedPageSegment) other).separateFromPrevious;
    }

    public final int hashCode() {
        // Hashes pages, then pageContext, then the flag, with a factor of 31. Both object fields
        // are dereferenced and must be non-null.
        return Boolean.hashCode(this.separateFromPrevious) + ((this.pageContext.hashCode() + (this.pages.hashCode() * 31)) * 31);
    }

    public final String toString() {
        ArrayList arrayList = this.pages;
        PageContext pageContext = this.pageContext;
        boolean z = this.separateFromPrevious;
        StringBuilder sb = new StringBuilder("DocxPreparedPageSegment(pages=");
        sb.append(arrayList);
        sb.append(", pageContext=");
        sb.append(pageContext);
        sb.append(", separateFromPrevious=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
