/*
 * Immutable key for an active restore: a generation number paired with an attempt id, equal only
 * when both match.
 */
package billing2;

import app.async.ConcurrentHelpers;

public final class ActiveRestoreQuery {
    public final long generation;
    /**
     * May be null; hashing treats a null id as 0.
     */
    public final String attemptId;

    public ActiveRestoreQuery(long generation, String attemptId) {
        this.generation = generation;
        this.attemptId = attemptId;
    }

    public final String getAttemptId() {
        return this.attemptId;
    }

    public final long getGeneration() {
        return this.generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveRestoreQuery)) {
            return false;
        }
        ActiveRestoreQuery activeRestoreQuery = (ActiveRestoreQuery) obj;
        if (this.generation != activeRestoreQuery.generation || !le.k_2.c(this.attemptId, activeRestoreQuery.attemptId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is Long.hashCode(generation) times 31 plus the id hash; for generation 5 and a
        // null id that gives 5 × 31 + 0 = 155.
        int hash = Long.hashCode(this.generation) * 31;
        String id = this.attemptId;
        return hash + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        // The builder comes from ConcurrentHelpers with the generation and both labels; only the
        // closing parenthesis is added here.
        StringBuilder builder = ConcurrentHelpers.startWithLong(this.generation, "ActiveRestoreQuery(generation=", ", attemptId=", this.attemptId);
        builder.append(")");
        return builder.toString();
    }
}
