/*
 * Wraps an input stream so that each read or skip is first checked against a cancellation
 * callback, then capped by a per-entry byte limit and a shared inspection budget. The read and
 * skip methods shrink each request, call the delegate, check for cancellation again, and pass the
 * byte count to recordBytes. recordBytes adds the count to this stream's total and to the budget's
 * running total, and throws once either limit is passed. Mark, reset, available and close go
 * straight to the delegate.
 */
package ooxml;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import odf.InspectionBudget;
import files.FileUtilsKt;

public final class BoundedCancellableInputStream extends InputStream {

    public final InputStream delegate;

    public final String path;

    public final long limit;

    public final InspectionBudget budget;

    public final Function0 isActive;

    /**
     * Running count of bytes returned or skipped through this stream, checked against limit in
     * recordBytes.
     */
    public long bytesRead;

    public BoundedCancellableInputStream(InputStream delegate, String path, long limit, InspectionBudget budget, Function0 isActive) {
        super();
        this.delegate = delegate;
        this.path = path;
        this.limit = limit;
        this.budget = budget;
        this.isActive = isActive;
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(isActive, "isActive");
    }

    @Override
    public int available() throws IOException {
        return delegate.available();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    /**
     * Calls the isActive callback and throws CancellationException when it returns false, so a
     * cancelled inspection stops at the next read or skip.
     */
    public void checkActive() {
        if (!((Boolean) isActive.invoke())) {
            throw new CancellationException("OOXML package inspection was cancelled.");
        }
    }

    @Override
    public void mark(int readLimit) {
        delegate.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return delegate.markSupported();
    }

    @Override
    public int read() throws IOException {
        checkActive();
        int value = delegate.read();
        // Checked again after the delegate call, so a cancellation during a blocking read is
        // reported before any bytes are counted.
        checkActive();
        if (value >= 0) {
            recordBytes(1);
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        checkActive();
        FileUtilsKt.checkOffsetAndCount(offset, length, buffer.length);
        if (length == 0) return 0;
        // The request may go one byte past the limit so that passing it is detected. With limit
        // 100 and bytesRead 100, allowedByLimit is 1, and a one-byte read makes bytesRead 101,
        // which recordBytes rejects. A negative remaining still allows 1.
        long remaining = limit - bytesRead;
        int allowedByLimit = remaining >= 0L
                ? remaining >= Integer.MAX_VALUE ? Integer.MAX_VALUE : ((int) remaining) + 1
                : 1;
        int allowedByBudget = budget.clampRequest(length);
        int safeLength = Math.min(length, Math.min(allowedByLimit, allowedByBudget));
        int value = delegate.read(buffer, offset, safeLength);
        checkActive();
        if (value > 0) {
            recordBytes(value);
        }
        return value;
    }

    /**
     * The per-entry limit is checked before the budget is updated, so bytes that exceed the entry
     * limit are not added to consumedBytes.
     */
    public void recordBytes(Number count) throws EntryTooLargeException, DecompressedSizeExceededException {
        long amount = count.longValue();
        bytesRead += amount;
        if (bytesRead > limit) {
            throw new EntryTooLargeException(limit, null, path);
        }
        InspectionBudget budget = this.budget;
        // The budget can be shared by several streams, so its total is updated under its own lock.
        synchronized (budget) {
            budget.consumedBytes += amount;
            Long maxBytes = budget.maxBytes;
            // A null maxBytes means the budget has no ceiling and only counts.
            if (maxBytes == null) {
                return;
            }
            long max = maxBytes;
            if (budget.consumedBytes > max) {
                throw new DecompressedSizeExceededException(max);
            }
        }
    }

    @Override
    public void reset() throws IOException {
        delegate.reset();
    }

    @Override
    public long skip(long count) throws IOException {
        checkActive();
        if (count <= 0L) return 0L;
        long remaining = limit - bytesRead;
        long allowedByLimit = remaining >= 0L
                ? remaining >= Integer.MAX_VALUE ? Integer.MAX_VALUE : ((long) ((int) remaining)) + 1L
                : 1L;
        // Counts above Integer.MAX_VALUE are reduced to that value because clampRequest takes an
        // int.
        int requestedInt = count <= Integer.MAX_VALUE ? (int) count : Integer.MAX_VALUE;
        long allowedByBudget = budget.clampRequest(requestedInt);
        long safeCount = Math.min(count, Math.min(allowedByLimit, allowedByBudget));
        long value = delegate.skip(safeCount);
        checkActive();
        if (value > 0L) {
            recordBytes(value);
        }
        return value;
    }
}
