/*
 * Tracks a running byte count against a fixed limit: each call adds to both counters, fires the
 * listener once 1024 or more pending bytes accumulate, then throws ContentException when the total
 * passes the limit.
 */
package app.document2;

import kotlin.jvm.functions.Function0;

public final class ByteBudget {

    public final long limit;
    public long pendingBytes;
    public long totalBytes;
    public final Function0 listener;

    public ByteBudget(long limit, Function0 listener) {
        this.limit = limit;
        this.listener = listener;
    }

    // Notifies the listener about every 1024 bytes and fails once the limit is exceeded.
    public final void addBytes(long bytes) {
        this.totalBytes += bytes;
        this.pendingBytes += bytes;
        if (this.pendingBytes >= 1024) {
            this.listener.invoke();
            // Reset to zero rather than subtracting 1024, so a single 3000-byte call fires once
            // and discards the remainder.
            this.pendingBytes = 0;
        }
        // Strictly greater, so a total equal to the limit is accepted.
        if (this.totalBytes > this.limit) {
            throw new ContentException();
        }
    }
}
