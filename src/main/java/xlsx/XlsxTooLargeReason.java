/*
 * Pairs a ContentKind with a long limit and an optional actual value, as an immutable value object
 * with equality over all three.
 */
package xlsx;

import shared.reader.HashCombiner;

public final class XlsxTooLargeReason {
    /**
     * Nullable, unlike limit; hashCode adds 0 for a null here and equals compares it with
     * le.k_2.c.
     */
    public final Long actual;
    public final long limit;
    public final ContentKind kind;

    public XlsxTooLargeReason(ContentKind contentKind, long limit, Long actual) {
        this.kind = contentKind;
        this.limit = limit;
        this.actual = actual;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XlsxTooLargeReason)) {
            return false;
        }
        XlsxTooLargeReason xlsxTooLargeReason = (XlsxTooLargeReason) other;
        // kind uses == by reference and limit a primitive compare.
        return this.kind == xlsxTooLargeReason.kind && this.limit == xlsxTooLargeReason.limit && le.k_2.c(this.actual, xlsxTooLargeReason.actual);
    }

    @Override
    public final int hashCode() {
        // kind is dereferenced directly, so it must be non-null to hash; its hash times 31 is
        // combined with limit by HashCombiner.combineLong before actual is added.
        int iCombineLong = HashCombiner.combineLong(this.kind.hashCode() * 31, 31, this.limit);
        Long actual = this.actual;
        return iCombineLong + (actual == null ? 0 : actual.hashCode());
    }

    @Override
    public final String toString() {
        return "XlsxTooLargeReason(kind=" + this.kind + ", limit=" + this.limit + ", actual=" + this.actual + ")";
    }
}
