/*
 * Links an archive entry to the index of the folder holding its data and to an optional expected
 * CRC; equality and hashing cover all three fields.
 */
package archive.sevenzip;

import archive.ArchiveEntry;

import java.util.Objects;

public final class FolderMember {
    public final ArchiveEntry entry;
    /**
     * A negative index means SevenZipEntryStream opens no data stream for the entry.
     */
    public final int folderIndex;
    /**
     * Null skips the checksum comparison for this entry.
     */
    public final Long crc;

    public FolderMember(ArchiveEntry entry, int folderIndex, Long crc) {
        this.entry = entry;
        this.folderIndex = folderIndex;
        this.crc = crc;
    }

    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            boolean isMember = other instanceof FolderMember;
            if (isMember) {
                if (!Objects.equals(this.entry, ((FolderMember) other).entry)) {
                    result = false;
                } else if (this.folderIndex != ((FolderMember) other).folderIndex) {
                    result = false;
                } else if (!Objects.equals(this.crc, ((FolderMember) other).crc)) {
                    result = false;
                } else {
                    result = true;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    public int hashCode() {
        // Calls entry.hashCode(), so hashing needs a non-null entry.
        int result = this.entry.hashCode() * 31 + this.folderIndex;
        Long crc = this.crc;
        int crcHash = crc != null ? crc.hashCode() : 0;
        return result * 31 + crcHash;
    }

    public String toString() {
        return "Member(entry=" + this.entry + ", folder=" + this.folderIndex + ", crc=" + this.crc + ')';
    }
}
