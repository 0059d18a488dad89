/*
 * Reads byte ranges from a read-only file and walks size-and-type box headers. Each read is
 * charged against the shared ContentCollector's byte limit, and each box step counts toward a
 * fixed cap of 20000 operations. readBoxes reads each header through readBytes and passes the
 * content range and type (header bytes 4 to 7) to the callback as a BoxInfo. runGuarded turns
 * limit and parse failures into issues on the collector, while cancellation still propagates.
 */
package app.document3;

import app.document2.MetadataSource;
import app.document2.ParseLimitKind;
import app.document2.ReportException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.CancellationException;

public final class BoundedFileReader implements AutoCloseable {
    public final RandomAccessFile reader;
    public final File file;

    public final ContentCollector budget;
    /**
     * Captured once when the file is opened, so every range check uses the length the file had at
     * that moment.
     */
    public final long fileLength;
    public int opCount = 0;
    /**
     * Running total across all readBytes calls for this reader; it is increased before the seek,
     * so a read that then fails still uses budget.
     */
    public long bytesRead = 0;

    public BoundedFileReader(File file, ContentCollector budget) {
        try {
            this.file = file;
            this.budget = budget;
            this.reader = new RandomAccessFile(file, "r");
            this.fileLength = reader.length();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Reads {@code bytesToRead} bytes at {@code offset} and charges them to the byte budget. */
    public byte[] readBytes(int bytesToRead, long offset) {
        BoundedFileReader b = this;
        b.budget.checkCancelled();

        // The subtraction form avoids overflow in offset + bytesToRead; for example, fileLength
        // 100, offset 96 and bytesToRead 8 fails because 8 > 4.
        if (!(offset >= 0 && bytesToRead >= 0 && offset <= b.fileLength && (long) bytesToRead <= b.fileLength - offset)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Compares the request with the remaining budget, byteLimit minus bytesRead.
        if ((long) bytesToRead > b.budget.limits.byteLimit - b.bytesRead) {
            throw new ReportException(ParseLimitKind.ByteLimit);
        }
        b.bytesRead += bytesToRead;
        try {
            reader.seek(offset);
            byte[] buffer = new byte[bytesToRead];
            b.reader.readFully(buffer);
            return buffer;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Walks the boxes between {@code start} and {@code endExclusive}, passing each one to the callback. */
    public void readBoxes(
            long start,
            long endExclusive,
            Function1 callback) {
        if (start < 0 || endExclusive > fileLength || start > endExclusive) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        while (start < endExclusive) {
            this.countOperation();

            // This is the space left in the range, not the box's own size.
            long payloadLength = endExclusive - start;
            if (payloadLength < 8) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            int headerSize = 8;
            byte[] header = this.readBytes(8, start);
            long boxSize = ByteUtils.readUInt32(0, false, header);

            // A size of 1 means a 64-bit size follows the header.
            if (boxSize == 1) {
                if (payloadLength < 16) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                byte[] extended = this.readBytes(8, start + 8);
                boxSize = ByteUtils.readLong(0, extended);
                headerSize = 16;
            }

            // A size of 0 means the box runs to the end of the range.
            if (boxSize == 0) {
                boxSize = payloadLength;
            }

            // Rejects boxes smaller than their header or longer than the range; for example,
            // boxSize 120 at start 0 with end 100 fails. Requiring at least headerSize guarantees
            // start advances, so the loop ends.
            if ((boxSize < headerSize) || (boxSize > payloadLength)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            long contentStart = start + headerSize;
            long contentEnd = start + boxSize;
            callback.invoke(new BoxInfo(contentStart, contentEnd, ByteUtils.readString(header, 4, 4)));

            start = contentEnd;
        }
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }

    public void countOperation() {
        budget.checkCancelled();

        opCount = opCount + 1;
        // The count covers the reader's whole lifetime, not a single readBoxes call.
        if (opCount > 20000) {
            throw new ReportException(ParseLimitKind.CountLimit);
        }
    }

    /** Runs the callback and records limit or parse failures as issues for the given box. */
    public void runGuarded(MetadataSource boxContext, Function0 callback) {
        BoundedFileReader b = this;

        try {
            callback.invoke();
        } catch (CancellationException cancellationException) {
            throw cancellationException;
        } catch (ReportException limitException) {
            b.budget.addIssue(limitException.report, boxContext);
        } catch (Exception exception) {
            b.budget.addIssue(ParseLimitKind.DamagedBlock, boxContext);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at run time and the checked exception
        // escapes undeclared; callers write throw sneakyThrow(e) so the compiler sees that control
        // ends there.
        throw (T) thrown;
    }
}
