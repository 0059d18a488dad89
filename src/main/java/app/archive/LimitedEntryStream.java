/*
 * Wraps another ContentNode and caps what it may produce: the declared sizes of all entries
 * together, and the bytes actually read, may each not exceed limit. Calls made more than 120
 * seconds after construction fail with DecodingLimitException, as do limit breaches, and calls on
 * an interrupted thread throw CancellationException. nextEntry walks its own iterator over the
 * source entries alongside the source. It drains any unread data of the previous entry through
 * readBytes so those bytes count too.
 */
package app.archive;

import app.document2.DecodingLimitException;

import archive.SevenZipEntry;

import le.k_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

public final class LimitedEntryStream implements ContentNode {

    public final ContentNode source;
    public final long limit;
    public final Iterator entryIterator;
    public final long deadline;
    public long totalEntrySize;
    public long bytesRead;
    public boolean eofReached;
    public boolean needsDrain;

    public LimitedEntryStream(ContentNode source, long limit) {
        this.source = source;
        this.limit = limit;
        this.entryIterator = source.entries().iterator();
        // 120000000000 ns is 120 seconds; checkDeadline compares by subtraction, as
        // System.nanoTime values are only meaningful as differences.
        this.deadline = System.nanoTime() + 120000000000L;
    }

    @Override
    public Iterable entries() {
        return this.source.entries();
    }

    @Override
    public SevenZipEntry nextEntry() throws IOException {
        checkDeadline();
        if (this.entryIterator.hasNext()) {
            SevenZipEntry currentEntry = (SevenZipEntry) this.entryIterator.next();
            long entrySize = currentEntry.size;
            // Written as a subtraction so the sum never overflows. Example: with limit 100 and
            // sizes 60 then 50, the second fails, as 50 > 100 - 60 = 40; a negative size fails
            // too.
            if (entrySize >= 0 && entrySize <= this.limit - this.totalEntrySize) {
                this.totalEntrySize += entrySize;
                if (this.needsDrain) {
                    byte[] buffer = new byte[8192];
                    while (true) {
                        if (readBytes(8192, buffer) == -1) {
                            break;
                        }
                    }
                }
                SevenZipEntry nextEntry = this.source.nextEntry();
                // Draining is needed on the next call only if the source gave an entry.
                this.needsDrain = nextEntry != null;
                this.eofReached = false;
                return nextEntry;
            }
            throw new DecodingLimitException();
        } else if (this.eofReached) {
            return this.source.nextEntry();
        } else {
            return null;
        }
    }

    @Override
    public long getOmittedEntries() {
        return this.source.getOmittedEntries();
    }

    public final void checkDeadline() {
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException();
        }
        if (System.nanoTime() - this.deadline < 0) {
            return;
        }
        throw new DecodingLimitException();
    }

    @Override
    public void close() {
        try {
            this.source.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int readBytes(int maxBytes, byte[] buffer) {
        k_2.g(buffer, "bytes");
        checkDeadline();
        int bufferSize = Math.min(maxBytes, 8192);
        int bytesReadCount = this.source.readBytes(bufferSize, buffer);
        if (bytesReadCount > 0) {
            // The same subtraction guard applies to bytes read, checked before they are counted.
            if (((long) bytesReadCount) > this.limit - this.bytesRead) {
                throw new DecodingLimitException();
            }
            this.bytesRead += (long) bytesReadCount;
        }
        if (bytesReadCount < 0) {
            this.eofReached = true;
        }
        checkDeadline();
        return bytesReadCount;
    }

    @Override
    public boolean hasRandomAccess() {
        return this.source.hasRandomAccess();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
