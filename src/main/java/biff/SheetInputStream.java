package biff;

import app.document2.RandomAccessFileStream;
import app.navigation.ComposeUtilsKt;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.util.Iterator;
import java.util.List;

/**
 * Mode 0 reads a file while stepping over listed 512-byte sectors; mode 1 reads a channel, and
 * position counts the bytes still allowed.
 */
public final class SheetInputStream extends InputStream {
    public final int mode;
    public final Object source;
    public final Closeable channel;
    public long position;

    public SheetInputStream(File file, long position, ValueSequence skipped, long length) {
        super();
        this.mode = 0;
        le.k_2.g(file, "file");
        le.k_2.g(skipped, "skipped");
        this.source = skipped;
        this.channel = new RandomAccessFileStream(0L, file);
        long structuredEnd = position + length;
        // Every skipped 512-byte sector lying before the end moves the end one sector further.
        Iterator<? extends Number> iterator = ((List<? extends Number>) skipped.value).iterator();
        while (iterator.hasNext()) {
            long candidateEnd = iterator.next().longValue();
            // The loop stops at the first listed sector past the end, so the list must be
            // ascending. For example, position 0, length 1024 and skipped [0] give an end of 1536.
            if (candidateEnd * 512L + 512L > structuredEnd) {
                break;
            }
            structuredEnd += 512L;
        }
        this.position = structuredEnd;
    }

    public SheetInputStream(SeekableByteChannel channel, long position) {
        super();
        this.mode = 1;
        this.channel = channel;
        this.position = position;
        // The buffer is only as large as the byte limit, capped at 8192. For example, a limit of
        // 100 gives a 100-byte buffer, and 0 or a negative limit gives 8192.
        this.source = ByteBuffer.allocate((position < 8192L && position > 0L) ? (int) position : 8192);
    }

    @Override
    public final void close() {
        // Only mode 0 closes what it opened; a mode 1 channel stays open for its caller.
        switch (this.mode) {
            case 0:
                ((RandomAccessFileStream) this.channel).close();
                break;
            default:
                break;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0: {
                byte[] single = new byte[1];
                // Zero bytes read is reported as end of stream.
                return read(single, 0, 1) <= 0 ? -1 : single[0] & 255;
            }
            default: {
                ByteBuffer dst = (ByteBuffer) this.source;
                long remaining = this.position;
                int value = -1;
                if (remaining > 0L) {
                    // The limit is lowered before reading, so a failed read still uses up one
                    // byte.
                    this.position = remaining - 1L;
                    dst.rewind().limit(1);
                    int bytesRead = ((SeekableByteChannel) this.channel).read(dst);
                    dst.flip();
                    value = bytesRead >= 0 ? dst.get() & 255 : -1;
                }
                return value;
            }
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        ByteBuffer buffer;
        switch (this.mode) {
            case 0: {
                RandomAccessFileStream fileStream = (RandomAccessFileStream) this.channel;
                le.k_2.g(b, "b");
                int value = 0;
                if (len == 0) {
                    return 0;
                }

                // Step over sectors listed as skipped.
                while (true) {
                    // Offsets below 512 are never checked against the list. Above that, each
                    // sector index is counted from byte 512.
                    long p = this.position;
                    long chunkEnd = (p - 512L) / 512L;
                    if (p < 512L) {
                        break;
                    }
                    List skipped = ((ValueSequence) this.source).value;
                    // The binary search needs the skipped list in ascending order.
                    if (ComposeUtilsKt.binarySearchComparable(skipped, chunkEnd) < 0) {
                        break;
                    }
                    // Jumps to the start of the next sector. For example, position 1000 is in
                    // sector 0 and moves to 1024.
                    this.position = 512L + (1L + chunkEnd) * 512L;
                }
                long pp = this.position;
                // Bytes left in the current sector. For example, position 1000 leaves 24, so a
                // read never runs into a sector that might need skipping.
                long chunkEnd = 512L + ((pp - 512L) / 512L + 1L) * 512L - pp;
                fileStream.file.seek(this.position);
                int maxLen = (int) Math.min(len, chunkEnd);
                value = fileStream.read(b, off, maxLen);
                if (value > 0) {
                    this.position += value;
                }
                return value;
            }
            default: {
                SeekableByteChannel seekableByteChannel = (SeekableByteChannel) this.channel;
                ByteBuffer byteBuffer = (ByteBuffer) this.source;
                int bytesRead;
                if (len == 0) {
                    return 0;
                }
                long pp2 = this.position;
                if (pp2 <= 0L) {
                    return -1;
                }
                // Clamps len to the remaining limit, so reads never go past the permitted length.
                if (len > pp2) {
                    len = (int) pp2;
                }
                // Reuses the shared buffer when it is large enough and allocates a one-off buffer
                // otherwise.
                if (len <= byteBuffer.capacity()) {
                    byteBuffer.rewind().limit(len);
                    bytesRead = seekableByteChannel.read(byteBuffer);
                    byteBuffer.flip();
                    buffer = byteBuffer;
                } else {
                    buffer = ByteBuffer.allocate(len);
                    bytesRead = seekableByteChannel.read(buffer);
                    buffer.flip();
                }
                if (bytesRead >= 0) {
                    buffer.get(b, off, bytesRead);
                    this.position -= bytesRead;
                    return bytesRead;
                }
                return -1;
            }
        }
    }
}
