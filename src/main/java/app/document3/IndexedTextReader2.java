/*
 * Answers row and search queries over a source text that was already decoded into a UTF-16 file
 * and indexed by a row-index file holding one entry per 256 rows. Each row query binary-searches
 * the index for a starting block, opens a LineReader at that block's character offset and walks
 * rows forward until it reaches the target. Queries count themselves in activeReaders under the
 * monitor and uncount in a finally block. close only marks the reader retired; deleteIfUnused
 * removes the sidecar files, lock and directory once no query runs and nothing is persisted.
 */
package app.document3;

import kotlin.jvm.internal.Ref.LongRef;

import ie.StringsKt;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CancellationException;
import app.kotlin.collections.EmptyList;
import md.ListBuilder;
import w7.u_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/*
 * Manages lazy access to one generated sidecar pair (decoded UTF-16 text and a row index) kept in
 * its own directory.
 */
public final class IndexedTextReader2 implements Closeable {
    public static final byte[] HEADER =
        "UFO indexed text v1\n".getBytes(StandardCharsets.UTF_8);

    /**
     * Matches names made of the .ufo-text- prefix followed by a lowercase hexadecimal UUID.
     */
    public static final kotlin.text.Regex SIDECAR_PATTERN =
        new kotlin.text.Regex("\\.ufo-text-[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");

    public final File sourceFile;

    public final Charset charset;

    public final File cacheDir;

    public final String key;

    public final long sourceLength;

    /**
     * Channel and lock are owned by this instance; deleteIfUnused releases the lock and closes the
     * channel exactly once.
     */
    public final FileChannel lockChannel;

    public final FileLock lock;

    public final File decodedFile;

    public final File rowIndexFile;

    public final File lockFile;

    /**
     * Guards activeReaders and the flags deleteIfUnused tests, so a close racing with a query
     * cannot delete files while the query is still reading them.
     */
    public final Object monitor;

    /**
     * Each query reads this once into a local, so one call works on a single consistent snapshot
     * even if a new state is assigned meanwhile.
     */
    public volatile ReaderState index;

    /**
     * Volatile because checkNotClosed reads it outside the monitor during long scans.
     */
    public volatile boolean closed;

    /**
     * While true, close keeps the decoded and index files on disk.
     */
    public boolean persisted;

    /**
     * Number of queries currently between their registration and their finally block.
     */
    public int activeReaders;

    public boolean stale;

    public boolean deleted;

    public IndexedTextReader2(
        File sourceFile,
        Charset charset,
        File cacheDir,
        String key,
        long sourceLength,
        FileChannel lockChannel,
        FileLock lock
    ) {
        this.sourceFile = sourceFile;
        this.charset = charset;
        this.cacheDir = cacheDir;
        this.key = key;
        this.sourceLength = sourceLength;
        this.lockChannel = lockChannel;
        this.lock = lock;
        // Fixed names inside cacheDir; these are the files deleteIfUnused removes.
        this.decodedFile = new File(cacheDir, "decoded.utf16");
        this.rowIndexFile = new File(cacheDir, "rows.index");
        this.lockFile = new File(cacheDir, "reader.lock");
        this.monitor = new Object();
        this.index = new ReaderState(0, 0L, 0L, null, 63);
    }

    /*
     * Returns the number of the row that reaches the given raw byte offset, clamped to the source.
     */
    public static int rowForRawByteOffset(IndexedTextReader2 reader, long rawByteOffset) {
        try {
            // Registers before reading so a concurrent close defers deletion; the finally block
            // unregisters and lets a pending deletion run.
            synchronized (reader.monitor) {
                reader.checkNotClosed();
                reader.activeReaders++;
            }
            try {
                ReaderState state = reader.index;
                if (state.rowCount <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // For an empty raw length lastByte is -1, so the upper bound becomes 0 instead of
                // negative.
                long lastByte = state.rawByteLength - 1L;
                long target = u_2.C(rawByteOffset, 0L, lastByte < 0L ? 0L : lastByte);
                // Each index entry starts a block of 256 rows; with 600 rows the search covers
                // blocks 0 to 2 (599 / 256 = 2).
                int high = (state.rowCount - 1) / 256;
                int low = 0;
                // Finds the first block whose start offset is not below the target; the row
                // holding the target can begin in the block before, hence the step back below,
                // kept at 0.
                while (low < high) {
                    // Parses as (low + high) >>> 1; the unsigned shift keeps the midpoint
                    // non-negative even if the sum overflows.
                    int mid = low + high >>> 1;
                    if (reader.readIndexEntry(mid).rawByteOffset < target) {
                        low = mid + 1;
                        continue;
                    }
                    high = mid;
                }
                if (--low < 0) {
                    low = 0;
                }
                int rowNumber;
                try (LineReader lineReader = reader.openReader(reader.readIndexEntry(low), state.decodedCharacterOffset)) {
                    rowNumber = low * 256;
                    while (true) {
                        // Running past rowCount or out of text yields the last row; since low *
                        // 256 never exceeds rowCount - 1, the result stays within [0, rowCount -
                        // 1].
                        if (rowNumber >= state.rowCount) {
                            rowNumber = state.rowCount - 1;
                            break;
                        }
                        reader.checkNotClosed();
                        Row row = lineReader.readLine(false);
                        if (row == null) {
                            rowNumber = state.rowCount - 1;
                            break;
                        }
                        // The first row whose end reaches the target is the row containing it.
                        if (row.endRawByteOffset >= target) {
                            break;
                        }
                        rowNumber++;
                    }
                }
                // A retirement during the walk surfaces as CancellationException instead of a
                // result.
                reader.checkNotClosed();
                return rowNumber;
            } finally {
                synchronized (reader.monitor) {
                    reader.activeReaders--;
                    reader.deleteIfUnused();
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /*
     * Scans [from, to] in chunks of 32768 characters for the query, ignoring case, and reports
     * progress after each chunk. Returns the offset of the match or null.
     */
    public static final Long searchRange(
        IndexedTextReader2 reader,
        Function0 checkCancelled,
        ReaderState state,
        String query,
        LongRef scanned,
        Function1 onProgress,
        long totalToScan,
        long from,
        long to,
        boolean reverse
    ) {
        // An empty range (to below from) returns null without reading anything.
        if (to >= from) {
            long cursor;
            if (reverse) {
                cursor = to;
            } else {
                cursor = from;
            }
            while (from <= cursor && cursor <= to) {
                reader.checkNotClosed();
                checkCancelled.invoke();
                long chunkStart;
                if (reverse) {
                    // A reverse chunk ends at cursor and reaches back at most 32767 characters,
                    // never before from.
                    chunkStart = Math.max(from, cursor - 32768 + 1L);
                } else {
                    chunkStart = cursor;
                }
                if (!reverse) {
                    cursor = Math.min(to, cursor + 32768 - 1L);
                }
                long available = state.decodedCharacterOffset - chunkStart;
                long chunkLastIndex = cursor - chunkStart;
                // The window extends query.length() characters past the chunk so a match
                // straddling the chunk end is still seen; with a 5-character query a full forward
                // chunk reads 5 + 32767 characters, capped by the end of the decoded text.
                String text = reader.readWindow((int) Math.min(available, query.length() + chunkLastIndex), chunkStart);
                int found;
                if (reverse) {
                    // Starting lastIndexOf at chunkLastIndex limits reverse hits to those
                    // beginning inside the chunk.
                    found = StringsKt.lastIndexOf(text, query, (int) chunkLastIndex, true);
                } else {
                    found = StringsKt.indexOf(text, query, 0, true);
                }
                // Adds the chunk size, chunkLastIndex + 1, to the shared running total before
                // reporting it.
                long progress = scanned.element = chunkLastIndex + 1L + scanned.element;
                onProgress.invoke(new SearchProgress(progress, totalToScan));
                checkCancelled.invoke();
                if (found >= 0) {
                    long match = found + chunkStart;
                    // A hit that starts past the chunk end is ignored here; the next chunk finds
                    // it again, so each match is reported from the chunk it begins in.
                    if (match <= cursor) {
                        return match;
                    }
                }
                if (reverse) {
                    cursor = chunkStart - 1L;
                    continue;
                }
                cursor += 1L;
            }
        }
        return null;
    }

    @Override
    public final void close() {
        synchronized (monitor) {
            closed = true;
            deleteIfUnused();
        }
    }

    public final void checkNotClosed() {
        if (closed) {
            throw new CancellationException("Text reader has been retired");
        }

    }

    public final Charset getCharset() {
        return charset;
    }

    /**
     * Runs only under the monitor, and at most once because deleted is set first.
     */
    public final void deleteIfUnused() {
        if (closed && !persisted && activeReaders == 0 && !deleted) {
            deleted = true;
            if (decodedFile.exists()) {
                decodedFile.delete();
            }
            if (rowIndexFile.exists()) {
                rowIndexFile.delete();
            }
            try {
                // The channel is closed even if releasing the lock fails; both failures are handed
                // to u_2.H.
                try {
                    lock.release();
                } catch (Throwable error) {
                    u_2.H(error);
                }
            } finally {
                try {
                    lockChannel.close();
                } catch (Throwable error) {
                    u_2.H(error);
                }
            }
            // The lock file and directory go only after the data files are gone; File.delete on a
            // directory succeeds only when it is empty.
            if (!decodedFile.exists() && !rowIndexFile.exists()) {
                lockFile.delete();
            }
            if (!decodedFile.exists() && !rowIndexFile.exists() && !lockFile.exists()) {
                cacheDir.delete();
            }
        }

    }

    /**
     * Each entry is three big-endian longs, 24 bytes: raw byte offset, characters before, and a
     * packed long.
     */
    public final IndexEntry readIndexEntry(int index) {
        try (RandomAccessFile input = new RandomAccessFile(rowIndexFile, "r")) {
            input.seek(((long) index) * 24L);
            long rawByteOffset = input.readLong();
            long charactersBefore = input.readLong();
            long eolAndByteEnd = input.readLong();
            // The packed long holds firstCharacterOffset shifted left by one with the line-ending
            // flag in bit 0; 2001 decodes to offset 1000 with the flag set.
            return new IndexEntry((int) (eolAndByteEnd >>> 1), rawByteOffset, charactersBefore, (1L & eolAndByteEnd) != 0L);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final LineReader openReader(IndexEntry entry, long totalCharacters) {
        try {
            FileInputStream stream = new FileInputStream(decodedFile);

            try {
                // UTF-16 uses two bytes per char, so character offset 1000 is byte 2000.
                stream.getChannel().position(entry.firstCharacterOffset * 2);
                return new LineReader(
                    new BufferedReader(new IndexedTextReader(stream), 32768),
                    entry.firstCharacterOffset,
                    entry.rawByteOffset,
                    entry.charactersBefore,
                    totalCharacters,
                    entry.firstRowHadLineEnding,
                    null,
                    128
                );
            } catch (Throwable error) {
                // The stream is closed here only if building the LineReader fails; otherwise the
                // caller's try-with-resources closing the LineReader owns it.
                stream.close();
                throw error;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final String readWindow(int length, long characterOffset) {
        try {
            checkNotClosed();
            // Windows hold at most 65536 characters.
            if (characterOffset < 0L || length < 0 || length >= 65537) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            char[] contents = new char[length];
            try (FileInputStream stream = new FileInputStream(decodedFile)) {
                stream.getChannel().position(characterOffset * 2);
                try (IndexedTextReader reader = new IndexedTextReader(stream)) {
                    int filled = 0;
                    while (filled < length) {
                        checkNotClosed();
                        int read = reader.read(contents, filled, length - filled);
                        if (read < 0) {
                            // A stream that ends before length characters arrive means the decoded
                            // file is shorter than the state claims.
                            throw new IOException("Indexed text window is incomplete");
                        }

                        filled += read;
                    }
                }
            }
            checkNotClosed();
            return new String(contents);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns the row containing a decoded character offset, numbered by its absolute row index.
     */
    public final Row findRow(long characterOffset, Function0 checkCancelled) {
        try {
            synchronized (monitor) {
                checkNotClosed();
                activeReaders = activeReaders + 1;
            }
            try {
                ReaderState state = index;
                int rowCount = state.rowCount;
                if (rowCount <= 0 || 0L > characterOffset || characterOffset > state.decodedCharacterOffset) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Finds the last block whose first character offset is at or before the target.
                int end = (rowCount - 1) / 256;
                int start = 0;
                while (start < end) {
                    checkCancelled.invoke();
                    // Takes the upper midpoint so start = mid always advances; with start 0 and
                    // end 1, mid is 1, not 0.
                    int mid = start + end + 1 >>> 1;
                    if (readIndexEntry(mid).firstCharacterOffset <= characterOffset) {
                        start = mid;
                        continue;
                    }
                    end = mid - 1;
                }

                Row found = null;
                try (LineReader reader = openReader(readIndexEntry(start), state.decodedCharacterOffset)) {
                    int rowNumber = start * 256;
                    while (rowNumber < state.rowCount) {
                        checkNotClosed();
                        checkCancelled.invoke();
                        Row row = reader.readLine(true);
                        if (row == null) {
                            break;
                        }

                        found = Row.withRowNumber(row, rowNumber);
                        // An offset equal to the text end belongs to the final row, so the last
                        // row is returned even when the offset is not below its end.
                        if (characterOffset < found.endCharacterOffset || rowNumber == state.rowCount - 1) {
                            break;
                        }
                        rowNumber++;
                    }
                    // Reached only if the decoded text yields no row at all from the block start.
                    if (found == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                }
                checkNotClosed();
                return found;
            } finally {
                synchronized (monitor) {
                    activeReaders = activeReaders - 1;
                    deleteIfUnused();
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns up to limit consecutive rows starting at row offset, each tagged with its row
     * number.
     */
    public final List readRows(int offset, int limit, Function0 checkCancelled) {
        try {
            synchronized (monitor) {
                checkNotClosed();
                activeReaders = activeReaders + 1;
            }
            try {
                // limit must lie in [0, 128]; offset equal to rowCount is allowed and yields an
                // empty list.
                if (limit < 0 || limit >= 129) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ReaderState state = index;
                if (offset < 0 || offset > state.rowCount) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                List rows;
                if (limit == 0 || offset == state.rowCount) {
                    rows = EmptyList.INSTANCE;
                } else {
                    // Rows from the block start up to offset are read with false and discarded;
                    // the rows returned are read with true.
                    int block = offset / 256;
                    try (LineReader reader = openReader(readIndexEntry(block), state.decodedCharacterOffset)) {
                        int rowNumber = block * 256;
                        while (true) {
                            if (rowNumber >= offset) {
                                ListBuilder builder = u_2.N();
                                for (; builder.size() < limit && rowNumber < state.rowCount; rowNumber++) {
                                    checkNotClosed();
                                    checkCancelled.invoke();
                                    Row line = reader.readLine(true);
                                    if (line == null) {
                                        break;
                                    }

                                    builder.add(Row.withRowNumber(line, rowNumber));
                                }
                                rows = u_2.p(builder);
                                break;
                            }
                            checkCancelled.invoke();
                            // Text ending before offset is reached gives an empty list rather than
                            // an error.
                            if (reader.readLine(false) == null) {
                                rows = EmptyList.INSTANCE;
                                break;
                            }
                            rowNumber++;
                        }
                    }
                }
                checkNotClosed();
                return rows;
            } finally {
                synchronized (monitor) {
                    activeReaders = activeReaders - 1;
                    deleteIfUnused();
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it; the RuntimeException
     * return type lets callers write throw sneakyThrow(error).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
