/*
 * Describes one archive entry as an immutable value. It holds the name, the uncompressed size and
 * an optional compressed size, directory and link flags, optional encryption and timestamp data,
 * naming details, a possible metadata issue and a count of unlisted entries. The full constructor
 * stores all fifteen fields as given. A shorter constructor takes a bitmask that resets chosen
 * optional fields to null or false. copy derives a new entry from an existing one, replacing only
 * what a second bitmask selects. equals and hashCode both cover all fifteen fields.
 */
package app.document2;

public final class ArchiveEntryInfo {
    public final String name;
    public final long size;
    public final boolean isDir;
    /**
     * This is boxed, like isEncrypted and modifiedMillis, so null can stand for an absent value.
     * The masked constructor produces null here when bit 8 is set.
     */
    public final Long compressedSize;
    public final Boolean isEncrypted;
    public final Long modifiedMillis;
    public final boolean requiresReadOnly;
    public final boolean hasAmbiguousNames;
    public final String rawName;
    public final boolean isLink;
    public final String compressionMethod;
    public final String modifiedLocalDateTime;
    public final String storedName;
    public final ParseLimitKind metadataIssue;
    public final long unlistedEntries;

    public ArchiveEntryInfo(String name, long size, boolean isDir, Long compressedSize, Boolean isEncrypted, Long modifiedMillis, boolean requiresReadOnly, boolean hasAmbiguousNames, String rawName, boolean isLink, String compressionMethod, String modifiedLocalDateTime, String storedName, ParseLimitKind metadataIssue, long unlistedEntries) {
        le.k_2.g(name, "name");
        this.name = name;
        this.size = size;
        this.isDir = isDir;
        this.compressedSize = compressedSize;
        this.isEncrypted = isEncrypted;
        this.modifiedMillis = modifiedMillis;
        this.requiresReadOnly = requiresReadOnly;
        this.hasAmbiguousNames = hasAmbiguousNames;
        this.rawName = rawName;
        this.isLink = isLink;
        this.compressionMethod = compressionMethod;
        this.modifiedLocalDateTime = modifiedLocalDateTime;
        this.storedName = storedName;
        this.metadataIssue = metadataIssue;
        this.unlistedEntries = unlistedEntries;
    }

    // Set bits of mask replace the matching optional argument by its default; hasAmbiguousNames is always false and unlistedEntries 0.
    public ArchiveEntryInfo(String name, long size, boolean isDir, Long compressedSize, Boolean isEncrypted, Long modifiedMillis, boolean requiresReadOnly, String rawName, boolean isLink, String compressionMethod, String modifiedLocalDateTime, String storedName, ParseLimitKind metadataIssue, int mask) {
        // Bit layout: 8 compressedSize, 16 isEncrypted, 32 modifiedMillis, 64 requiresReadOnly,
        // 256 rawName, 512 isLink, 1024 compressionMethod, 2048 modifiedLocalDateTime, 4096
        // storedName, 8192 metadataIssue. name, size and isDir are never masked. Example: mask 40
        // (8 + 32) yields null compressedSize and modifiedMillis and keeps every other argument.
        this(name, size, isDir, (mask & 8) != 0 ? null : compressedSize, (mask & 16) != 0 ? null : isEncrypted, (mask & 32) != 0 ? null : modifiedMillis, (mask & 64) != 0 ? false : requiresReadOnly, false, (mask & 256) != 0 ? null : rawName, (mask & 512) != 0 ? false : isLink, (mask & 1024) != 0 ? null : compressionMethod, (mask & 2048) != 0 ? null : modifiedLocalDateTime, (mask & 4096) != 0 ? null : storedName, (mask & 8192) != 0 ? null : metadataIssue, 0L);
    }

    // Set bits of mask keep the current value; otherwise the given one is used and requiresReadOnly becomes true.
    public static ArchiveEntryInfo copy(ArchiveEntryInfo archiveEntryInfo, String name, long size, Long compressedSize, boolean hasAmbiguousNames, long unlistedEntries, int mask) {
        // Bits checked here: 1 name, 2 size, 8 compressedSize, 64 requiresReadOnly, 128
        // hasAmbiguousNames, 16384 unlistedEntries. All other fields are always copied from the
        // source entry. Example: mask 16585 (1 + 8 + 64 + 128 + 16384) with size 500 returns the
        // same entry except that its size is 500.
        String newName = (mask & 1) != 0 ? archiveEntryInfo.name : name;
        le.k_2.g(newName, "name");
        return new ArchiveEntryInfo(newName, (mask & 2) != 0 ? archiveEntryInfo.size : size, archiveEntryInfo.isDir, (mask & 8) != 0 ? archiveEntryInfo.compressedSize : compressedSize, archiveEntryInfo.isEncrypted, archiveEntryInfo.modifiedMillis, (mask & 64) != 0 ? archiveEntryInfo.requiresReadOnly : true, (mask & 128) != 0 ? archiveEntryInfo.hasAmbiguousNames : hasAmbiguousNames, archiveEntryInfo.rawName, archiveEntryInfo.isLink, archiveEntryInfo.compressionMethod, archiveEntryInfo.modifiedLocalDateTime, archiveEntryInfo.storedName, archiveEntryInfo.metadataIssue, (mask & 16384) != 0 ? archiveEntryInfo.unlistedEntries : unlistedEntries);
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchiveEntryInfo)) {
            return false;
        }
        ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) other;
        // Primitive fields are compared with ==, and so is metadataIssue, which therefore matches
        // only the same ParseLimitKind instance. The remaining object fields go through le.k_2.c.
        return le.k_2.c(this.name, archiveEntryInfo.name) && this.size == archiveEntryInfo.size && this.isDir == archiveEntryInfo.isDir && le.k_2.c(this.compressedSize, archiveEntryInfo.compressedSize) && le.k_2.c(this.isEncrypted, archiveEntryInfo.isEncrypted) && le.k_2.c(this.modifiedMillis, archiveEntryInfo.modifiedMillis) && this.requiresReadOnly == archiveEntryInfo.requiresReadOnly && this.hasAmbiguousNames == archiveEntryInfo.hasAmbiguousNames && le.k_2.c(this.rawName, archiveEntryInfo.rawName) && this.isLink == archiveEntryInfo.isLink && le.k_2.c(this.compressionMethod, archiveEntryInfo.compressionMethod) && le.k_2.c(this.modifiedLocalDateTime, archiveEntryInfo.modifiedLocalDateTime) && le.k_2.c(this.storedName, archiveEntryInfo.storedName) && this.metadataIssue == archiveEntryInfo.metadataIssue && this.unlistedEntries == archiveEntryInfo.unlistedEntries;
    }

    public int hashCode() {
        // Hashes the fields in declaration order with the multiply-by-31 step. Each nullable field
        // contributes 0 when null instead of being dereferenced.
        int hashCode = ((((((this.name.hashCode() * 31) + Long.hashCode(this.size)) * 31) + Boolean.hashCode(this.isDir)) * 31) + (this.compressedSize == null ? 0 : this.compressedSize.hashCode())) * 31;
        Boolean bool = this.isEncrypted;
        int hashCode2 = (((((hashCode + (bool == null ? 0 : bool.hashCode())) * 31) + (this.modifiedMillis == null ? 0 : this.modifiedMillis.hashCode())) * 31) + Boolean.hashCode(this.requiresReadOnly)) * 31;
        int hashCode3 = Boolean.hashCode(this.hasAmbiguousNames);
        String str = this.rawName;
        int hashCode4 = (((((hashCode2 + hashCode3) * 31) + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.isLink)) * 31;
        String str2 = this.compressionMethod;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.modifiedLocalDateTime;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.storedName;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        ParseLimitKind parseLimitKind = this.metadataIssue;
        // The final steps add metadataIssue (0 when null) and then unlistedEntries through
        // Long.hashCode, completing the same field order that equals checks.
        return ((hashCode7 + (parseLimitKind != null ? parseLimitKind.hashCode() : 0)) * 31) + Long.hashCode(this.unlistedEntries);
    }

    public String toString() {
        String name = this.name;
        long size = this.size;
        boolean isDir = this.isDir;
        Long compressedSize = this.compressedSize;
        Boolean isEncrypted = this.isEncrypted;
        Long modifiedMillis = this.modifiedMillis;
        // Lists every field in declaration order. String concatenation prints absent optional
        // values as null.
        return "ArchiveEntryInfo(name=" + name + ", size=" + size + ", isDir=" + isDir + ", compressedSize=" + compressedSize + ", isEncrypted=" + isEncrypted + ", modifiedMillis=" + modifiedMillis + ", requiresReadOnly=" + this.requiresReadOnly + ", hasAmbiguousNames=" + this.hasAmbiguousNames + ", rawName=" + this.rawName + ", isLink=" + this.isLink + ", compressionMethod=" + this.compressionMethod + ", modifiedLocalDateTime=" + this.modifiedLocalDateTime + ", storedName=" + this.storedName + ", metadataIssue=" + this.metadataIssue + ", unlistedEntries=" + this.unlistedEntries + ")";
    }
}
