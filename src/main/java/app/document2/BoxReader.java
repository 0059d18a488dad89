/*
 * Walks a byte range of a seekable source as a run of size-prefixed boxes and passes each box's
 * payload range and four-character type to a callback, while enforcing shared limits. Every header
 * read goes through readBytes, which checks cancellation, bounds and a byte budget that adds up
 * over all reads. Before each box, checkCount raises a box counter that also adds up across all
 * forEachBox calls on this reader. runGuarded wraps a parsing step so that limit and parse
 * failures become issues recorded on the collector instead of escaping.
 */
package app.document2;

import app.docs.CommonUtils;
import app.zip.SeekableByteSource;
import java.util.concurrent.CancellationException;

public final class BoxReader implements AutoCloseable {
    public final SeekableByteSource source;
    public final EntryCollector guard;
    public final kotlin.jvm.functions.Function0 closer;
    /**
     * Taken once at construction; all bounds checks in readBytes and forEachBox compare against
     * this value.
     */
    public final long size;
    /**
     * Running total of bytes requested through readBytes over the reader's life; nothing here
     * resets it.
     */
    public long bytesRead;
    public int structureCount;

    public BoxReader(SeekableByteSource source, EntryCollector guard, kotlin.jvm.functions.Function0 closer) {
        this.source = source;
        this.guard = guard;
        this.closer = closer;
        this.size = source.getSize();
    }

    /**
     * Nested boxes can be walked by calling this again with a payload range received in action.
     */
    public final void forEachBox(long start, long end, kotlin.jvm.functions.Function1 action) {
        if (start < 0 || end > this.size || start > end) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long offset = start;
        while (offset < end) {
            checkCount();
            long remaining = end - offset;
            if (remaining < 8) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long headerSize = 8;
            byte[] header = readBytes(8, offset);
            // Example: at offset 100 with 500 bytes remaining, a size of 40 gives a box with
            // payload 108 to 140, and the loop moves on to 140.
            long boxSize = DocumentUtils2.readUInt32(header, 0, false);
            if (boxSize == 1) {
                if (remaining < 16) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // A size of 1 means the real size is the 64-bit value right after the first 8
                // bytes, so the payload starts 16 bytes in.
                boxSize = DocumentUtils2.readLong(0, readBytes(8, offset + 8));
                headerSize = 16;
            }
            // A size of zero means the box runs to the end of the range.
            if (boxSize == 0) {
                boxSize = remaining;
            }
            // Because a box is never smaller than its header of at least 8 bytes, offset always
            // moves forward and the loop ends.
            if (boxSize < headerSize || boxSize > remaining) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            action.invoke(new TextBox(offset + headerSize, offset + boxSize, AdmissionDigests.bytesToLatin1String(header, 4, 4)));
            offset += boxSize;
        }
    }

    @Override
    public final void close() {
        this.closer.invoke();
    }

    public final byte[] readBytes(int length, long position) {
        EntryCollector collector = this.guard;
        collector.checkCancelled();
        if (position < 0 || length < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long count = length;
        if (position > this.size || count > this.size - position) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The budget is checked before any bytes are counted, so bytesRead never exceeds maxReadBytes.
        // A read that then fails still counts toward the budget.
        if (count > collector.limits.maxReadBytes - this.bytesRead) {
            throw new ReportException(ParseLimitKind.ByteLimit);
        }
        this.bytesRead += count;
        byte[] bytes = new byte[length];
        if (CommonUtils.readFullyAt(this.source, position, bytes, length)) {
            return bytes;
        }
        throw new IllegalArgumentException("The file ends early.");
    }

    public final void checkCount() {
        EntryCollector collector = this.guard;
        collector.checkCancelled();
        // The 20001st call throws, and each box visited counts once.
        int count = this.structureCount + 1;
        this.structureCount = count;
        collector.limits.getClass();
        if (count > 20000) {
            throw new ReportException(ParseLimitKind.CountLimit);
        }
    }

    public final void runGuarded(MetadataSource metadataSource, kotlin.jvm.functions.Function0 block) {
        EntryCollector collector = this.guard;
        try {
            block.invoke();
        } catch (CancellationException e) {
            // Cancellation is rethrown so it stops the whole parse instead of being recorded as
            // damage.
            throw e;
        } catch (ReportException failure) {
            collector.addIssue(failure.report, metadataSource);
        } catch (Exception error) {
            // Any other exception, including the requirement failures above, is recorded as a
            // damaged block; the step is abandoned and the caller carries on.
            collector.addIssue(ParseLimitKind.DamagedBlock, metadataSource);
        }
    }
}
