/*
 * Holds one entry of an archive listing as seven final fields: label, path, size, directory flag,
 * optional entry name, optional subtitle and an ambiguous-names flag. The second constructor takes
 * a bit mask of defaults and always leaves subtitle null. equals, hashCode and toString all cover
 * the same seven fields.
 */
package app.viewer4;

import hashing.HashMix;
import text.StringConcat;

public final class ArchiveNode {
    public final String label;
    public final String path;
    public final long size;
    public final boolean isDir;
    public final String entryName;
    public final String subtitle;
    public final boolean hasAmbiguousNames;

    public ArchiveNode(String label, String path, long size, boolean isDir, String entryName, String subtitle,
            boolean hasAmbiguousNames) {
        ae.l_2.g(path, "path");
        this.label = label;
        this.path = path;
        this.size = size;
        this.isDir = isDir;
        this.entryName = entryName;
        this.subtitle = subtitle;
        this.hasAmbiguousNames = hasAmbiguousNames;
    }

    public ArchiveNode(String label, String path, long size, boolean isDir, String entryName,
            boolean hasAmbiguousNames, int defaults) {
        // Bit 16 of defaults replaces entryName with null and bit 64 forces hasAmbiguousNames to
        // false. For example, defaults 80 (16 plus 64) gives a null entryName and false whatever
        // arguments were passed; defaults 0 keeps both as given.
        this(label, path, size, isDir, (defaults & 16) != 0 ? null : entryName, null,
                (defaults & 64) != 0 ? false : hasAmbiguousNames);
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof ArchiveNode)) {
            return false;
        }
        ArchiveNode archiveNode = (ArchiveNode) o2;
        return ae.l_2.c(this.label, archiveNode.label) && ae.l_2.c(this.path, archiveNode.path) && this.size == archiveNode.size && this.isDir == archiveNode.isDir && ae.l_2.c(this.entryName, archiveNode.entryName) && ae.l_2.c(this.subtitle, archiveNode.subtitle) && this.hasAmbiguousNames == archiveNode.hasAmbiguousNames;
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field in declaration order with multiplier 31, starting from
        // label. A null label makes hashCode throw, because label.hashCode() is called directly.
        int pathHash = StringConcat.hashWith(this.label.hashCode() * 31, this.path, 31);
        long size = this.size;
        int flagsHash = HashMix.mixBoolean(HashMix.mixLong(pathHash, 31, size), 31, this.isDir);
        String entryName = this.entryName;
        // A null entryName contributes 0, and so does a null subtitle below, so nodes lacking them
        // still hash without error.
        int entryHash = (flagsHash + (entryName == null ? 0 : entryName.hashCode())) * 31;
        String subtitle = this.subtitle;
        return Boolean.hashCode(this.hasAmbiguousNames) + ((entryHash + (subtitle != null ? subtitle.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String label = this.label;
        String path = this.path;
        long size = this.size;
        boolean isDir = this.isDir;
        String entryName = this.entryName;
        String subtitle = this.subtitle;
        boolean hasAmbiguousNames = this.hasAmbiguousNames;
        // Produces text of the form ArchiveNode(label=..., path=..., size=..., isDir=...,
        // entryName=..., subtitle=..., hasAmbiguousNames=...) in field order.
        StringBuilder builder = StringConcat.startBuilder("ArchiveNode(label=", label, ", path=", path, ", size=");
        builder.append(size);
        builder.append(", isDir=");
        builder.append(isDir);
        StringConcat.appendPair(builder, ", entryName=", entryName, ", subtitle=", subtitle);
        builder.append(", hasAmbiguousNames=");
        builder.append(hasAmbiguousNames);
        builder.append(")");
        return builder.toString();
    }
}
