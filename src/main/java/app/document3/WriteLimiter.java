package app.document3;

import kotlin.jvm.functions.Function0;

// Calls the listener after every 1024 bytes and throws once more than limit bytes were recorded.
public final class WriteLimiter {

    public final long limit;

    public final Function0 listener;

    public long written;

    public long chunkBytes;

    public WriteLimiter(long limit, Function0 listener) {
        this.limit = limit;
        this.listener = listener;
    }

    /**
     * written accumulates and is never reset, so the limit applies to the total over the object's
     * life.
     */
    public final void recordBytes(long bytes) {
        this.written += bytes;
        this.chunkBytes += bytes;
        // chunkBytes is reset to 0 rather than reduced by 1024, so a single 3000-byte record fires
        // the listener only once.
        if (this.chunkBytes >= 1024L) {
            this.listener.invoke();
            this.chunkBytes = 0L;
        }

        // The check comes after the listener, so the record that goes over the limit still
        // notifies. Reaching exactly the limit does not throw.
        if (this.written > this.limit) {
            throw new SilentException();
        }
    }
}
