/*
 * Pairs a source page count with a pages list as a value. Equality uses both fields. The hash is
 * sourcePageCount * 31 plus the list's hash, so a count of 2 with an empty list (hash 1) gives 63.
 */
package app.document3;

import java.util.List;

public final class Complete {
    public final List pages;
    public final int sourcePageCount;

    public Complete(int sourcePageCount, List pages) {
        this.sourcePageCount = sourcePageCount;
        this.pages = pages;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Complete)) {
            return false;
        }
        Complete complete = (Complete) obj;
        if (this.sourcePageCount != complete.sourcePageCount || !ae.l_2.c(this.pages, complete.pages)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.pages.hashCode() + (Integer.hashCode(this.sourcePageCount) * 31);
    }

    public final String toString() {
        return "Complete(sourcePageCount=" + this.sourcePageCount + ", pages=" + this.pages + ")";
    }
}
