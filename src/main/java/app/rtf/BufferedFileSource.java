/*
 * Random-access byte source over a file with a single 64 KiB read cache. readAt checks the range,
 * sends reads of 64 KiB or more straight to readFully, and serves smaller reads from a window
 * aligned to a 64 KiB boundary. The window is reloaded whenever the requested position falls
 * outside it, and readFully seeks, then loops until the exact byte count arrives.
 */
package app.rtf;

import constants.ArrayUtils;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class BufferedFileSource implements ByteSource {
    public int windowLength;
    public final RandomAccessFile file;
    public final long size;
    public final byte[] buffer;
    /**
     * File offset of the cached window, or -1 while nothing is cached; windowLength holds how many
     * bytes of buffer are valid.
     */
    public long bufferStart;

    public BufferedFileSource(RandomAccessFile randomAccessFile, long j) {
        this.file = randomAccessFile;
        this.size = j;
        this.buffer = new byte[65536];
        this.bufferStart = -1L;
    }

    @Override
    public final long getPosition() {
        return 65536L;
    }

    public final void readFully(long j, byte[] bArr, int i, int i2) throws IOException, HwpxException {
        this.file.seek(j);
        int iO = 0;
        // RandomAccessFile.read may return short counts, so it repeats; a negative count before i2
        // bytes arrive means end of file, reported as an Io issue.
        while (iO < i2) {
            int i3 = this.file.read(bArr, i + iO, i2 - iO);
            if (i3 < 0) {
                throw new HwpxException(IssueType.Io);
            }
            iO += i3;
        }
    }

    @Override
    public final void close() throws IOException {
        this.file.close();
    }

    @Override
    public final void readAt(long j, byte[] destination, int i, int i2) {
        try {
            if (j < 0 || i2 < 0 || j + i2 > this.size) {
                throw new HwpxException(IssueType.InvalidHeader);
            }
            if (i2 == 0) {
                return;
            }
            // Large reads bypass the buffer
            if (i2 >= 65536) {
                readFully(j, destination, i, i2);
                return;
            }
            int iMin = i2;
            int offset = 0;
            while (iMin > 0) {
                long jJ = this.bufferStart;
                byte[] bArr = this.buffer;
                if (jJ < 0 || j < jJ || j >= jJ + this.windowLength) {
                    // Window start is j rounded down to a multiple of 65536, and the last window
                    // is cut at the file end: j = 70000 in a 100000-byte file loads bytes 65536 to
                    // 99999, windowLength 34464.
                    long abs = j - (j % 65536);
                    int abs2 = (int) Math.min(65536L, this.size - abs);
                    readFully(abs, bArr, 0, abs2);
                    this.bufferStart = abs;
                    this.windowLength = abs2;
                }
                offset = (int) (j - this.bufferStart);
                // A read that crosses a boundary is split: 100 bytes at 65530 copy 6 from the
                // first window, then 94 after the next window loads.
                int iMin2 = Math.min(iMin, this.windowLength - offset);
                if (iMin2 <= 0) {
                    throw new HwpxException(IssueType.Io);
                }
                ArrayUtils.copyInto(bArr, i, offset, destination, iMin2 + offset);
                iMin -= iMin2;
                j += iMin2;
                i += iMin2;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
