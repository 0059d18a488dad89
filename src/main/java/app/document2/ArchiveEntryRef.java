/*
 * Immutable value pairing an archive hash with an entry name, so one entry inside one archive can
 * be used as a key. Equality, hashing and the text form all use both fields together.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class ArchiveEntryRef {
    public final String archiveHash;
    public final String entryName;

    public ArchiveEntryRef(String archiveHash, String entryName) {
        this.archiveHash = archiveHash;
        this.entryName = entryName;
    }

    public final String getArchiveHash() {
        return this.archiveHash;
    }

    public final String getEntryName() {
        return this.entryName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveEntryRef)) {
            return false;
        }
        ArchiveEntryRef archiveEntryRef = (ArchiveEntryRef) obj;
        return Intrinsics.areEqual(this.archiveHash, archiveEntryRef.archiveHash) && Intrinsics.areEqual(this.entryName, archiveEntryRef.entryName);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the archive hash's hashCode plus the entry name's hashCode, so both
        // fields must be non-null here or this throws NullPointerException.
        return this.entryName.hashCode() + (this.archiveHash.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.concat("ArchiveEntryRef(archiveHash=", this.archiveHash, ", entryName=", this.entryName, ")");
    }
}
