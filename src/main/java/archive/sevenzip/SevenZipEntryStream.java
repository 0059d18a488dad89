/*
 * Reads a 7z archive entry by entry in list order, keeping one folder stream from
 * CommentIds.openFolderStream for consecutive members of the same folder. Each entry with data
 * gets a Crc32VerifyingInputStream over that stream, limited to the entry's size and checked
 * against its CRC. Advancing first drains any unread rest of the current entry so the shared
 * folder stream stays aligned. When the folder changes or the list ends, the old folder stream
 * must be empty before it is closed.
 */
package archive.sevenzip;

import archive.ArchiveEntry;
import app.codec.ArchiveStreamResult;
import app.comments.CommentIds;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SevenZipEntryStream implements EntryStream {
    public static final byte[] PPMD_METHOD_ID = new byte[]{3, 4, 1};
    public static final byte[] BCJ2_METHOD_ID = new byte[]{3, 3, 1, 0x1B};
    public static final byte[] AES_METHOD_ID = new byte[]{6, -15, 7, 1};

    public final File file;
    public final String password;
    public final StreamsInfo streamsInfo;
    public final List<FolderMember> entries;
    /**
     * Starts at -1 so the first nextEntry lands on index 0; a currentFolder of -1 means no folder
     * stream is open.
     */
    public int entryIndex;
    public int currentFolder;
    public ArchiveStreamResult folderStream;
    public Crc32VerifyingInputStream currentStream;

    public SevenZipEntryStream(File file, String password, StreamsInfo streamsInfo, List<FolderMember> entries) {
        this.file = file;
        this.password = password;
        this.streamsInfo = streamsInfo;
        this.entries = entries;
        this.entryIndex = -1;
        this.currentFolder = -1;
    }

    @Override
    public Iterable<ArchiveEntry> entries() {
        // Builds a fresh list of the entries in member order on every call.
        List<FolderMember> entries = this.entries;
        ArrayList<ArchiveEntry> result = new ArrayList<>(entries.size());
        for (FolderMember entry : entries) {
            result.add(entry.entry);
        }
        return result;
    }

    @Override
    public ArchiveEntry nextEntry() throws IOException {
        CommentIds.checkCancelled();
        InputStream stream = currentStream;
        if (stream != null) {
            // skip whatever is left of the previous entry
            byte[] temp = new byte[8192];
            // Reading to the end also makes the wrapper verify the entry's CRC, so a bad checksum
            // surfaces here.
            while (stream.read(temp) != -1) {
                CommentIds.checkCancelled();
            }
        }
        currentStream = null;
        int index = ++entryIndex;
        List<FolderMember> entries = this.entries;
        if (index >= entries.size()) {
            ArchiveStreamResult folder = this.folderStream;
            if (folder != null) {
                // A byte left in the folder after its last member means the members do not cover
                // the whole output.
                if (folder.read() != -1) {
                    throw new IOException("7z folder has unassigned output");
                }
                folder.close();
            }
            this.folderStream = null;
            currentFolder = -1;
            return null;
        }
        FolderMember member = entries.get(entryIndex);
        int folderIndex = member.folderIndex;
        ArchiveEntry entry = member.entry;
        // A member with a negative folder index has no data, so currentStream stays null and
        // readData returns -1.
        if (folderIndex >= 0) {
            // Switching folders closes the old stream and opens a new one, so members that share a
            // folder must be consecutive to share one stream.
            if (folderIndex != currentFolder) {
                ArchiveStreamResult folder = this.folderStream;
                if (folder != null) {
                    if (folder.read() != -1) {
                        throw new IOException("7z folder has unassigned output");
                    }
                    folder.close();
                }
                this.folderStream = null;
                int newFolder = currentFolder = member.folderIndex;
                this.folderStream = CommentIds.openFolderStream(file, streamsInfo, newFolder, password);
            }
            ArchiveStreamResult folder = Objects.requireNonNull(this.folderStream);
            // Flag 16 turns off the trailing-data check because later members' bytes follow in the
            // same folder stream, and leaving flag 8 clear keeps the folder stream open.
            currentStream = new Crc32VerifyingInputStream(folder, entry.size, member.crc, false, 16);
        }
        return entry;
    }

    @Override
    public long getTotalSize() {
        return streamsInfo.omittedEntries;
    }

    @Override
    public void close() {
        // Closes the folder stream without the empty-folder check that nextEntry makes.
        ArchiveStreamResult stream = folderStream;
        if (stream != null) {
            stream.close();
        }
        this.folderStream = null;
        this.currentStream = null;
    }

    @Override
    public int readData(int maxBytes, byte[] output) {
        int read;
        Crc32VerifyingInputStream stream = currentStream;
        if (stream == null) {
            read = -1;
        } else {
            // Reads always start at offset 0, so maxBytes must not exceed output.length.
            read = stream.read(output, 0, maxBytes);
        }
        return read;
    }

    @Override
    public boolean isRandomAccess() {
        return true;
    }
}
