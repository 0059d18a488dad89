/*
 * Gives bounded random access to one columnar file opened read-only. Every read first calls the
 * cancellation callback and checks a deadline set when the file was opened, then enforces per-read
 * and total byte limits. Reads over 64 KiB go straight to the file; smaller ones are assembled
 * from a small map of 64 KiB aligned blocks. Checked I/O exceptions escape unwrapped through
 * rethrow.
 */
package app.arrow;

import app.docs.DocUtils;
import office.util.OfficeUtilsKt;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ColumnarFileReader implements AutoCloseable {
    public final kotlin.jvm.functions.Function0 cancellation;

    public final RandomAccessFile file;

    public final long fileSize;

    /**
     * Deadline in nanoseconds, fixed in the constructor and compared on each ensureActive call.
     */
    public final long deadlineNanos;

    /**
     * Maps aligned block starts to their bytes and holds at most four entries.
     */
    public final LinkedHashMap blockCache;

    /**
     * Bytes fetched from disk over the reader's lifetime, cache fills included; capped at 128 MiB.
     */
    public long totalBytesRead;

    public long pendingBytes;

    /**
     * Cumulative reservation counter capped at 8 MiB; nothing here lowers it.
     */
    public long reservedBytes;

    public ColumnarFileReader(File file, kotlin.jvm.functions.Function0 cancellation) {
        try {
            this.cancellation = cancellation;
            RandomAccessFile randomAccessFile = DocUtils.openReadOnly(file);
            this.file = randomAccessFile;
            long length = randomAccessFile.length();
            this.fileSize = length;
            // Reads must finish within 15 seconds of opening the file.
            this.deadlineNanos = rb.f_2.G(ue.d_2.a(), rb.a_2.h0(15, ue.c_2.SECONDS), ue.c_2.NANOSECONDS);
            this.blockCache = new LinkedHashMap();
            // Files under 4 bytes or over 2^44 bytes are refused, and the handle is closed first
            // so it does not leak.
            if (4 > length || length >= 17592186044417L) {
                randomAccessFile.close();
                OfficeUtilsKt.failColumnar("This columnar table exceeds the source size limit.");
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void reserveBytes(long count) {
        long reserved = this.reservedBytes + count;
        this.reservedBytes = reserved;
        OfficeUtilsKt.require(reserved <= 8388608);
    }

    public final void ensureActive() {
        this.cancellation.invoke();
        // A non-negative result is treated as the deadline having passed.
        long elapsed = ue.e_2.a(this.deadlineNanos);
        if (elapsed >= 0) {
            OfficeUtilsKt.failColumnar("This columnar table exceeded the read time limit.");
            throw null;
        }
    }

    @Override
    public final void close() throws IOException {
        this.file.close();
    }

    public final byte[] readBytes(int length, long offset) {
        try {
            ensureActive();
            long size = this.fileSize;
            // A single read is limited to 16 MiB and must lie wholly inside the file.
            if (length < 0 || length >= 16777217 || offset < 0 || offset > size || length > size - offset) {
                OfficeUtilsKt.failColumnar("This columnar table has an invalid or oversized byte range.");
                throw null;
            }
            RandomAccessFile randomAccessFile = this.file;
            // Large reads bypass the block cache but still count toward the 128 MiB total.
            if (length > 65536) {
                long total = this.totalBytesRead + length;
                this.totalBytesRead = total;
                OfficeUtilsKt.require(total <= 134217728);
                byte[] bytes = new byte[length];
                randomAccessFile.seek(offset);
                randomAccessFile.readFully(bytes);
                return bytes;
            }
            // Small reads go through a cache of at most four 64 KiB blocks.
            byte[] result = new byte[length];
            int copied = 0;
            while (copied < length) {
                long position = offset + copied;
                long blockSize = 65536;
                // Blocks start on 64 KiB boundaries: position 70000 falls in the block at 65536,
                // and the last block of the file may be shorter.
                long blockStart = blockSize * (position / blockSize);
                Long key = Long.valueOf(blockStart);
                LinkedHashMap cache = this.blockCache;
                byte[] block = (byte[]) cache.get(key);
                if (block == null) {
                    long totalBefore = this.totalBytesRead;
                    int blockLength = (int) Math.min(65536L, size - blockStart);
                    long total = blockLength + totalBefore;
                    this.totalBytesRead = total;
                    OfficeUtilsKt.require(total <= 134217728);
                    block = new byte[blockLength];
                    randomAccessFile.seek(blockStart);
                    randomAccessFile.readFully(block);
                    // When four blocks are held, one key is dropped before the new block goes in,
                    // so the cache stays at four.
                    if (cache.size() == 4) {
                        Set keys = cache.keySet();
                        cache.remove(vd.o_2.r0(keys));
                    }
                    cache.put(Long.valueOf(blockStart), block);
                }
                int blockOffset = (int) (position - blockStart);
                // Copies only up to the end of this block; a range that crosses a boundary
                // continues with the next block on the following pass.
                int count = Math.min(length - copied, block.length - blockOffset);
                vd.l_2.V0(block, copied, blockOffset, result, blockOffset + count);
                copied += count;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
