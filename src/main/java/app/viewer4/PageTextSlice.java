/*
 * Immutable value of a page index with start and end ints; it is compared, hashed and printed
 * using all three.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import q.StringConcat;

public final class PageTextSlice {
    public final int pageIndex;
    public final int start;
    public final int end;

    public PageTextSlice(int pageIndex, int start, int end) {
        this.pageIndex = pageIndex;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PageTextSlice)) {
            return false;
        }
        PageTextSlice other = (PageTextSlice)object;
        // Equal only when pageIndex, start and end all match. The first differing field
        // short-circuits to false.
        return this.pageIndex != other.pageIndex || this.start != other.start ? false : this.end == other.end;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.pageIndex);
        // Integer.hashCode returns pageIndex itself, so pageIndex * 31 and start go to
        // StringUtils.b together with 31, and end is added to its result.
        return this.end + StringUtils.b(this.start, i * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        return StringConcat.l(StringHelper.buildIntPair(this.pageIndex, this.start, "PdfReadingTextSlice(pageIndex=", ", start=", ", end="), this.end, ")");
    }
}
