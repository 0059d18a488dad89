/*
 * Value snapshot of two sets of session ids and an optional delay until the next sweep, with
 * field-by-field equality and hashing.
 */
package app.document3;

import java.util.LinkedHashSet;
import java.util.Set;

public final class LedgerSnapshot {
    /**
     * A LinkedHashSet keeps insertion order for iteration and toString. Set equality ignores
     * order, though, so two snapshots holding the same ids in a different order are equal.
     */
    public final LinkedHashSet protectedSessionIds;
    public final Set producerSessionIds;
    /**
     * May be null; a null delay hashes to 0 and is equal only to another null.
     */
    public final Long nextSweepDelayMillis;

    public LedgerSnapshot(LinkedHashSet protectedSessionIds, Set producerSessionIds, Long nextSweepDelayMillis) {
        ae.l_2.g(producerSessionIds, "producerSessionIds");
        this.protectedSessionIds = protectedSessionIds;
        this.producerSessionIds = producerSessionIds;
        this.nextSweepDelayMillis = nextSweepDelayMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LedgerSnapshot) && this.protectedSessionIds.equals(((LedgerSnapshot) obj).protectedSessionIds) && ae.l_2.c(this.producerSessionIds, ((LedgerSnapshot) obj).producerSessionIds) && ae.l_2.c(this.nextSweepDelayMillis, ((LedgerSnapshot) obj).nextSweepDelayMillis);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.protectedSessionIds.hashCode() * 31 + this.producerSessionIds.hashCode()) * 31;
        Long l = this.nextSweepDelayMillis;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        // The printed name differs from the class name.
        return "OpenLedgerProducerSnapshot(protectedSessionIds=" + this.protectedSessionIds + ", producerSessionIds=" + this.producerSessionIds + ", nextSweepDelayMillis=" + this.nextSweepDelayMillis + ")";
    }
}
