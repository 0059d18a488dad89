/*
 * Holds a search query with its per-page results and works out one total match count when it is
 * built. Equality and hashing use only the query and the page list, because the total follows from
 * the pages.
 */
package app.viewer;

import java.util.List;

import geom.Intrinsics;

public final class CompleteResult implements ReaderMarker2 {
    public final String query;
    public final List pages;
    public final int total;

    public CompleteResult(String query, List pages) {
        super();
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.query = query;
        this.pages = pages;
        // Adds up every page's matchCount as a long so the sum cannot wrap, then caps it at
        // Integer.MAX_VALUE. Two pages of 2,000,000,000 matches give 4,000,000,000, which is
        // stored as 2147483647.
        Iterable $this$sumOf$iv = (Iterable)pages;
        long sum$iv = 0L;
        for (Object element$iv : $this$sumOf$iv) {
            sum$iv=sum$iv+(long)((PdfSearchPage)element$iv).matchCount;
        }
        this.total=(int)(sum$iv > 2147483647L?2147483647L:sum$iv);
    }

    public final List getPages() {
        return this.pages;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompleteResult)) {
            return false;
        }
        CompleteResult result = (CompleteResult) other;
        if (!Intrinsics.areEqual(this.query, result.query)) {
            return false;
        } else if (!Intrinsics.areEqual(this.pages, result.pages)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal results hash alike.
        return 31 * query.hashCode() + pages.hashCode();
    }

    @Override
    public final String toString() {
        return "Complete(query=" + query + ", pages=" + pages + ")";
    }
}
