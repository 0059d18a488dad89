/*
 * Pairs a token with a generation number and compares both, so the same token at a different
 * generation counts as a different attempt.
 */
package billing2;

public final class RetryAttempt {
    public final String token;
    public final long generation;

    /**
     * generation comes first in the constructor even though token is declared first.
     */
    public RetryAttempt(long generation, String token) {
        this.token = token;
        this.generation = generation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryAttempt)) {
            return false;
        }
        RetryAttempt pendingRetryTrigger = (RetryAttempt) obj;
        return geom.Intrinsics.areEqual(this.token, pendingRetryTrigger.token) && this.generation == pendingRetryTrigger.generation;
    }

    public final int hashCode() {
        // token must be non-null here. For a token hashing to 2 and generation 5, the hash is 2*31
        // + 5 = 67.
        return Long.hashCode(this.generation) + (this.token.hashCode() * 31);
    }

    public final String toString() {
        return text2.HashUtils.startBuilder2Builder(this.generation, "Attempt(token=", this.token, ", generation=").append(")").toString();
    }
}
