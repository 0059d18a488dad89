/*
 * Value pairing an artifact with a move receipt key, which may be null, and a flag for consuming
 * ancestors. Equality, hashing and text are all field-wise.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.ledger.SavedCopyMoveReceiptKey;
import geom.Intrinsics;

public final class SavedCopyMetadata {
    public final Artifact artifact;
    public final SavedCopyMoveReceiptKey key;
    public final boolean consumeAncestors;

    public SavedCopyMetadata(Artifact artifact, SavedCopyMoveReceiptKey key, boolean consumeAncestors) {
        this.artifact = artifact;
        this.key = key;
        this.consumeAncestors = consumeAncestors;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedCopyMetadata)) {
            return false;
        }
        SavedCopyMetadata other = (SavedCopyMetadata) obj;
        return Intrinsics.areEqual(this.artifact, other.artifact) && Intrinsics.areEqual(this.key, other.key) && this.consumeAncestors == other.consumeAncestors;
    }

    public final int hashCode() {
        // The constructor does not check artifact, but this line calls its hashCode directly, so
        // hashing requires a non-null artifact.
        int hash = this.artifact.hashCode() * 31;
        SavedCopyMoveReceiptKey savedCopyMoveReceiptKey = this.key;
        // A null key contributes 0. For example, an artifact hash of 1, a null key and
        // consumeAncestors true give (31 + 0) * 31 + 1231 = 2192.
        return Boolean.hashCode(this.consumeAncestors) + ((hash + (savedCopyMoveReceiptKey == null ? 0 : savedCopyMoveReceiptKey.hashCode())) * 31);
    }

    public final String toString() {
        // The text prefix is MetadataCommittedSavedCopy rather than the class name, so printed
        // values show that label.
        StringBuilder sb = new StringBuilder("MetadataCommittedSavedCopy(artifact=");
        sb.append(this.artifact);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", consumeAncestors=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.consumeAncestors);
    }
}
