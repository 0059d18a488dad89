/*
 * Limits reading to the bytes before a fixed end offset, over either a plain stream or a
 * random-access file. The variant, chosen by which constructor runs, selects the branch in every
 * method. For a plain stream, position counts the bytes read, starting from zero. For a file,
 * position is the absolute offset of the next byte, and each read seeks there first.
 */
package app.document2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Reads from a stream or a random-access file, stopping at a fixed end position.
 */
public final class SliceInputStream extends InputStream
{
    /**
     * 0 for a stream, 1 for a random-access file.
     */
    public final int variant;

    public final Closeable source;
    public final long end;
    public long position;

    /**
     * The file form reads from position up to end, where end is an absolute file offset.
     */
    public SliceInputStream(RandomAccessFile source, long position, long end) {
        this.variant = 1;
        this.source = source;
        this.end = end;
        this.position = position;
    }

    /**
     * The stream form starts at position 0, so end is the number of bytes allowed.
     */
    public SliceInputStream(long end, InputStream source) {
        this.variant = 0;
        this.source = source;
        this.end = end;
    }

    @Override
    public void close() throws IOException {
        // Only the stream form closes its source. The file form calls the no-op InputStream.close,
        // leaving the file to its owner.
        switch (variant)
        {
            case 0:
                ((InputStream) this.source).close();
                break;
            default:
                super.close();
                break;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (variant)
        {
            case 0:
            {
                int result;
                if (position >= end)
                {
                    result = -1;
                }
                else
                {
                    result = ((InputStream) source).read();
                    if (result >= 0)
                    {
                        // Advanced only when a real byte arrives, so end of stream does not use up
                        // the limit.
                        position++;
                    }
                }
                return result;
            }
            default:
            {
                RandomAccessFile file = (RandomAccessFile) source;
                long current = position;
                int result;
                if (current >= end)
                {
                    result = -1;
                }
                else
                {
                    // Seeking on every read keeps this slice at its own offset even if the shared
                    // file's pointer was moved elsewhere.
                    position = current + 1;
                    file.seek(current);
                    result = file.read();
                }
                return result;
            }
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        switch (variant)
        {
            case 0:
            {
                le.k_2.g(b, "b");
                long current = position;
                int count = -1;
                if (current < end)
                {
                    // Clamps the request to the bytes left; with end 100, position 95 and len 10,
                    // at most 5 bytes are read.
                    int min = (int) Math.min(len, end - current);
                    if (min > 0)
                    {
                        count = ((InputStream) source).read(b, off, min);
                        if (count > 0)
                        {
                            position += count;
                        }
                    }
                }
                return count;
            }
            default:
            {
                RandomAccessFile file = (RandomAccessFile) source;
                le.k_2.g(b, "b");
                long pos = position;
                long length = end;
                if (pos >= length)
                {
                    return -1;
                }
                else
                {
                    // The result fits in an int because it is no larger than len.
                    int allowed = (int) Math.min(len, length - pos);
                    file.seek(position);
                    int read = file.read(b, off, allowed);
                    if (read > 0)
                    {
                        position += read;
                    }
                    return read;
                }
            }
        }
    }
}
