/*
 * Reads bounded byte ranges from a local file for the columnar table reader, enforcing limits on
 * file size, range size, total bytes allocated and elapsed time. readRange is the only read path:
 * it calls checkDeadline, validates the range, then either reads a large range straight from disk
 * or assembles a small one from a four-page cache of 64 KiB pages. allocatedBytes counts every
 * buffer filled from disk and is capped at 128 MiB for the reader's whole life, while
 * addScannedBytes keeps a separate 8 MiB running cap. Callers close the reader to release the file
 * handle.
 */
package app.parquet;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;
import java.util.Set;

import docx.DocumentHelpers;
import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;

public final class FileRangeReader implements AutoCloseable {
    public final RandomAccessFile file;
    public final long fileLength;
    /**
     * Invoked with no arguments at each checkDeadline call; its return value is ignored.
     */
    public final Function0 timeBudget;
    /**
     * Fixed in the constructor at 15 seconds (15,000,000,000 ns) after construction and never
     * extended.
     */
    public final long deadlineNanos;
    /**
     * Running total of bytes read into new buffers; cache hits add nothing, so rereading a cached
     * page does not count against the 134,217,728-byte (128 MiB) cap.
     */
    public long allocatedBytes = 0;
    public long scannedBytes = 0;
    public long rangeCursor = 0;
    // Cache of 64 KiB pages keyed by page offset; holds at most four pages
    public final LinkedHashMap pageCache;

    public FileRangeReader(File file, Function0 noArgFunction) {
        try {
            this.timeBudget = noArgFunction;
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            this.file = randomAccessFile;
            long length = randomAccessFile.length();
            this.fileLength = length;
            this.deadlineNanos = System.nanoTime() + 15000000000L;
            this.pageCache = new LinkedHashMap<>();
            // Accepts lengths from 4 bytes up to 17,592,186,044,416 bytes (2^44, 16 TiB).
            if (4 <= length && length < 17592186044417L) {
                return;
            }
            // The file is closed before failing so a rejected source does not keep its handle
            // open.
            randomAccessFile.close();
            DocumentHelpers.failWith("This columnar table exceeds the source size limit.");
            throw null;
        } catch (Throwable th) {
            // Any failure, including the IOException from opening or sizing the file, propagates
            // unchanged without being wrapped.
            throw sneakyThrow(th);
        }
    }

    public final byte[] readRange(int length, long offset) {
        try {
            byte[] buffer;
            checkDeadline();
            long fileLength = this.fileLength;
            boolean valid = false;
            // Length must be 0 to 16,777,216 (16 MiB) and the offset must lie inside the file;
            // comparing length with fileLength - offset avoids the long overflow that offset +
            // length could hit.
            if (length >= 0 && length < 16777217 && offset >= 0 && offset <= fileLength) {
                if (length <= fileLength - offset) {
                    valid = true;
                }
            }
            if (!valid) {
                DocumentHelpers.failWith("This columnar table has an invalid or oversized byte range.");
                throw null;
            }
            RandomAccessFile randomAccessFile = this.file;
            // Ranges larger than one page bypass the cache and count in full against the
            // allocation cap before the buffer is made.
            if (length > 65536) {
                this.allocatedBytes += length;
                DocumentHelpers.checkReaderLimit(this.allocatedBytes <= 134217728L);
                buffer = new byte[length];
                randomAccessFile.seek(offset);
                randomAccessFile.readFully(buffer);
            } else {
                buffer = new byte[length];
                int copied = 0;
                while (copied < length) {
                    long pageSize = 65536;
                    // Pages start on 64 KiB boundaries; a 10-byte read at offset 65,530 takes 6
                    // bytes from the page at 0 and the other 4 from the page at 65,536.
                    long pageStart = ((copied + offset) / pageSize) * pageSize;
                    Long pageKey = Long.valueOf(pageStart);
                    LinkedHashMap linkedHashMap = this.pageCache;
                    byte[] page = (byte[]) linkedHashMap.get(pageKey);
                    if (page == null) {
                        // The last page is shorter when the file does not end on a page boundary;
                        // the range check guarantees pageStart is below fileLength here.
                        int pageLength = (int) Math.min(65536L, fileLength - pageStart);
                        long allocated = this.allocatedBytes + pageLength;
                        this.allocatedBytes = allocated;
                        DocumentHelpers.checkReaderLimit(allocated <= 134217728);
                        page = new byte[pageLength];
                        randomAccessFile.seek(pageStart);
                        randomAccessFile.readFully(page);
                        // Evicts the page inserted earliest; get does not reorder this
                        // insertion-ordered map, so eviction is first-in first-out rather than
                        // least recently used.
                        if (linkedHashMap.size() == 4) {
                            Set keys = linkedHashMap.keySet();
                            linkedHashMap.remove(ListUtils.first(keys));
                        }
                        linkedHashMap.put(Long.valueOf(pageStart), page);
                    }
                    int pageOffset = (int) ((offset + copied) - pageStart);
                    int chunk = Math.min(length - copied, page.length - pageOffset);
                    ArrayUtils.copyInto(page, copied, pageOffset, buffer, pageOffset + chunk);
                    copied += chunk;
                }
            }
            return buffer;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void close() throws IOException {
        this.file.close();
    }

    public final void addScannedBytes(long count) {
        long scanned = this.scannedBytes + count;
        this.scannedBytes = scanned;
        DocumentHelpers.checkReaderLimit(scanned <= 8388608L);
    }

    /**
     * Runs at the start of every readRange, so a long scan fails on its next read once 15 seconds
     * have passed.
     */
    public final void checkDeadline() {
        this.timeBudget.invoke();
        DocumentHelpers.requireOrFail("This columnar table exceeded the read time limit.", System.nanoTime() < this.deadlineNanos);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
