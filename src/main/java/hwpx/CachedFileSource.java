/*
 * Reads byte ranges from a RandomAccessFile of known size, keeping one 65536-byte aligned block in
 * memory so that nearby small reads reuse it instead of seeking again. readAt checks bounds and
 * sends reads of 65536 bytes or more straight to readFully. Smaller reads are copied out of the
 * cached block, and the next aligned block is loaded whenever the position leaves it. The cache
 * fields are plain mutable state without locking.
 */
package hwpx;

import app.kotlin.collections.ArrayUtils;
import app.util.Checks;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class CachedFileSource implements RandomAccessSource {

    public final RandomAccessFile file;
    public final long fileSize;
    public final byte[] blockBuffer = new byte[65536];
    /**
     * -1 marks an empty cache; otherwise the file offset of the block in blockBuffer, always a
     * multiple of 65536.
     */
    public long cachedOffset = -1L;
    /**
     * Count of valid bytes in blockBuffer; below 65536 only for the last block of the file.
     */
    public int cachedLength;

    public CachedFileSource(RandomAccessFile file, long fileSize) {
        this.file = file;
        this.fileSize = fileSize;
    }

    @Override
    public final long blockSize() {
        return 65536L;
    }

    @Override
    public final long getSize() {
        return this.fileSize;
    }

    @Override
    public final void readAt(long offset, byte[] destination, int dstOffset, int length) {
        try {
            Checks.checkParameter(destination, "destination");
            // Rejects negative offsets or lengths and any range ending past fileSize, with
            // InvalidHeader.
            if (offset < 0L || length < 0 || offset + length > this.fileSize) {
                throw new HwpxException(FileIssue.InvalidHeader);
            }
            if (length == 0) return;
            //large reads bypass the block buffer
            if (length >= 65536) {
                readFully(offset, destination, dstOffset, length);
                return;
            }
            int remaining = length;
            long position = offset;
            int target = dstOffset;
            while (remaining > 0) {
                if (this.cachedOffset < 0L
                    || position < this.cachedOffset
                    || position >= this.cachedOffset + this.cachedLength) {
                    // Example: position 70000 with fileSize 80000 loads the block at 65536 with
                    // length min(65536, 14464) = 14464, and copying starts at index 4464.
                    final long blockStart = position - position % 65536;
                    final int blockLength = (int) Math.min(65536L, this.fileSize - blockStart);
                    readFully(blockStart, this.blockBuffer, 0, blockLength);
                    this.cachedOffset = blockStart;
                    this.cachedLength = blockLength;
                }
                final int blockIndex = (int) (position - this.cachedOffset);
                // A read crossing a block edge is split: at position 65530 with 10 bytes left, 6
                // come from this block and the loop reloads for the other 4.
                final int batch = Math.min(remaining, this.cachedLength - blockIndex);
                // An empty batch would leave remaining unchanged and loop forever, so it fails
                // with Io instead.
                if (batch <= 0) {
                    throw new HwpxException(FileIssue.Io);
                }
                ArrayUtils.copyRange(this.blockBuffer, target, blockIndex, destination, blockIndex + batch);
                remaining -= batch;
                position += batch;
                target += batch;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void readFully(long offset, byte[] destination, int offsetInDestination, int bytes) throws IOException, HwpxException {
        // RandomAccessFile.read may return fewer bytes than asked, so the loop repeats until the
        // count is reached; -1 means the file ended early.
        this.file.seek(offset);
        int done = 0;
        while (done < bytes) {
            final int read = this.file.read(destination, offsetInDestination + done, bytes - done);
            if (read < 0) {
                throw new HwpxException(FileIssue.Io);
            }
            done += read;
        }
    }

    @Override
    public final void close() throws IOException {
        // Closes the underlying file; blockBuffer keeps its last block, but any later read that
        // needs the file fails.
        this.file.close();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
