/*
 * Streams the bytes of one file from start up to end, excluding end, through a 64 KiB buffer over
 * a RandomAccessFile. fillBuffer refills the buffer from position, and both read methods drain it
 * before asking for more. The stream keeps the file open until close.
 */
package xlsx;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class RangeInputStream extends InputStream {
    public final long end;
    public final RandomAccessFile file;
    public final byte[] buffer;
    public long position;
    public int bufferPos;
    public int bufferLength;

    public RangeInputStream(File file, long start, long end) throws IOException {
        this.end = end;
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        raf.seek(start);
        this.file = raf;
        this.position = start;
        this.buffer = new byte[65536];
    }

    public final boolean fillBuffer() throws IOException {
        // Stops at end even when the file is longer; a start at or past end yields an empty
        // stream.
        if (this.position >= this.end) {
            return false;
        }
        byte[] array = this.buffer;
        long j = this.end;
        // Caps each read at the bytes left: with start 0 and end 70000, the first fill reads 65536
        // and the next 4464.
        int toRead = (int) Math.min((long) array.length, j - this.position);
        int read = this.file.read(array, 0, toRead);
        if (read <= 0) {
            return false;
        }
        this.position += (long) read;
        this.bufferLength = read;
        this.bufferPos = 0;
        return true;
    }

    @Override
    public void close() throws IOException {
        this.file.close();
    }

    @Override
    public int read() throws IOException {
        int unsignedInt;
        if (this.bufferPos == this.bufferLength && !fillBuffer()) {
            return -1;
        }
        byte[] array = this.buffer;
        int i = this.bufferPos++;
        unsignedInt = Byte.toUnsignedInt(array[i]);
        return unsignedInt;
    }

    @Override
    public int read(byte[] target, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (this.bufferPos == this.bufferLength && !fillBuffer()) {
            return -1;
        }
        // Returns at most what is already buffered, so a call can return fewer than len bytes
        // while more remain.
        int toCopy = Math.min(len, this.bufferLength - this.bufferPos);
        System.arraycopy(this.buffer, this.bufferPos, target, off, toCopy);
        this.bufferPos += toCopy;
        return toCopy;
    }
}
