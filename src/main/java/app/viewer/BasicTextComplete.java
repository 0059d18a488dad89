/*
 * Holds the result of a text search: the query and the list of per-page results. It also fixes a
 * total match count once, at construction, by summing each page's matchCount. equals and hashCode
 * use only query and pages, and totalCount always follows from pages.
 */
package app.viewer;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BasicTextComplete implements ReaderMarker2 {
    public final String query;
    public final List pages;
    public final int totalCount;

    public BasicTextComplete(String query, List pages) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.query = query;
        this.pages = pages;
        // Sum of all page counts, capped at Integer.MAX_VALUE.
        Iterator it = pages.iterator();
        // The sum is kept in a long so it cannot wrap before the cap. For example, two pages of
        // 2,000,000,000 matches give 4,000,000,000, which is stored as 2147483647.
        long total = 0L;
        while (it.hasNext()) {
            // Every element must be a PdfTextSearchPage, or this cast throws ClassCastException.
            total += (long) ((PdfTextSearchPage) it.next()).matchCount;
        }
        this.totalCount = (int) (total > 2147483647L ? 2147483647L : total);
    }

    public final int getTotalCount() { return this.totalCount; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BasicTextComplete)) return false;
        BasicTextComplete complete = (BasicTextComplete) obj;
        if (!Intrinsics.areEqual(this.query, complete.query)) return false;
        if (!Intrinsics.areEqual(this.pages, complete.pages)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the query hash times 31 with the pages hash, so objects that equals treats as
        // equal get the same hash.
        return this.pages.hashCode() + (this.query.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BasicTextComplete(query=" + this.query + ", pages=" + this.pages + ")";
    }
}
