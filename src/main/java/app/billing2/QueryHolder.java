/*
 * Mutable slot for the current query plus a counter. invalidate bumps the counter and drops the
 * query. clearIfMatches drops it only when the given query is equal, so a query that is no longer
 * current leaves the slot alone.
 */
package app.billing2;

public final class QueryHolder {
    public long generation;
    public Query query;

    public final void clearIfMatches(Query query) {
        ae.l_2.g(query, "query");
        if (ae.l_2.c(this.query, query)) {
            this.query = null;
        }
    }

    public final void invalidate() {
        this.generation++;
        this.query = null;
    }
}
