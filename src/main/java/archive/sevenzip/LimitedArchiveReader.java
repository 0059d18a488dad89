/*
 * Wraps another EntryStream and caps three things: the summed declared entry sizes, the total
 * bytes read, and the time elapsed, which may not exceed 120 seconds from construction. Breaking
 * any cap throws VolumeLimitException, and an interrupted thread gets a CancellationException. It
 * walks its own iterator over the delegate's entries in step with nextEntry, charging each
 * declared size before advancing the delegate.
 */
package archive.sevenzip;

import archive.ArchiveEntry;
import app.document3.VolumeLimitException;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

public final class LimitedArchiveReader implements EntryStream {
    public final EntryStream delegate;
    public final long maxSize;
    public final Iterator<ArchiveEntry> entryIterator;
    /**
     * Sum of the declared sizes charged so far, never allowed past maxSize.
     */
    public long consumedSize;
    /**
     * True while the delegate has a current entry whose data may still be unread.
     */
    public boolean hasPendingEntry;
    /**
     * Set when a read reports end of data, and cleared after each successful advance.
     */
    public boolean streamEnded;
    public final long deadline;
    public long totalRead;

    public LimitedArchiveReader(EntryStream entryStream, long maxSize) {
        this.delegate = entryStream;
        this.maxSize = maxSize;
        this.entryIterator = entryStream.entries().iterator();
        // Later checks subtract nanoTime values rather than comparing them directly, which keeps
        // them correct if nanoTime wraps.
        this.deadline = System.nanoTime() + 120_000_000_000L;
    }

    @Override
    public Iterable<ArchiveEntry> entries() {
        return delegate.entries();
    }

    @Override
    public ArchiveEntry nextEntry() throws IOException {
        checkLimits();
        if (!entryIterator.hasNext()) {
            // Once the declared entries run out, the delegate is asked again only if the last read
            // hit end of data; otherwise null ends the walk.
            if (streamEnded) {
                return delegate.nextEntry();
            }
            return null;
        }
        long entrySize = entryIterator.next().size;
        // The subtraction form cannot overflow and also rejects negative sizes. For example, with
        // maxSize 100 and 70 consumed, an entry of 40 fails because 40 > 30.
        if (entrySize < 0L || entrySize > maxSize - consumedSize) {
            throw new VolumeLimitException();
        }
        consumedSize += entrySize;

        // Drains the previous entry through readData, so its skipped bytes still count toward
        // totalRead and the time limit.
        if (hasPendingEntry) {
            int bytesRead;
            byte[] buffer = new byte[8192];
            do {
                bytesRead = readData(8192, buffer);
            } while (bytesRead != -1);
        }

        ArchiveEntry nextEntry = delegate.nextEntry();
        hasPendingEntry = nextEntry != null;
        streamEnded = false;
        return nextEntry;
    }

    @Override
    public long getTotalSize() {
        return delegate.getTotalSize();
    }

    public void checkLimits() {
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException();
        } else if (System.nanoTime() - deadline >= 0) {
            throw new VolumeLimitException();
        }
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int readData(int maxBytes, byte[] output) {
        int bytesRead;

        checkLimits();
        // Each delegate read is capped at 8192 bytes, whatever maxBytes is.
        int readLimit = Math.min(maxBytes, 8192);
        bytesRead = delegate.readData(readLimit, output);
        if (bytesRead > 0) {
            long newTotalRead = totalRead + bytesRead;
            // Same overflow-free form: the read fails when its bytes exceed what maxSize still
            // leaves.
            if (bytesRead > maxSize - totalRead) {
                throw new VolumeLimitException();
            }
            totalRead = newTotalRead;
        }
        if (bytesRead < 0) {
            streamEnded = true;
        }
        // Checked again so that a slow read finishing past the deadline fails immediately.
        checkLimits();
        return bytesRead;
    }

    @Override
    public boolean isRandomAccess() {
        return delegate.isRandomAccess();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
