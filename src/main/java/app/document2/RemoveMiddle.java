/*
 * Value recording an interval removed from a source, typed as EmptyMarker2; equality, hash and
 * text form all use both fields.
 */
package app.document2;

public final class RemoveMiddle implements EmptyMarker2 {
    public final Interval removed;
    public final SourceId sourceId;

    /**
     * sourceId goes through le.k_2.g before it is stored; removed is stored without that call.
     */
    public RemoveMiddle(SourceId sourceId, Interval interval) {
        le.k_2.g(sourceId, "sourceId");
        this.sourceId = sourceId;
        this.removed = interval;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveMiddle)) {
            return false;
        }
        RemoveMiddle removeEntry = (RemoveMiddle) obj;
        if (!le.k_2.c(this.sourceId, removeEntry.sourceId)) {
            return false;
        }
        if (!le.k_2.c(this.removed, removeEntry.removed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // sourceId's hash times 31 plus the interval's hash, covering the same two fields that
        // equals checks.
        return this.removed.hashCode() + (this.sourceId.hashCode() * 31);
    }

    public final String toString() {
        return "RemoveMiddle(sourceId=" + this.sourceId + ", removed=" + this.removed + ")";
    }
}
