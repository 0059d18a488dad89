/*
 * Input stream that reads at most entry.length bytes of the document's underlying file and reports
 * end of stream once remaining reaches zero. Reads start at the file's current position, so the
 * caller must seek to entry.start first. The guard runs before each read or skip.
 */
package app.document2;

import java.io.IOException;
import java.io.InputStream;

public final class RangeFileInputStream extends InputStream {
    public long remaining;
    public final TimeRange entry;
    public final kotlin.jvm.functions.Function0 guard;
    public final PdfDocument2 file;

    public RangeFileInputStream(TimeRange entry, kotlin.jvm.functions.Function0 guard, PdfDocument2 file) {
        this.entry = entry;
        this.guard = guard;
        this.file = file;
        this.remaining = entry.length;
    }

    public int read() throws IOException {
        if (this.remaining == 0L) return -1;
        this.guard.invoke();
        int result = this.file.file.read();
        if (result >= 0) {
            this.remaining = -1L + this.remaining;
        }
        return result;
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) return 0;
        if (this.remaining == 0L) return -1;
        this.guard.invoke();
        // The cast is exact because the minimum never exceeds length, which is an int.
        int bytesRead = this.file.file.read(buffer, offset, (int) Math.min(length, this.remaining));
        if (bytesRead > 0) {
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }

    public long skip(long n) throws IOException {
        this.guard.invoke();
        long skipAmount = o7.t_2.v(n, 0L, this.remaining);
        // The target is entry.start plus the bytes already consumed plus the skip: with start 100,
        // length 50, remaining 30 and a skip of 5, it seeks to 125.
        this.file.file.seek((this.entry.start + this.entry.length - this.remaining) + skipAmount);
        this.remaining -= skipAmount;
        return skipAmount;
    }

}
