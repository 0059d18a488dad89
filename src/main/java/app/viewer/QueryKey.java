/*
 * Key made of a query string, a version object, a timestamp and an id array; query and version go
 * through le.k_2.g first, ids does not, and only query and timestamp have getters.
 */
package app.viewer;

public final class QueryKey {
    public final String query;
    public final Object version;
    public final long timestamp;
    public final long[] ids;

    public QueryKey(String query, Object version, long timestamp, long[] ids) {
        le.k_2.g(query, "query");
        le.k_2.g(version, "version");
        this.query = query;
        this.version = version;
        this.timestamp = timestamp;
        this.ids = ids;
    }

    public final String getQuery() {
        return this.query;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
