/*
 * Guards reads of one package entry by clamping each read or skip to what the entry limit and the
 * shared package budget still allow, forwarding to the wrapped stream, then charging the bytes
 * actually obtained through addBytes. Charging runs three checks in a fixed order: the entry
 * limit, the compression ratio, then the package budget. The budget object is shared with other
 * streams, so its counter is updated only while holding its monitor. Each read and skip polls
 * cancellation before touching the wrapped stream and again after it returns.
 */
package odf;

import app.util.l_2;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;

/**
 * An InputStream that enforces limits on the decompressed data of one package entry.
 *
 * 1. Per-entry limit — throws OdfEntryTooLargeException once more than maxBytes bytes were read.
 * 2. Compression-ratio check — delegated to OdfPreviewer with the entry's compressed size.
 * 3. Package budget — throws OdfFormatException when the bytes read across the whole package
 *    (tracked by the shared budget) exceed the budget's limit.
 *
 * Cancellation is checked before and after every read and skip.
 */
public final class DecompressionLimitStream extends FilterInputStream {
    public final long maxBytes;
    public final Long compressionSizeLimit;
    public final String path;
    public final long compressedBytes;
    /**
     * Shared across entries; its consumed counter accumulates bytes from every stream using it.
     */
    public final InspectionBudget budget;
    public final kotlin.jvm.functions.Function0 cancellation;
    /**
     * Running total for this entry only, counting bytes returned by read and skip.
     */
    public long bytesRead = 0;

    public DecompressionLimitStream(InputStream input, String path, long maxBytes, InspectionBudget budget, kotlin.jvm.functions.Function0 cancellation, long compressedBytes, Long compressionSizeLimit) {
        l_2.g(path, "path");
        super(input);
        this.path = path;
        this.maxBytes = maxBytes;
        this.budget = budget;
        this.cancellation = cancellation;
        this.compressedBytes = compressedBytes;
        this.compressionSizeLimit = compressionSizeLimit;
    }

    /**
     * The entry limit is tested before the package budget is charged, so an entry that overflows
     * its own limit never adds its last chunk to the budget. The ratio check receives the
     * cumulative total, not just this chunk.
     */
    public final void addBytes(Number read) throws androidx.datastore.preferences.protobuf.l_2, OdfFormatException, OdfEntryTooLargeException {
        long j = read.longValue();
        long total = bytesRead + j;
        bytesRead = total;
        if (total > maxBytes) {
            throw new OdfEntryTooLargeException(maxBytes, path);
        }
        OdfPreviewer.checkCompressionRatio(path, total, compressedBytes, compressionSizeLimit);

        InspectionBudget budget2 = budget;
        synchronized (budget2) {
            budget2.consumed = budget2.consumed + j;
            Long bgd = budget2.limit;
            if (bgd != null) {
                long budgetLimit = bgd.longValue();
                if (budget2.consumed > budgetLimit) {
                    StringBuilder sb = new StringBuilder("ODF package decompressed more data than the inspection budget allows. Limit: ");
                    sb.append(budgetLimit);
                    sb.append(" bytes.");
                    throw new OdfFormatException(sb.toString());
                }
            }
        }
    }

    /**
     * The callback returns true while work may continue; a false result aborts with
     * CancellationException.
     */
    public final void checkCancelled() {
        if (!(Boolean) cancellation.invoke()) {
            throw new CancellationException("ODF package inspection was cancelled.");
        }
    }

    @Override
    public int read() throws IOException {
        checkCancelled();
        int b = super.read();
        checkCancelled();
        // A negative result means end of stream and is not charged.
        if (b >= 0) {
            addBytes(1);
        }
        return b;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        l_2.g(buf, "buffer");
        checkCancelled();
        int bufLen = buf.length;
        if (off < 0 || len < 0 || bufLen < 0 || off > bufLen - len) {
            throw new IndexOutOfBoundsException("Range [" + off + ", " + off + " + " + len + ") out of bounds for length " + bufLen);
        }
        if (len == 0) {
            return 0;
        }
        // Allowing one byte past the entry limit lets an oversized entry be detected instead of
        // silently truncated: with maxBytes 100 and bytesRead 100, allowed is 1, and one more byte
        // makes the total 101, so addBytes throws, while an entry of exactly 100 bytes just
        // reaches end of stream. Values at or above Integer.MAX_VALUE are capped there.
        long remaining = maxBytes - bytesRead;
        int allowed = (remaining >= 0 ? remaining < 2147483647L ? (int) remaining + 1 : Integer.MAX_VALUE : 1);

        int allowedByPackage = budget.clampToBudget(len);
        // The request is also capped by the package budget's clamp and never exceeds len.
        allowed = Math.min(len, Math.min(allowed, allowedByPackage));
        int n = super.read(buf, off, allowed);
        checkCancelled();
        if (n > 0) {
            addBytes(n);
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        checkCancelled();
        if (n <= 0) {
            return 0L;
        }
        long remaining = maxBytes - bytesRead;
        // The skip count is narrowed to int only for the budget clamp; the entry cap mirrors the
        // one in read, so a skip can also cross the limit by one byte and trigger the exception.
        int nInt = (int) (n <= 2147483647L ? n : Integer.MAX_VALUE);
        long allowed = (remaining >= 0 ? remaining < 2147483647L ? (int) remaining + 1 : Integer.MAX_VALUE : 1);
        int allowedByPackage = budget.clampToBudget(nInt);
        allowed = Math.min(n, Math.min(allowed, allowedByPackage));
        long skipped = super.skip(allowed);
        checkCancelled();
        if (skipped > 0) {
            addBytes(skipped);
        }
        return skipped;
    }
}
