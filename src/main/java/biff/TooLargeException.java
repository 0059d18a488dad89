/*
 * Exception carrying which limit was exceeded, its maximum and, when known, the actual amount.
 * Instances compare by value: equals and hashCode both use the limit kind, the maximum and the
 * actual amount, so two failures over the same limit with the same numbers are equal.
 */
package biff;

import shared.reader.HashCombiner;

public final class TooLargeException extends LimitException {
    /**
     * May be null; hashCode counts a null actual as 0 and equals compares it through le.k_2.c.
     */
    public final Long actual;
    public final long maximum;
    public final LimitKind limit;

    public TooLargeException(LimitKind limit, long maximum, Long actual) {
        super();
        le.k_2.g(limit, "limit");
        this.limit = limit;
        this.maximum = maximum;
        this.actual = actual;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooLargeException)) {
            return false;
        }
        TooLargeException tooLargeException = (TooLargeException) obj;
        if (this.limit != tooLargeException.limit) {
            return false;
        }
        if (this.maximum != tooLargeException.maximum) {
            return false;
        }
        return le.k_2.c(this.actual, tooLargeException.actual);
    }

    public final int hashCode() {
        // Seeds with the limit's hash times 31 and mixes in the maximum through HashCombiner
        // before adding the hash of actual.
        int m = HashCombiner.combine(this.limit.hashCode() * 31, 31, this.maximum);
        Long l = this.actual;
        return m + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "TooLarge(limit=" + this.limit + ", maximum=" + this.maximum + ", actual=" + this.actual + ")";
    }
}
