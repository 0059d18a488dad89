/*
 * Immutable pairing of an entry list with a complete flag, exposed through getEntries and
 * compared, hashed and printed on both.
 */
package app.document2;

import java.util.List;

public final class EntrySnapshot {
    /**
     * Typed as Object but assigned only from the List constructor parameter, which is what makes
     * the cast in getEntries hold.
     */
    public final Object entries;
    public final boolean complete;

    public EntrySnapshot(List entries, boolean complete) {
        this.entries = entries;
        this.complete = complete;
    }

    public final List getEntries() {
        return (List) this.entries;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EntrySnapshot)) return false;
        EntrySnapshot that = (EntrySnapshot) object;
        if (!this.entries.equals(that.entries)) return false;
        if (this.complete != that.complete) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // entries is dereferenced directly here and in equals, so both need a non-null list.
        int result = this.entries.hashCode();
        result = result * 31 + Boolean.hashCode(this.complete);
        return result;
    }

    @Override
public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Snapshot(entries=");
    sb.append(this.entries);
    sb.append(", complete=");
    sb.append(this.complete);
    sb.append(")");
    return sb.toString();
}
}
