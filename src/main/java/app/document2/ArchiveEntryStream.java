/*
 * Exposes a fixed window of a RandomAccessFile, the bytes from offset up to offset plus length, as
 * an InputStream. Every read seeks to offset plus position first, so the stream does not depend on
 * where the file pointer was left, and then advances position by the bytes taken. Reading at the
 * window end returns -1. If the file ends before the window does, a RequirementException is
 * thrown. Mode 0 reads single bytes directly, while any other mode routes them through the array
 * read and reports failures with a different message.
 */
package app.document2;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import geom.Intrinsics;

public final class ArchiveEntryStream extends InputStream {
    /**
     * Offset of the next byte inside the window, from 0 up to length; it is public and mutable, so
     * any change moves the next read.
     */
    public long position;
    public final int mode;
    public final long length;
    public final long offset;
    public final RandomAccessFile file;

    public ArchiveEntryStream(int mode, long length, long offset, RandomAccessFile file) {
        this.mode = mode;
        this.length = length;
        this.file = file;
        this.offset = offset;
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                long current = this.position;
                if (current == this.length) {
                    return -1;
                }
                // Position is advanced before the read, so it still moves on when the read then
                // throws.
                this.position = current + 1;
                this.file.seek(this.offset + current);
                int value = this.file.read();
                if (value >= 0) {
                    return value;
                }
                // The file ended inside the window, meaning the window reaches past the file's
                // real size.
                throw new RequirementException("This LHA archive is damaged or uses an unsupported method.", 0);
            default:
                byte[] single = new byte[1];
                // A one-byte array read; masking with 255 turns the signed byte into 0..255, so
                // only a true end of stream yields -1.
                return read(single, 0, 1) < 0 ? -1 : single[0] & 255;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(b, "b");
                // A zero-length request returns 0 even at the window end, as the InputStream
                // contract asks.
                if (len == 0) {
                    return 0;
                }
                long current = this.position;
                long limit = this.length;
                if (current == limit) {
                    return -1;
                }
                this.file.seek(this.offset + current);
                // The request is clamped to what is left in the window; with length 10, position 7
                // and len 8, at most 3 bytes are read.
                int read = this.file.read(b, off, (int) Math.min(len, limit - this.position));
                if (read >= 0) {
                    this.position += (long) read;
                    return read;
                }
                throw new RequirementException("This LHA archive is damaged or uses an unsupported method.", 0);
            default:
                Intrinsics.checkNotNullParameter(b, "b");
                if (len == 0) {
                    return 0;
                }
                long start = this.position;
                long end = this.length;
                if (start == end) {
                    return -1;
                }
                this.file.seek(this.offset + start);
                // Same clamp as in mode 0, so a read never crosses the window end.
                int count = this.file.read(b, off, (int) Math.min(len, end - this.position));
                if (count >= 0) {
                    this.position += (long) count;
                    return count;
                }
                throw new RequirementException("This XAR archive is damaged or failed its checksum.", 0);
        }
    }
}
