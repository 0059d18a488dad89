/*
 * Marks an entry as unavailable by its id. As an EntryState it exposes only getEntryId, and two
 * instances are equal exactly when their ids match.
 */
package app.ui5;

public final class UnavailableEntry implements EntryState {
    public final long entryId;

    public UnavailableEntry(final long entryId) {
        this.entryId = entryId;
    }

    @Override
    public final long getEntryId() {
        return this.entryId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnavailableEntry)) {
            return false;
        }
        final UnavailableEntry unavailableEntry = (UnavailableEntry)o;
        return this.entryId == unavailableEntry.entryId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so id 5 hashes to 5.
        return Long.hashCode(this.entryId);
    }

    @Override
    public final String toString() {
        final long entryId = this.entryId;
        final StringBuilder sb = new StringBuilder("Unavailable(entryId=");
        sb.append(entryId);
        sb.append(')');
        return sb.toString();
    }
}
