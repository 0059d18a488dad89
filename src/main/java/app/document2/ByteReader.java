/*
 * Reads unsigned 16-, 32- and 64-bit integers at absolute array positions, in the byte order
 * chosen at construction. Any read that does not fit wholly inside [start, end) throws
 * IndexOutOfBoundsException. readOffset picks 64- or 32-bit width from wideOffsets, and each
 * 64-bit read is two bounds-checked 32-bit reads joined together.
 */
package app.document2;

import geom.Intrinsics;

public final class ByteReader {
    public final byte[] data;
    public final int start;
    public final int end;
    public final boolean littleEndian;
    public final boolean wideOffsets;
    public boolean flag;

    public ByteReader(byte[] data, int start, int end, boolean littleEndian, boolean wideOffsets) {
        Intrinsics.checkNotNullParameter(data, "b");
        this.data = data;
        this.start = start;
        this.end = end;
        this.littleEndian = littleEndian;
        this.wideOffsets = wideOffsets;
    }

    // Reads a 64-bit offset when wide offsets are enabled, otherwise a 32-bit one.
    public final long readOffset(int v) {
        return this.wideOffsets ? readUInt64(v) : readUInt32(v);
    }

    public final int readUInt16(int v) {
        // Positions are array indices, not offsets from start. A 2-byte read at v needs v >= start
        // and v + 2 <= end.
        if (v < this.start || v + 2 > this.end) {
            throw new IndexOutOfBoundsException();
        }
        byte[] bArr = this.data;
        // The byte at v + 1 is the high byte in little-endian order and the low byte in big-endian
        // order.
        return this.littleEndian ? ImageMetadataReader.readUnsignedByte(v, bArr) | ((bArr[v + 1] & 255) << 8) : (ImageMetadataReader.readUnsignedByte(v, bArr) << 8) | (bArr[v + 1] & 255);
    }

    public final long readUInt32(int v) {
        if (v < this.start || v + 4 > this.end) {
            throw new IndexOutOfBoundsException();
        }
        byte[] bArr = this.data;
        // The masked bytes are widened to long before shifting, so no sign bits spread into the
        // result.
        return this.littleEndian ? (((long) (bArr[v + 3] & 255) << 24) | ((long) (bArr[v + 2] & 255) << 16) | ((long) (bArr[v + 1] & 255) << 8) | ImageMetadataReader.readUnsignedByte(v, bArr)) : ((long) ImageMetadataReader.readUnsignedByte(v, bArr) << 24) | ((long) (bArr[v + 1] & 255) << 16) | ((long) (bArr[v + 2] & 255) << 8) | (bArr[v + 3] & 255);
    }

    public final long readUInt64(int v) {
        long high;
        if (this.littleEndian) {
            // Little-endian takes the high half from the second 4 bytes. Big-endian takes it from
            // the first 4 and moves v to the low half. Values of 2^63 and above come back negative
            // in the long.
            high = readUInt32(v + 4) << 32;
        } else {
            high = readUInt32(v) << 32;
            v += 4;
        }
        return high | readUInt32(v);
    }
}
