/*
 * An immutable key of one query, made of a generation number and an optional attempt id.
 */
package billing2;

public final class SyncQuery {
    public final long generation;
    public final String attemptId;

    public SyncQuery(long generation, String attemptId) {
        this.generation = generation;
        this.attemptId = attemptId;
    }

    public final String attemptId() {
        return attemptId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncQuery)) return false;
        SyncQuery that = (SyncQuery) other;
        // Queries are equal only when both generation and attemptId match;
        // QueryTracker.clearIfCurrent relies on this equality to decide whether to drop its query.
        return generation == that.generation && le.k_2.c(attemptId, that.attemptId);
    }

    @Override
    public final int hashCode() {
        return 31 * Long.hashCode(generation) + (attemptId == null ? 0 : attemptId.hashCode());
    }

    @Override
    public final String toString() {
        return "Query(generation=" + generation + ", attemptId=" + attemptId + ")";
    }
}
