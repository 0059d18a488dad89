/*
 * An event implementing ReopenEvent that wraps one PendingOpenRecord. Equality, hashing and text
 * all derive from that record alone, so two events over equal records compare equal and hash
 * alike.
 */
package billing2;

public final class ContinueExactTransaction implements ReopenEvent {
    public final PendingOpenRecord record;

    public ContinueExactTransaction(PendingOpenRecord record) {
        this.record = record;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContinueExactTransaction)) return false;
        ContinueExactTransaction that = (ContinueExactTransaction) other;
        if (!le.k_2.c(record, that.record)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return record.hashCode();
    }

    @Override
    public final String toString() {
        return "ContinueExactTransaction(record=" + record + ")";
    }
}
