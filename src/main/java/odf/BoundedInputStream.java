/*
 * Wraps a stream read from an ODF package so that each read and skip enforces a per-entry byte
 * limit, a shared inspection budget and a cancellation callback. Each read or skip caps its
 * request by the entry limit and by maxRequest, calls the delegate, checks cancellation again, and
 * then charges only the bytes actually returned. countBytes adds those bytes to both totals and
 * throws once either limit is passed.
 */
package odf;

import io.files.FileUtilsKt;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

public final class BoundedInputStream extends InputStream {
    /**
     * Returns a Boolean, and reads continue only while it returns true.
     */
    public final kotlin.jvm.functions.Function0 cancelCheck;
    public final long checkInterval;
    public final InputStream delegate;
    /**
     * May be shared by several streams. Its used counter is changed only while holding a lock on
     * the budget object.
     */
    public final InspectionBudget inspectionBudget;
    public final Long inspectionLimit;
    public final long limitBytes;
    public final String path;
    public long totalBytes;

    public BoundedInputStream(InputStream delegate, String path, long limitBytes, InspectionBudget inspectionBudget, kotlin.jvm.functions.Function0 cancelCheck, long checkInterval, Long inspectionLimit) {
        super();
        le.k_2.g(path, "path");
        this.delegate = delegate;
        this.path = path;
        this.limitBytes = limitBytes;
        this.inspectionBudget = inspectionBudget;
        this.cancelCheck = cancelCheck;
        this.checkInterval = checkInterval;
        this.inspectionLimit = inspectionLimit;
    }

    public final void checkCancelled() {
        if (!(Boolean) this.cancelCheck.invoke()) {
            throw new CancellationException("ODF package inspection was cancelled.");
        }
    }

    public final void countBytes(Number bytesRead) throws IOException {
        long count = bytesRead.longValue();
        // The total is stored before the check, so after a throw totalBytes already includes the
        // overrun.
        long total = this.totalBytes + count;
        this.totalBytes = total;
        if (total > this.limitBytes) {
            throw new EntryTooLargeException(this.limitBytes, this.path);
        }
        OdfPreview2.checkCompressionRatio(this.path, total, this.checkInterval, this.inspectionLimit);
        InspectionBudget budget = this.inspectionBudget;
        // This is the same lock that maxRequest takes, so the counter and the request caps are
        // read and written under one monitor. A null limit still adds to used but never throws.
        synchronized (budget) {
            budget.used += count;
            Long limit = budget.limit;
            if (limit == null) {
                return;
            }
            long limitValue = limit;
            if (budget.used > limitValue) {
                throw new OdfContentException("ODF package decompressed more data than the inspection budget allows. Limit: " + limitValue + " bytes.");
            }
        }
    }

    @Override
    public int available() throws IOException {
        return this.delegate.available();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void mark(int readLimit) {
        this.delegate.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return this.delegate.markSupported();
    }

    @Override
    public int read() throws IOException {
        checkCancelled();
        int value = this.delegate.read();
        // Cancellation is checked again after the delegate returns, so a cancel raised during a
        // blocking read throws before the byte is counted. A result of -1 at end of stream is
        // never counted.
        checkCancelled();
        if (value >= 0) {
            countBytes(1);
        }
        return value;
    }

    @Override
    public void reset() throws IOException {
        // totalBytes and the budget are not rolled back, so bytes read again after a reset are
        // counted again.
        this.delegate.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        checkCancelled();
        if (n <= 0) {
            return 0L;
        }
        long remaining = this.limitBytes - this.totalBytes;
        // request clamps n to int range for maxRequest. Example: with limitBytes 100 and
        // totalBytes 95 the cap is 6, so skipping 6 bytes brings the total to 101 and countBytes
        // throws EntryTooLargeException.
        int request = (int) (n <= 2147483647L ? n : 2147483647L);
        // Allows one byte past the limit so that exceeding it is detected.
        long toSkip = Math.min(n, Math.min((long) (remaining >= 0L ? remaining >= 2147483647L ? Integer.MAX_VALUE : 1 + (int) remaining : 1), (long) this.inspectionBudget.maxRequest(request)));
        long skipped = this.delegate.skip(toSkip);
        checkCancelled();
        if (skipped > 0) {
            countBytes(skipped);
        }
        return skipped;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        le.k_2.g(buffer, "buffer");
        checkCancelled();
        FileUtilsKt.checkBounds(offset, length, buffer.length);
        // A zero-length read returns 0 without touching the delegate or the counters.
        if (length == 0) {
            return 0;
        }
        long remaining = this.limitBytes - this.totalBytes;
        // Allows one byte past the limit so that exceeding it is detected.
        int toRead = Math.min(length, Math.min(remaining >= 0L ? remaining >= 2147483647L ? Integer.MAX_VALUE : 1 + (int) remaining : 1, this.inspectionBudget.maxRequest(length)));
        // The delegate may return fewer bytes than toRead. Only the count it reports is charged,
        // and -1 is not charged.
        int bytesRead = this.delegate.read(buffer, offset, toRead);
        checkCancelled();
        if (bytesRead > 0) {
            countBytes(bytesRead);
        }
        return bytesRead;
    }
}
