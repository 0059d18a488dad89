/*
 * Wraps an input stream to count every byte read or skipped against a per-entry cap and a shared
 * InspectionBudget. Each read or skip checks the isActive callback before and after the underlying
 * call, shrinks the request to the remaining allowance, and then records the bytes actually
 * transferred. Going past the entry cap throws EntryTooLargeException, and going past a non-null
 * budget limit throws DecompressionLimitException.
 */
package ooxml;

import app.util.l_2;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;
import odf.InspectionBudget;
import app.opener.StringHelper;
import kotlin.jvm.functions.Function0;

public final class SizeLimitedInputStream extends FilterInputStream {
    /**
     * Counts only this stream, while totalCounter tallies across every stream sharing the budget.
     */
    public long bytesRead;
    public final long maxBytes;
    public final String path;
    public final InspectionBudget totalCounter;
    public final kotlin.jvm.functions.Function0 isActive;

    public SizeLimitedInputStream(InputStream delegate, String path, long j, InspectionBudget totalCounter, kotlin.jvm.functions.Function0 isActive) {
        super(delegate);
        l_2.g(path, "path");
        l_2.g(isActive, "isActive");
        this.path = path;
        this.maxBytes = j;
        this.totalCounter = totalCounter;
        this.isActive = isActive;
    }

    /**
     * The entry cap is tested first, so an oversized entry throws before its bytes reach the
     * budget. The budget is updated under its own lock because it may be shared, and a null limit
     * means it only counts.
     */
    public final void recordBytes(Number bytes) throws EntryTooLargeException, DecompressionLimitException {
        long longValue = bytes.longValue();
        long j = this.bytesRead + longValue;
        this.bytesRead = j;
        if (j > this.maxBytes) {
            throw new EntryTooLargeException(this.maxBytes, null, this.path);
        }
        InspectionBudget budget = this.totalCounter;
        synchronized (budget) {
            budget.consumed += longValue;
            Long limit = budget.limit;
            if (limit == null) {
                return;
            }
            long limitValue = limit;
            if (budget.consumed > limitValue) {
                throw new DecompressionLimitException(limitValue);
            }
        }
    }

    public final void checkCancelled() {
        if (!((Boolean) this.isActive.invoke()).booleanValue()) {
            throw new CancellationException("OOXML package inspection was cancelled.");
        }
    }

    @Override
    public int read() throws IOException {
        checkCancelled();
        int i = super.read();
        // A second check catches a cancellation that happened while the underlying read was
        // blocked, before the byte is handed back.
        checkCancelled();
        if (i >= 0) {
            recordBytes(1);
        }
        return i;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        l_2.g(buffer, "buffer");
        checkCancelled();
        int length = buffer.length;
        // A bad range throws even when len is 0, because this check comes before the zero-length
        // shortcut.
        if (off < 0 || len < 0 || length < 0 || off > length - len) {
            throw new IndexOutOfBoundsException(StringHelper.newRangeMessage(off, off, "Range [", ", ", " + ").append(len).append(") out of bounds for length ").append(length).toString());
        }
        if (len == 0) {
            return 0;
        }
        // Read at most one byte past the remaining allowance so an oversized entry is detected.
        long j = this.maxBytes - this.bytesRead;
        // Traced: with maxBytes 100 and bytesRead 100 the allowance is 0, so at most 1 byte is
        // requested, and reading it brings the count to 101 and throws. A negative allowance also
        // asks for 1 byte. Adding 1 cannot overflow, because the cast branch runs only below
        // Integer.MAX_VALUE.
        int i = super.read(buffer, off, Math.min(len, Math.min(j >= 0 ? j >= 2147483647L ? Integer.MAX_VALUE : ((int) j) + 1 : 1, this.totalCounter.clampToBudget(len))));
        checkCancelled();
        if (i > 0) {
            recordBytes(Integer.valueOf(i));
        }
        return i;
    }

    @Override
    public long skip(long n) throws IOException {
        checkCancelled();
        if (n <= 0) {
            return 0L;
        }
        long j = this.maxBytes - this.bytesRead;
        // Only the clampToBudget argument is narrowed to int, while the amount passed to
        // super.skip stays a long.
        int requested = (int) (n <= 2147483647L ? n : 2147483647L);
        long j2 = super.skip(Math.min(n, Math.min((long) (j >= 0 ? j >= 2147483647L ? Integer.MAX_VALUE : ((int) j) + 1 : 1), (long) this.totalCounter.clampToBudget(requested))));
        checkCancelled();
        if (j2 > 0) {
            // Skipped bytes are charged like read ones, so skipping cannot get past either limit.
            recordBytes(Long.valueOf(j2));
        }
        return j2;
    }
}
