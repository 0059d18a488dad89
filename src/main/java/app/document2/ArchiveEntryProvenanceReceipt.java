/*
 * Immutable value pairing an archive entry's binding with the identity of its parent file. Both
 * parts must be non-null at construction, which throws otherwise, and together they define
 * equality, hash and text form.
 */
package app.document2;

import app.data.FileIdentity;
import kotlin.jvm.internal.Intrinsics;

public final class ArchiveEntryProvenanceReceipt {
    public final ArchiveEntryBinding binding;
    public final FileIdentity parentIdentity;

    public ArchiveEntryProvenanceReceipt(ArchiveEntryBinding binding, FileIdentity parentIdentity) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(parentIdentity, "parentIdentity");
        this.binding = binding;
        this.parentIdentity = parentIdentity;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchiveEntryProvenanceReceipt)) {
            return false;
        }
        ArchiveEntryProvenanceReceipt archiveEntryProvenanceReceipt = (ArchiveEntryProvenanceReceipt) other;
        return Intrinsics.areEqual(this.binding, archiveEntryProvenanceReceipt.binding) && Intrinsics.areEqual(this.parentIdentity, archiveEntryProvenanceReceipt.parentIdentity);
    }

    public int hashCode() {
        // Combines the two hashes as binding times 31 plus parentIdentity, so receipts that are
        // equal by equals also hash alike.
        return (this.binding.hashCode() * 31) + this.parentIdentity.hashCode();
    }

    public String toString() {
        return "ArchiveEntryProvenanceReceipt(binding=" + this.binding + ", parentIdentity=" + this.parentIdentity + ")";
    }
}
