/*
 * Page event carrying a search query and its per-page hits. The total match count is computed once
 * at construction. Equality and hashing use only query and pages; total is derived from pages, so
 * it can never make two equal events differ.
 */
package app.viewer4;

import java.util.Iterator;
import java.util.List;

public final class BasicTextComplete implements PageEvent {

    public final List pages;

    public final String query;

    public final int total;

    public BasicTextComplete(String query, List pages) {
        ae.l_2.g(query, "query");
        ae.l_2.g(pages, "pages");
        this.query = query;
        this.pages = pages;
        // The sum is a long capped at Integer.MAX_VALUE so a huge hit count cannot wrap. For
        // example, two pages of 2,000,000,000 matches each give 2147483647 rather than a negative
        // int.
        long sum = 0;
        Iterator it = pages.iterator();
        while (it.hasNext()) {
            // Every element must be a PageSearchHit; any other type throws ClassCastException
            // here.
            sum += (long) ((PageSearchHit) it.next()).matchCount;
        }
        if (sum > 2147483647L) {
            sum = 2147483647L;
        }
        this.total = (int) sum;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BasicTextComplete)) {
            return false;
        }
        BasicTextComplete complete = (BasicTextComplete) other;
        if (!ae.l_2.c(this.query, complete.query)) {
            return false;
        }
        if (!ae.l_2.c(this.pages, complete.pages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pages.hashCode() + (this.query.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BasicTextComplete(query=" + this.query + ", pages=" + this.pages + ")";
    }
}
