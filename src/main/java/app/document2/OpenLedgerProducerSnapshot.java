/*
 * Immutable value holding the protected and producer session id sets plus an optional delay in
 * milliseconds before the next sweep. Equality, hash and text form cover all three fields.
 */
package app.document2;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLedgerProducerSnapshot {
    /**
     * Insertion order shows in toString, but set equality ignores it, so snapshots holding {a, b}
     * and {b, a} are equal.
     */
    public final LinkedHashSet protectedSessionIds;
    public final Set producerSessionIds;
    public final Long nextSweepDelayMillis;

    /**
     * Only producerSessionIds is checked here, yet equals and hashCode call protectedSessionIds
     * directly, so it must not be null either.
     */
    public OpenLedgerProducerSnapshot(LinkedHashSet protectedSessionIds, Set producerSessionIds, Long nextSweepDelayMillis) {
        Intrinsics.checkNotNullParameter(producerSessionIds, "producerSessionIds");
        this.protectedSessionIds = protectedSessionIds;
        this.producerSessionIds = producerSessionIds;
        this.nextSweepDelayMillis = nextSweepDelayMillis;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenLedgerProducerSnapshot)) {
            return false;
        }
        OpenLedgerProducerSnapshot openLedgerProducerSnapshot = (OpenLedgerProducerSnapshot) other;
        return this.protectedSessionIds.equals(openLedgerProducerSnapshot.protectedSessionIds) && Intrinsics.areEqual(this.producerSessionIds, openLedgerProducerSnapshot.producerSessionIds) && Intrinsics.areEqual(this.nextSweepDelayMillis, openLedgerProducerSnapshot.nextSweepDelayMillis);
    }

    public int hashCode() {
        int iHashCode = ((this.protectedSessionIds.hashCode() * 31) + this.producerSessionIds.hashCode()) * 31;
        Long l = this.nextSweepDelayMillis;
        // A null delay adds 0 to the hash.
        return iHashCode + (l == null ? 0 : l.hashCode());
    }

    public String toString() {
        return "OpenLedgerProducerSnapshot(protectedSessionIds=" + this.protectedSessionIds + ", producerSessionIds=" + this.producerSessionIds + ", nextSweepDelayMillis=" + this.nextSweepDelayMillis + ")";
    }
}
