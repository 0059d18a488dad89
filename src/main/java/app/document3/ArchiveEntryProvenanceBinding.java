/*
 * Holds a parent hash, an entry name and a child identity as one immutable value, with equality
 * and hashing built from all three fields.
 */
package app.document3;

import app.util.l_2;
import database.Identity;

public final class ArchiveEntryProvenanceBinding {
    public final String parentHash;
    public final String entryName;
    public final Identity childIdentity;

    /**
     * Each of the three arguments is passed to l_2.g with its parameter name before any field is
     * assigned.
     */
    public ArchiveEntryProvenanceBinding(Identity childIdentity, String parentHash, String entryName) {
        l_2.g(parentHash, "parentHash");
        l_2.g(entryName, "entryName");
        l_2.g(childIdentity, "childIdentity");
        this.parentHash = parentHash;
        this.entryName = entryName;
        this.childIdentity = childIdentity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArchiveEntryProvenanceBinding)) {
            return false;
        } else {
            ArchiveEntryProvenanceBinding binding = (ArchiveEntryProvenanceBinding) other;
            if (!l_2.c(this.parentHash, binding.parentHash)) {
                return false;
            } else if (!l_2.c(this.entryName, binding.entryName)) {
                return false;
            } else {
                return l_2.c(this.childIdentity, binding.childIdentity);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds parentHash, entryName and childIdentity with the usual 31 multiplier, in the same
        // order equals compares them. It calls hashCode on each field directly, so every field
        // must be non-null here.
        return (this.parentHash.hashCode() * 31 + this.entryName.hashCode()) * 31 + this.childIdentity
                .hashCode();
    }

    @Override
    public String toString() {
        // Produces text of the form ArchiveEntryProvenanceBinding(parentHash=..., entryName=...,
        // childIdentity=...).
        StringBuilder builder = new StringBuilder();
        builder.append("ArchiveEntryProvenanceBinding(parentHash=");
        builder.append(this.parentHash);
        builder.append(", entryName=");
        builder.append(this.entryName);
        builder.append(", childIdentity=");
        builder.append(this.childIdentity);
        builder.append(')');
        return builder.toString();
    }
}
