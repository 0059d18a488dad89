/*
 * Wraps an output stream so that the total bytes written cannot pass a cap, with
 * IllegalArgumentException raised at the cap, and invokes the guard before each flush, single-byte
 * write and array chunk, ignoring its result. Both write methods share the written counter, which
 * only grows.
 */
package bd;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that forwards to a delegate, caps the total number of bytes
 * written and runs an activity check before each write and flush.
 */
public final class FileSource extends OutputStream
{
    public final OutputStream sink;

    public final kotlin.jvm.functions.Function0 guard;

    public final long limit;

    public long written;

    public FileSource(final FileOutputStream sink, final kotlin.jvm.functions.Function0 guard)
    {
        // The default cap is 64 MiB, or 67,108,864 bytes.
        this(sink, guard, 64L * 1024L * 1024L);
    }

    public FileSource(final OutputStream sink, final kotlin.jvm.functions.Function0 guard, final long limit)
    {
        super();
        le.k_2.g(sink, "delegate");
        le.k_2.g(guard, "checkActive");
        this.sink = sink;
        this.guard = guard;
        this.limit = limit;
    }

    @Override
    public final void flush() throws IOException
    {
        guard.invoke();
        sink.flush();
    }

    @Override
    public final void write(final int value) throws IOException
    {
        guard.invoke();
        // Once written equals limit, every further byte is rejected.
        if (written >= limit)
        {
            throw new IllegalArgumentException("PDF output limit exceeded");
        }
        sink.write(value);
        written++;
    }

    @Override
    public final void write(final byte[] bytes, final int offset, final int requestedCount) throws IOException
    {
        le.k_2.g(bytes, "bytes");
        // Comparing offset with length minus count avoids the int overflow that offset plus count
        // could cause.
        if (offset < 0 || requestedCount < 0 || offset > bytes.length - requestedCount)
        {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The whole request is checked up front, so nothing is written when it fails: with limit
        // 100 and written 90, a 20-byte request is refused.
        if (requestedCount > limit - written)
        {
            throw new IllegalArgumentException("PDF output limit exceeded");
        }
        // Write in chunks of at most 64 KiB, re-checking activity before each chunk.
        int index = 0;
        while (index < requestedCount)
        {
            guard.invoke();
            final int byteCount = Math.min(65536, requestedCount - index);
            sink.write(bytes, offset + index, byteCount);
            written+= byteCount;
            index+= byteCount;
        }
    }
}
