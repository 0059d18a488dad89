/*
 * Reads little-endian values from the payload of one record and stops at its remaining byte count,
 * so reads can't run into the next record's header. Every byte read or skipped lowers remaining,
 * and going past it or reaching end of stream raises TruncatedRecord. Strings add to the
 * workbook's counters and cost checks, and long loops call the workbook's progress tracker.
 */
package app.spreadsheet;

import app.document.util.BitmapUtils;
import app.util.RuntimeChecks;

import biff.BiffErrorType;
import biff.LimitKind;

import java.io.BufferedInputStream;

public final class RecordReader {
    public final WorkbookParser workbook;
    public final BufferedInputStream stream;
    /**
     * Bytes left in this payload. After the handler returns, mode 0 of DispatchLambda skips
     * whatever is left.
     */
    public int remaining;

    public RecordReader(WorkbookParser workbook, BufferedInputStream stream, int remaining) {
        this.workbook = workbook;
        this.stream = stream;
        this.remaining = remaining;
    }

    /**
     * Builds 32 bits from two little-endian shorts, so the result can be negative; readUnsignedInt
     * gives the non-negative form.
     */
    public final int readInt() {
        return readUnsignedShort() | (readUnsignedShort() << 16);
    }

    /**
     * Reads an unsigned value that must be below limit. For example, with limit 10 a value of 9 is
     * returned and 10 is malformed.
     */
    public final int readIndex(int limit) {
        long start = readUnsignedInt();
        if (start >= limit) {
            BitmapUtils.raiseMalformed();
            throw null;
        }
        return (int) start;
    }

    public final void skip(int count) {
        try {
            // A negative count, or one larger than the bytes left, is a truncated record.
            if (count < 0 || count > this.remaining) {
                BitmapUtils.raise(BiffErrorType.TruncatedRecord);
                throw null;
            }
            while (count > 0) {
                this.workbook.progressTracker.invoke();
                // Skips in chunks of at most 8192 bytes. When skip makes no progress, one byte is
                // read instead, which also lowers remaining and raises at end of stream.
                int size = (int) this.stream.skip(Math.min(count, 8192));
                if (size > 0) {
                    count -= size;
                    this.remaining -= size;
                } else {
                    readUnsignedByte();
                    count--;
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final String readString(int limit) {
        long length = readUnsignedInt();
        // length counts UTF-16 units of 2 bytes each and must not exceed limit or the bytes left.
        // For example, length 3 needs 6 bytes and charges 46.
        if (length <= limit && 2 * length <= this.remaining) {
            WorkbookParser parser = this.workbook;
            // Adds length to the styleBytes counter as it stands and caps the total at 2097152
            // decoded characters.
            long decoded = parser.styleBytes += length;
            WorkbookParser.checkLimit(LimitKind.DecodedCharacters, 2097152L, decoded);
            parser.charge2(40 + (2 * length));
            StringBuilder builder = new StringBuilder();
            int count = (int) length;
            for (int index = 0; index < count; index++) {
                // Progress is reported once every 256 characters.
                if ((index & 0xFF) == 0) {
                    parser.progressTracker.invoke();
                }
                builder.append((char) readUnsignedShort());
            }
            String s = builder.toString();
            RuntimeChecks.checkExpression(s, "toString(...)");
            return s;
        }
        BitmapUtils.raise(BiffErrorType.InvalidSharedStrings);
        throw null;
    }

    public final int readUnsignedShort() {
        // Low byte first: bytes 0x34 0x12 give 0x1234.
        return readUnsignedByte() | (readUnsignedByte() << 8);
    }

    public final long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public final int readUnsignedByte() {
        try {
            BiffErrorType truncated = BiffErrorType.TruncatedRecord;
            // remaining is checked before reading, so the stream never moves past the end of this
            // record.
            if (this.remaining <= 0) {
                BitmapUtils.raise(truncated);
                throw null;
            }
            int read = this.stream.read();
            if (read < 0) {
                BitmapUtils.raise(truncated);
                throw null;
            }
            this.remaining--;
            return read;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final int readByte() {
        return readUnsignedByte();
    }

    public final void skipBytes(int count) {
        skip(count);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
