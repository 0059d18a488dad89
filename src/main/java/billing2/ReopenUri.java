/*
 * ReopenEvent that carries one PendingOpenRecord; equality, hashing and the string form all defer
 * to that record.
 */
package billing2;

import geom.Intrinsics;

public final class ReopenUri implements ReopenEvent {
    public final PendingOpenRecord record;

    public ReopenUri(PendingOpenRecord record) {
        this.record = record;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReopenUri)) {
            return false;
        }
        ReopenUri other = (ReopenUri) obj;
        return Intrinsics.areEqual(this.record, other.record);
    }

    @Override
    public final int hashCode() {
        // record must be non-null here, while equals accepts null through areEqual.
        return this.record.hashCode();
    }

    @Override
    public final String toString() {
        return "ReopenUri(record=" + this.record + ")";
    }
}
