/*
 * Reads big-endian integers and byte ranges from a seekable source, using one long position as the
 * cursor. readFully, readInt, readLong, readUnsignedShort and read start at position and advance
 * it past what they read, while seek sets it directly. getLength reports the same position, and
 * readBytes uses it as an upper bound, so it also acts as the readable limit. readBytes reads at
 * an explicit offset and leaves position unchanged.
 */
package app.document2;

import app.docs.CommonUtils;
import app.zip.SeekableByteSource;
import docx.model.ShapeHelpers;
import geom.Intrinsics;
import java.io.EOFException;

public final class RandomAccessReader implements ByteSource2 {
    public final SeekableByteSource source;
    public long position;

    public RandomAccessReader(SeekableByteSource seekableByteSource, int i) {
        // A mode of 1 leaves position at zero, for reading forward from the start. Any other mode
        // starts position at the source size, so readBytes can reach the whole source.
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(seekableByteSource, "input");
                this.source = seekableByteSource;
                return;
            default:
                Intrinsics.checkNotNullParameter(seekableByteSource, "input");
                this.source = seekableByteSource;
                this.position = seekableByteSource.getSize();
                return;
        }
    }

    public static void readFully(RandomAccessReader randomAccessReader, byte[] bArr) {
        try {
            int length = bArr.length;
            randomAccessReader.getClass();
            // An empty array returns without touching the source or position.
            if (length != 0) {
                if (!CommonUtils.readFullyAt(randomAccessReader.source, randomAccessReader.position, bArr, length)) {
                    throw new EOFException(ShapeHelpers.newBuilderWithIntAndLong(randomAccessReader.position, "The file ends before ", " bytes at ", length).append(".").toString());
                }
                // Position advances only after a complete read. On failure an EOFException
                // carrying the count and the position is raised, and position stays where it was.
                randomAccessReader.position += (long) length;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override // app.document2.ByteSource2
    public byte[] readBytes(int length, long offset) {
        // Negative inputs and ranges that end past position give null. With position 100, offset
        // 96 and length 4 pass, but length 5 does not.
        if (!(offset < 0 || length < 0 || offset + ((long) length) > this.position)) {
            byte[] b = new byte[length];
            if (length == 0 || CommonUtils.readFullyAt(this.source, offset, b, length)) {
                return b;
            }
        }
        return null;
    }

    public final long getSize() {
        return this.source.getSize();
    }

    public final int read(byte[] bArr, int i, int i2) {
        if (i2 == 0) {
            return 0;
        }
        long j = this.position;
        SeekableByteSource seekableByteSource = this.source;
        // The source is sought to this reader's position on every call, so reading starts at the
        // cursor.
        seekableByteSource.seek(j);
        int iRead;
        int i3 = 0;
        for (int i4 = i; i3 < i2; i4 += iRead) {
            iRead = seekableByteSource.read(bArr, i4, i2 - i3);
            if (iRead < 0) {
                break;
            }
            i3 += iRead;
        }
        // Returns -1 only when nothing was read; a short read returns its count.
        if (i3 == 0) {
            return -1;
        }
        this.position += (long) i3;
        return i3;
    }

    public final int readInt() {
        byte[] bArr = new byte[4];
        readFully(this, bArr);
        int i = 0;
        for (int i2 = 0; i2 <= 3; i2++) {
            // Bytes are folded in most significant first: 01 02 03 04 gives 0x01020304.
            i = (i << 8) | (bArr[i2] & 255);
        }
        return i;
    }

    public final long readLong() {
        byte[] bArr = new byte[8];
        readFully(this, bArr);
        long j = 0;
        for (int i = 0; i <= 7; i++) {
            j = (j << 8) | (bArr[i] & 255);
        }
        return j;
    }

    public final int readUnsignedShort() {
        byte[] bArr = new byte[2];
        readFully(this, bArr);
        // The bytes FF 01 give 65281, and masking keeps the result between 0 and 65535.
        return (bArr[1] & 255) | ((bArr[0] & 255) << 8);
    }

    @Override // app.document2.ByteSource2
    public final long getLength() {
        return this.position;
    }

    public final void seek(long j) {
        if (j < 0) {
            throw new IllegalArgumentException(ShapeHelpers.concatLong(j, "Negative offset: ").toString());
        }
        this.position = j;
    }

    /** Skips up to four bytes, stopping at the end of the source. */
    public void skipPadding() {
        long min = Math.min(4, this.source.getSize() - this.position);
        // Clamped to zero so that a position already past the end is not moved backwards.
        long skip = min < 0L ? 0L : min;
        this.position += skip;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
