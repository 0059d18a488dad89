/*
 * Stands for a document body whose entry is unavailable, identified only by entryId. Equality and
 * hashing both use that id alone, and toString prints it wrapped as "Unavailable(entryId=…)"
 * through a1.j_2.j.
 */
package app.home;

public final class UnavailableEntryId implements DocumentBody {
    public final long entryId;

    public UnavailableEntryId(long entryId) {
        this.entryId = entryId;
    }

    @Override
    public final long getEntryId() {
        return this.entryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailableEntryId)) {
            return false;
        }
        UnavailableEntryId unavailableEntryId = (UnavailableEntryId) obj;
        // Two instances are equal exactly when their ids match, for example 7 and 7.
        return this.entryId == unavailableEntryId.entryId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.entryId);
    }

    @Override
    public final String toString() {
        return a1.j_2.j(this.entryId, "Unavailable(entryId=", ")");
    }
}
