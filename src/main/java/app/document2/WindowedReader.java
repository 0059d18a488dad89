/*
 * Buffered reader over a FileByteSource. It keeps one 64 KiB window starting at bufferStart and
 * serves reads from it at the logical position. It refills the window from the source at position
 * whenever position falls outside it.
 */
package app.document2;

import app.zip.FileByteSource;

public final class WindowedReader {
    public final byte[] buffer;
    public long bufferStart;
    public int bufferLength;
    public long position;
    public long length;
    public final FileByteSource source;

    public WindowedReader(FileByteSource source) {
        this.source = source;
        this.buffer = new byte[65536];
    }

    /**
     * Returns the bytes left in the window from position, or 0 when position lies outside it. For
     * example, bufferStart 0, bufferLength 65536 and position 65000 give 536.
     */
    public final int available() {
        if (position >= bufferStart && position < bufferStart + bufferLength) {
            return (int)(bufferStart + bufferLength - position);
        }
        return 0;
    }

    public final boolean fill() {
        if (position >= source.length) return false;
        source.seek(position);
        int totalRead = 0;
        while (totalRead < buffer.length) {
            int read = source.read(buffer, totalRead, buffer.length - totalRead);
            if (read < 0) break;
            totalRead += read;
        }
        bufferStart = position;
        bufferLength = totalRead;
        // A refill that reads no bytes returns false, which read reports as -1.
        return totalRead > 0;
    }

    public final int read(byte[] dest, int off, int len) {
        if (len == 0) return 0;
        if (available() == 0) {
            if (!fill()) return -1;
        }
        int avail = available();
        // At most the rest of the current window is copied, so one call may return fewer bytes
        // than len. In the example above, a request for 1000 returns 536 and the next call refills
        // the window at 65536.
        int toRead = Math.min(len, avail);
        int bufferOffset = (int)(position - bufferStart);
        vd.l_2.V0(buffer, off, bufferOffset, dest, bufferOffset + toRead);
        position += toRead;
        return toRead;
    }
}
