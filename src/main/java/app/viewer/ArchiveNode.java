/*
 * Immutable value describing one archive entry for display: a label, a path, a size, a directory
 * flag, an optional entry name, an optional subtitle and a flag for ambiguous names. The main
 * constructor stores the values as given, and a second, mask-driven constructor lets callers leave
 * optional values at their defaults. Equality, hashing and the printed form all cover the same
 * seven fields, so two nodes that compare equal also hash alike. No method changes state after
 * construction.
 */
package app.viewer;

import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class ArchiveNode {
    public final String label;
    public final String path;
    public final long size;
    public final boolean isDir;
    public final String entryName;
    public final String subtitle;
    public final boolean hasAmbiguousNames;

    public ArchiveNode(String label, String path, long size, boolean isDir, String entryName, String subtitle, boolean hasAmbiguousNames) {
        // Only path is rejected when null; label, entryName and subtitle may be null, and size is
        // stored without any range check.
        Intrinsics.checkNotNull(path, "path");
        this.label = label;
        this.path = path;
        this.size = size;
        this.isDir = isDir;
        this.entryName = entryName;
        this.subtitle = subtitle;
        this.hasAmbiguousNames = hasAmbiguousNames;
    }

    // Bit 0x10 of the mask drops entryName, bit 0x40 drops hasAmbiguousNames.
    public ArchiveNode(int mask, long size, String label, String path, String entryName, boolean isDir, boolean hasAmbiguousNames) {
        // Parameters arrive in a different order from the main constructor. Subtitle is always
        // null here, whatever the mask. Example: mask 0x50 (80) clears both optional values,
        // giving a null entryName and a false hasAmbiguousNames, while mask 0 keeps both arguments
        // as passed.
        this(label, path, size, isDir, (mask & 16) != 0 ? null : entryName, null, (mask & 64) != 0 ? false : hasAmbiguousNames);
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to the same object returns at once; any other object must be an ArchiveNode
        // and match field by field, with the null-tolerant comparison used for the four reference
        // fields.
        if (this == other) {
            return true;
        }
        if (other instanceof ArchiveNode) {
            ArchiveNode that = (ArchiveNode) other;
            if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            }
            if (this.size != that.size) {
                return false;
            }
            if (this.isDir != that.isDir) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entryName, that.entryName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                return false;
            }
            if (this.hasAmbiguousNames != that.hasAmbiguousNames) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field folds into a running total that is multiplied by 31 before the next field is
        // added. The order is label, path, size, isDir, entryName, subtitle and then
        // hasAmbiguousNames, the same fields equals compares.
        int pathHash = HashUtils.addHash(this.label.hashCode() * 31, 31, this.path);
        long size = this.size;
        int sizeHash = HashCombiner.addLongHash(pathHash, 31, size);
        int dirHash = HashCombiner.addBooleanHash(sizeHash, 31, this.isDir);
        String entryName = this.entryName;
        // A null entryName, like a null subtitle two steps later, adds 0 rather than a string
        // hash.
        int entryHash = (dirHash + (entryName == null ? 0 : entryName.hashCode())) * 31;
        String subtitle = this.subtitle;
        int subtitleHash = entryHash + (subtitle != null ? subtitle.hashCode() : 0);
        return Boolean.hashCode(this.hasAmbiguousNames) + (subtitleHash * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.builderOf("ArchiveNode(label=", this.label, ", path=", this.path, ", size=");
        sb.append(this.size);
        sb.append(", isDir=");
        sb.append(this.isDir);
        // Null entryName or subtitle values print as "null" through the builder.
        HashUtils.appendPair3(sb, ", entryName=", this.entryName, ", subtitle=", this.subtitle);
        sb.append(", hasAmbiguousNames=");
        sb.append(this.hasAmbiguousNames);
        sb.append(")");
        return sb.toString();
    }
}
