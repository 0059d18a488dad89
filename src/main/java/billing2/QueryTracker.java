/*
 * Tracks one current SyncQuery and a generation counter; advance discards the query, and
 * clearIfCurrent discards it only when it equals the given one.
 */
package billing2;

public final class QueryTracker {
    public SyncQuery query;
    public long generation;

    public final void clearIfCurrent(SyncQuery query) {
        le.k_2.g(query, "query");
        if (le.k_2.c(this.query, query)) this.query = null;
    }

    public final void advance() {
        generation++;
        query = null;
    }
}
