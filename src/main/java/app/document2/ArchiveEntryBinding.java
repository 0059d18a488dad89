/*
 * Immutable value that ties an entry name under a parent, identified by its hash, to the
 * FileIdentity of the child. All three fields are checked non-null at construction and all take
 * part in equals, hashCode and toString. Two bindings are therefore equal only when parent hash,
 * entry name and child identity all match.
 */
package app.document2;

import app.data.FileIdentity;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class ArchiveEntryBinding {
    public final FileIdentity childIdentity;
    public final String entryName;
    public final String parentHash;

    public ArchiveEntryBinding(FileIdentity childIdentity, String parentHash, String entryName) {
        Intrinsics.checkNotNullParameter(parentHash, "parentHash");
        Intrinsics.checkNotNullParameter(entryName, "entryName");
        Intrinsics.checkNotNullParameter(childIdentity, "childIdentity");
        this.parentHash = parentHash;
        this.entryName = entryName;
        this.childIdentity = childIdentity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveEntryBinding)) {
            return false;
        }
        ArchiveEntryBinding archiveEntryBinding = (ArchiveEntryBinding) obj;
        return Intrinsics.areEqual(this.parentHash, archiveEntryBinding.parentHash) && Intrinsics.areEqual(this.entryName, archiveEntryBinding.entryName) && Intrinsics.areEqual(this.childIdentity, archiveEntryBinding.childIdentity);
    }

    public final int hashCode() {
        // Folds parentHash, then entryName, then childIdentity with multiplier 31, over the same
        // fields equals compares, so equal bindings hash alike.
        return this.childIdentity.hashCode() + HashUtils.combineString(this.parentHash.hashCode() * 31, 31, this.entryName);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ArchiveEntryProvenanceBinding(parentHash=");
        builder.append(this.parentHash);
        builder.append(", entryName=");
        builder.append(this.entryName);
        builder.append(", childIdentity=");
        builder.append(this.childIdentity);
        builder.append(")");
        return builder.toString();
    }
}
