/*
 * Immutable pair of an entry list and a completeness flag, compared by list contents and flag.
 */
package app.document3;

import java.util.List;

public final class Snapshot {
    /**
     * Declared as Object but assigned only from the List constructor argument, which getEntries
     * relies on for its cast.
     */
    public final Object entries;
    public final boolean complete;

    public Snapshot(List entries, boolean complete) {
        this.entries = entries;
        this.complete = complete;
    }

    public final List getEntries() {
        return (List) this.entries;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        // Delegates to the list's own equals, so snapshots with equal entries in the same order
        // and the same flag are equal.
        return this.entries.equals(snapshot.entries) && this.complete == snapshot.complete;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.complete) + (this.entries.hashCode() * 31);
    }

    public final String toString() {
        return "Snapshot(entries=" + this.entries + ", complete=" + this.complete + ")";
    }
}
