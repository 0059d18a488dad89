/*
 * Identifies one query by a generation counter and an attempt id; both must match for equality,
 * which is how QueryHolder.clearIfMatches recognises its own query.
 */
package app.billing2;

public final class Query {
    public final long generation;
    public final String attemptId;

    public Query(long generation, String attemptId) {
        this.generation = generation;
        this.attemptId = attemptId;
    }

    public final String getAttemptId() {
        return this.attemptId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Query)) {
            return false;
        }
        Query that = (Query) other;
        if (this.generation != that.generation) {
            return false;
        }
        if (!ae.l_2.c(this.attemptId, that.attemptId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high half into the low: generation 1L<<32 gives 1 ^ (1L<<32)
        // cast to int = 1, so the result is 31 plus the id hash.
        int result = Long.hashCode(this.generation) * 31;
        return result + ((this.attemptId == null ? 0 : this.attemptId.hashCode()));
    }

    @Override
    public String toString() {
        return "Query(generation=" + this.generation + ", attemptId=" + this.attemptId + ")";
    }
}
