/*
 * Input stream that reads at most member.size bytes from a RandomAccessFile, starting wherever its
 * file pointer already is. remaining counts down with each read, and the stream reports end of
 * data once it reaches zero. Closing the stream also closes the file.
 */
package app.document2;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import geom.Intrinsics;

public final class CabinetStream extends InputStream {
    public final RandomAccessFile file;
    public long remaining;

    public CabinetStream(ZipMember member, RandomAccessFile file) {
        this.file = file;
        this.remaining = member.size;
    }

    @Override
    public final void close() throws IOException {
        this.file.close();
    }

    @Override
    public final int read() throws IOException {
        // Delegates to the bulk read. The & 0xFF turns the signed byte into 0..255, so -1 stays
        // reserved for end of data.
        byte[] buffer = new byte[1];
        if (read(buffer, 0, 1) < 0) {
            return -1;
        }
        return buffer[0] & 0xFF;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        if (len == 0) {
            return 0;
        }
        if (this.remaining == 0) {
            return -1;
        }
        // The request is capped at remaining, so reads never run past the member. If the file ends
        // before remaining reaches zero, the read throws instead of returning a short stream.
        int readCount = file.read(b, off, (int) Math.min(this.remaining, (int) len));
        if (readCount < 0) {
            throw new RequirementException("This cabinet archive is damaged or incomplete.", 0);
        }
        this.remaining -= readCount;
        return readCount;
    }
}
