/*
 * Holds three integer counts, total, before and inside, as an immutable value whose equality and
 * hash use all three fields. The text form is built by passing each count with its label fragment
 * to the two builder helpers.
 */
package app.viewer;

import shared.reader.HashCombiner;
import text2.HashUtils;
import hashing.IntHashing;

public final class MatchCount {

    public final int before;
    public final int inside;
    public final int total;

    /**
     * Arguments come in the order total, before, inside, which differs from the field declaration
     * order, so callers must not pass them positionally by field order.
     */
    public MatchCount(int total, int before, int inside) {
        this.total = total;
        this.before = before;
        this.inside = inside;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchCount)) {
            return false;
        }
        MatchCount matchCount = (MatchCount) obj;
        return this.total == matchCount.total && this.before == matchCount.before && this.inside == matchCount.inside;
    }

    @Override
    public final int hashCode() {
        // Total is scaled by 31 and then folded together with before, and inside is added last, so
        // equal triples give equal hashes.
        int hash = Integer.hashCode(this.total) * 31;
        int combined = IntHashing.combine(this.before, hash, 31);
        return Integer.hashCode(this.inside) + combined;
    }

    @Override
    public final String toString() {
        return HashUtils.finishBuilder(this.inside, ")", HashCombiner.startBuilder(this.total, this.before, "Count(total=", ", before=", ", inside="));
    }
}
