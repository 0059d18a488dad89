/*
 * Presents a prepared list of ArchiveStreamEntry items as a sequential archive stream.
 * getNextEntry moves a cursor through the list and makes the item it lands on current. The read
 * methods pull bytes from a stream opened lazily for that current entry. The entry's stream is
 * closed when the cursor moves on or the whole stream closes, and onClose runs on close even if
 * closing that stream throws.
 */
package app.document2;

import app.zip.ClosableInputStream;
import archivers.ArchiveItem;
import archivers.ArchiveItemStream;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class ArchiveEntryStream2 extends ArchiveItemStream {
    public ArchiveStreamEntry currentEntry;
    public InputStream currentStream;
    /**
     * Position of the next list element to hand out; it is incremented on every getNextEntry call,
     * even once the list is used up.
     */
    public int entryIndex;
    public final ArrayList entries;
    public final Function0 onClose;
    public final long totalSize;

    public ArchiveEntryStream2(ArrayList entries, long totalSize, Function0 onClose) {
        this.entries = entries;
        this.totalSize = totalSize;
        this.onClose = onClose;
    }

    @Override
    public final boolean canReadEntryData(ArchiveItem item) {
        ArchiveStreamEntry archiveEntry;
        if (item instanceof ArchiveStreamEntry) {
            archiveEntry = (ArchiveStreamEntry) item;
        } else {
            archiveEntry = null;
        }
        // Only this stream's own entry type reports readable data, and only when flagged readable;
        // any other ArchiveItem, or null, yields false.
        return archiveEntry != null && archiveEntry.readable;
    }

    @Override
    public final void close() throws IOException {
        Function0 function0 = this.onClose;
        try {
            InputStream inputStream = this.currentStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            function0.invoke();
        }
    }

    @Override
    public final ArchiveItem getNextEntry() throws IOException {
        // Closing the previous entry's stream first keeps at most one entry stream open at a time.
        InputStream inputStream = this.currentStream;
        if (inputStream != null) {
            inputStream.close();
        }
        this.currentStream = null;
        ArchiveStreamEntry archiveEntry = (ArchiveStreamEntry) CollectionUtils.getOrNull(this.entryIndex, this.entries);
        // The index advances even when the lookup found no entry.
        this.entryIndex++;
        this.currentEntry = archiveEntry;
        return archiveEntry;
    }

    @Override
    public final int read() throws IOException {
        return openCurrentStream().read();
    }

    public final InputStream openCurrentStream() {
        InputStream inputStream;
        ArchiveStreamEntry archiveEntry = this.currentEntry;
        // With no current entry, an unreadable entry or a directory, no entry stream is opened and
        // a fresh ClosableInputStream is returned in its place.
        if (archiveEntry == null || !archiveEntry.readable || archiveEntry.directory) {
            return new ClosableInputStream();
        }
        InputStream openStream = this.currentStream;
        if (openStream == null) {
            // The entry's open function runs once per entry, and later reads reuse the cached
            // stream until getNextEntry or close closes it.
            inputStream = (InputStream) archiveEntry.open.invoke();
            this.currentStream = inputStream;
        } else {
            inputStream = openStream;
        }
        return inputStream;
    }

    @Override
    public final int read(byte[] b, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        return openCurrentStream().read(b, offset, length);
    }
}
