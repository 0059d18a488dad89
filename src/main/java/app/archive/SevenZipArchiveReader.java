/*
 * Reads a 7z archive's entries in list order, one decoded folder stream at a time. nextEntry
 * drains whatever of the current entry was not read and moves on. When the new entry's folder
 * differs from the open one, it checks that the old folder stream is exhausted, closes it and
 * opens the next. Each entry with data is then read through a ChecksumInputStream cut to its size
 * and checked against its CRC. readBytes reads from that wrapper, and close releases the folder
 * stream.
 */
package app.archive;

import app.document2.TaggedFilterInputStream;

import document.render.RowProperties2;

import le.k_2;

import constants.CollectionUtils2;

import archive.SevenZipEntry;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SevenZipArchiveReader implements ContentNode {
    public static final byte[] lzmaMethodId = {3, 4, 1};
    public static final byte[] bcj2MethodId = {3, 3, 1, 27};
    public static final byte[] aesMethodId = {6, -15, 7, 1};

    public final File archiveFile;
    public final String password;

    public final StreamsInfo streamsInfo;
    /**
     * FolderEntry items in archive order. folderIndex is a position in this list and
     * currentFolderIndex is the folder whose stream is open; both start at -1, so the first call
     * moves to item 0 and opens its folder.
     */
    public final List folders;
    public int folderIndex;
    public int currentFolderIndex;

    public TaggedFilterInputStream folderStream;

    public ChecksumInputStream currentFolderStream;

    public SevenZipArchiveReader(File file, String password, StreamsInfo streamsInfo, List list) {
        this.archiveFile = file;
        this.password = password;
        this.streamsInfo = streamsInfo;
        this.folders = list;
        this.folderIndex = -1;
        this.currentFolderIndex = -1;
    }

    @Override
    public final Iterable entries() {
        Iterable members = this.folders;
        ArrayList list = new ArrayList(CollectionUtils2.sizeOrDefault(members, 10));
        Iterator it = members.iterator();
        while (it.hasNext()) {
            list.add(((FolderEntry) it.next()).entry);
        }
        return list;
    }

    @Override
    public final SevenZipEntry nextEntry() throws IOException {
        RowProperties2.checkCancelled();
        ChecksumInputStream checksumInputStream = this.currentFolderStream;
        if (checksumInputStream != null) {
            // Draining the rest runs the size and CRC check and moves the shared folder stream on
            // to the next entry's bytes.
            byte[] buffer = new byte[8192];
            while (true) {
                if (checksumInputStream.read(buffer) == -1) {
                    break;
                }
                RowProperties2.checkCancelled();
            }
        }
        this.currentFolderStream = null;
        this.folderIndex++;
        if (this.folderIndex >= this.folders.size()) {
            TaggedFilterInputStream taggedFilterInputStream = this.folderStream;
            if (taggedFilterInputStream != null) {
                // Every folder byte must belong to some entry, so a byte left after the last one
                // is an error.
                if (taggedFilterInputStream.read() == -1) {
                    taggedFilterInputStream.close();
                } else {
                    throw new IOException("7z folder has unassigned output");
                }
            }
            this.folderStream = null;
            this.currentFolderIndex = -1;
            return null;
        }
        FolderEntry folderEntry = (FolderEntry) this.folders.get(this.folderIndex);
        int entryFolder = folderEntry.folderIndex;
        SevenZipEntry entry = folderEntry.entry;
        if (entryFolder >= 0) {
            if (entryFolder != this.currentFolderIndex) {
                TaggedFilterInputStream previousStream = this.folderStream;
                if (previousStream != null) {
                    if (previousStream.read() == -1) {
                        previousStream.close();
                    } else {
                        throw new IOException("7z folder has unassigned output");
                    }
                }
                this.folderStream = null;
                this.currentFolderIndex = folderEntry.folderIndex;
                this.folderStream = RowProperties2.openFolderStream(this.archiveFile, this.streamsInfo, this.currentFolderIndex, this.password);
            }
            TaggedFilterInputStream inputStream = this.folderStream;
            k_2.d(inputStream);
            // Flag 16 turns off the wrapper's end probe, since the next entry's bytes follow in
            // the same stream; with flag 8 unset, closing the wrapper leaves the folder stream
            // open.
            this.currentFolderStream = new ChecksumInputStream(inputStream, entry.size, folderEntry.crc, false, 16);
        }
        // An entry with a negative folder index gets no wrapper, so readBytes returns -1 for it.
        return entry;
    }

    @Override
    public final long getOmittedEntries() {
        return this.streamsInfo.omittedEntries;
    }

    @Override
    public final void close() {
        TaggedFilterInputStream taggedFilterInputStream = this.folderStream;
        if (taggedFilterInputStream != null) {
            taggedFilterInputStream.close();
        }
        this.folderStream = null;
        this.currentFolderStream = null;
    }

    @Override
    public final int readBytes(int maxBytes, byte[] buffer) {
        k_2.g(buffer, "bytes");
        ChecksumInputStream checksumInputStream = this.currentFolderStream;
        return checksumInputStream != null ? checksumInputStream.read(buffer, 0, maxBytes) : -1;
    }

    @Override
    public final boolean hasRandomAccess() {
        return true;
    }
}
