/*
 * Pairs an archive entry with the index of the folder holding its data and the CRC expected for
 * that data, which may be null.
 */
package app.archive;

import app.coroutine.jobs.Component;

import le.k_2;

import archive.SevenZipEntry;

public final class FolderEntry {

    public final SevenZipEntry entry;
    /**
     * A negative index means the entry has no data, and SevenZipArchiveReader then opens no stream
     * for it.
     */
    public final int folderIndex;
    public final Long crc;

    public FolderEntry(SevenZipEntry entry, int folderIndex, Long crc) {
        this.entry = entry;
        this.folderIndex = folderIndex;
        this.crc = crc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderEntry)) {
            return false;
        }
        FolderEntry folderEntry = (FolderEntry) other;
        if (!k_2.c(this.entry, folderEntry.entry)) {
            return false;
        }
        if (this.folderIndex != folderEntry.folderIndex) {
            return false;
        }
        return k_2.c(this.crc, folderEntry.crc);
    }

    @Override
    public final int hashCode() {
        // Hashes in equals order with multiplier 31; a null crc counts as 0, and toString prints
        // under the label Member.
        int b = Component.hashInt(this.folderIndex, this.entry.hashCode() * 31, 31);
        Long crcValue = this.crc;
        return b + (crcValue == null ? 0 : crcValue.hashCode());
    }

    @Override
    public final String toString() {
        return "Member(entry=" + this.entry + ", folder=" + this.folderIndex + ", crc=" + this.crc + ")";
    }
}
