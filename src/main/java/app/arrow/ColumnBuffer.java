/*
 * Serves byte ranges of one buffer inside a message body, addressed relative to the buffer's own
 * start. Uncompressed buffers are read through one sliding window of at least 64 KiB, refilled
 * from the file on each miss. Compressed buffers are loaded and decoded once in full, then served
 * from memory. Every read first runs the file's cancellation and deadline check.
 */
package app.arrow;

import app.viewer.BinaryWriter;
import app.viewer.TreeDocumentReader;
import office.util.OfficeUtilsKt;

public final class ColumnBuffer {

    public final ColumnBuilder builder;

    /**
     * Offset of the buffer from the start of the message body, so the file position of a byte is
     * offset + message.body + position.
     */
    public final long offset;

    public final long length;

    public byte[] cache;

    /**
     * Buffer-relative start of cache; -1 together with an empty cache makes the first read always
     * miss.
     */
    public long cacheStart;

    /**
     * Whole decoded buffer, filled on the first read when compression is set and reused by every
     * later read.
     */
    public byte[] decompressed;

    public ColumnBuffer(ColumnBuilder columnBuilder, long offset, long length) {
        this.builder = columnBuilder;
        this.offset = offset;
        this.length = length;
        this.cache = new byte[0];
        this.cacheStart = -1L;
    }

    public final byte[] readBytes(int count, long position) {
        ColumnBuilder columnBuilder = this.builder;
        Message message = columnBuilder.schema;
        ColumnarFileReader columnarFileReader = columnBuilder.file;
        columnarFileReader.ensureActive();
        if (position < 0 || count < 0) {
            OfficeUtilsKt.failCorrupt();
            throw null;
        }
        if (columnBuilder.compressionType == 0) {
            if (position <= this.length && count <= this.length - position) {
                long remaining = this.length - position;
                long start = this.cacheStart;
                // A miss happens when the requested range is not wholly inside the window. The
                // refill starts at position and takes max(64 KiB, count), capped by the bytes
                // left: with length 100000, position 90000 and count 10 it reads 10000 bytes.
                if (position < start || count + position > start + this.cache.length) {
                    this.cacheStart = position;
                    long filePosition = this.offset + message.body + position;
                    this.cache = columnarFileReader.readBytes((int) Math.min(Math.max(65536, count), remaining), filePosition);
                }
                int from = (int) (position - this.cacheStart);
                return vd.l_2.c1(this.cache, from, from + count);
            }
        } else {
            if (this.decompressed == null) {
                long size = this.length;
                // The whole compressed body, at most 16 MiB, is read in one call.
                OfficeUtilsKt.require(size <= 16777216);
                byte[] bytes = columnarFileReader.readBytes((int) size, this.offset + message.body);
                byte[] data;
                if (bytes.length == 0) {
                    data = new byte[0];
                } else {
                    if (bytes.length < 8) {
                        OfficeUtilsKt.failCorrupt();
                        throw null;
                    }
                    // The first eight bytes hold the uncompressed length, or -1 when the body is stored as is.
                    long uncompressedLength = new BinaryWriter(0, bytes).readLittleEndianN(8);
                    data = vd.l_2.c1(bytes, 8, bytes.length);
                    if (uncompressedLength != -1) {
                        OfficeUtilsKt.require(0 <= uncompressedLength && uncompressedLength < 16777217);
                        int codec = (int) TreeDocumentReader.readScalar(message.fb, columnBuilder.compressionType, 0, 1, 0L, 8);
                        int codecId;
                        // The codec value read from the compression entry maps 0 to id 100 and 1
                        // to id 6; any other value is corrupt.
                        if (codec != 0) {
                            if (codec != 1) {
                                OfficeUtilsKt.failCorrupt();
                                throw null;
                            }
                            codecId = 6;
                        } else {
                            codecId = 100;
                        }
                        data = ColumnarFooterReader.decompress(columnarFileReader, codecId, data, (int) uncompressedLength);
                    }
                }
                this.decompressed = data;
            }
            byte[] decoded = this.decompressed;
            // Range checks here run against the decoded length, not the stored one.
            if (position > decoded.length || count > decoded.length - position) {
                OfficeUtilsKt.failCorrupt();
                throw null;
            }
            int from = (int) position;
            return vd.l_2.c1(decoded, from, from + count);
        }
        OfficeUtilsKt.failCorrupt();
        throw null;
    }

    public final long readLong(int count, long position) {
        return OfficeUtilsKt.readUInt64(readBytes(count, position), 0, count);
    }
}
