/*
 * Pairs a generation counter with an attempt id for a restore lookup; instances with the same
 * generation and id are equal.
 */
package app.billing2;

public final class ActiveRestoreQuery {
    public final long generation;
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveRestoreQuery)) {
            return false;
        }
        ActiveRestoreQuery that = (ActiveRestoreQuery) other;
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
        // Example: generation 5 and a null id give Long.hashCode(5) = 5, times 31 = 155, plus 0 =
        // 155.
        int result = Long.hashCode(this.generation) * 31;
        return result + ((this.attemptId == null ? 0 : this.attemptId.hashCode()));
    }

    @Override
    public String toString() {
        return "ActiveRestoreQuery(generation=" + this.generation + ", attemptId=" + this.attemptId + ")";
    }
}
