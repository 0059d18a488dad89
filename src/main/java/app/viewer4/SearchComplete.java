/*
 * A page event for a finished search. It keeps the query and the per-page results, and computes
 * the total match count once from every page's matchCount.
 */
package app.viewer4;

import app.util.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SearchComplete implements PageEvent {
    public final String query;
    public final List pages;
    public final int totalLength;

    public SearchComplete(String query, List pages) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.query = query;
        this.pages = pages;
        Iterator it = pages.iterator();
        // Summing in a long keeps the total exact past the int range until the clamp. For example,
        // two pages of 1,500,000,000 matches sum to 3,000,000,000, which is stored as 2147483647.
        long j = 0;
        while (it.hasNext()) {
            j += ((PdfSearchPage) it.next()).matchCount;
        }
        // Clamp the summed match count to the int range
        this.totalLength = (int) (j > 2147483647L ? 2147483647L : j);
    }

    public final List getPages() {
        return this.pages;
    }

    public final int getTotalLength() {
        return this.totalLength;
    }

    /**
     * Equality and hashCode use query and pages only. totalLength is derived from pages, so equal
     * pages give equal totals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchComplete)) {
            return false;
        }
        SearchComplete searchComplete = (SearchComplete) obj;
        if (!Intrinsics.areEqual(this.query, searchComplete.query) || !Intrinsics.areEqual(this.pages, searchComplete.pages)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.query.hashCode() * 31;
        return this.pages.hashCode() + hashCode;
    }

    public final String toString() {
        return "Complete(query=" + this.query + ", pages=" + this.pages + ")";
    }
}
