/*
 * Reads one ORC stream, a byte range starting at startOffset of the ColumnarFileReader, chunk by
 * chunk. fillBuffer loads the next chunk into buffer, either as a plain slice or by decoding a
 * headed compressed chunk. readByte, readBytes and readAll consume from buffer at bufferPosition
 * and call fillBuffer whenever it runs dry. Every compressed chunk adds the block size to the
 * reader's shared decompressedBytes counter. That caps the total decoded across all streams of one
 * file. The reader's deadline is checked before each chunk.
 */
package app.arrow;

import androidx.datastore.preferences.protobuf.k1_2;

import app.document2.BlockDecompressInputStream;
import app.document2.QuotaCounter;

import app.zip.ByteArrayStream;
import app.zip.ColumnNames;
import app.zip.InflaterWrapper;
import app.zip.SnappyDecoder;

import common.CloseUtil;

import constants.ArrayUtils;

import office.util.OfficeUtilsKt;

import java.util.Arrays;
import java.util.zip.Inflater;

public final class OrcStream {
    /**
     * Starts empty so the first read triggers fillBuffer.
     */
    public byte[] buffer = new byte[0];
    public int bufferPosition;
    public final int compressionBlockSize;
    public final int compressionKind;
    public final long endOffset;
    /**
     * Raw bytes consumed so far, counted from startOffset and compared with endOffset, which acts
     * as the stream's length.
     */
    public long position;
    public final ColumnarFileReader source;
    public final long startOffset;

    public OrcStream(ColumnarFileReader columnarFileReader, long j, long j2, int i, int i2) {
        this.source = columnarFileReader;
        this.startOffset = j;
        this.endOffset = j2;
        this.compressionKind = i;
        this.compressionBlockSize = i2;
    }

    public final byte[] readBytes(int i) {
        byte[] bArr = new byte[i];
        int iMin;
        for (int i2 = 0; i2 < i; i2 += iMin) {
            // A chunk may decode to no bytes, so keep filling until data arrives or the stream
            // ends.
            while (this.bufferPosition >= this.buffer.length) {
                if (!fillBuffer()) {
                    OfficeUtilsKt.failColumnar("This ORC stream ended early.");
                    throw null;
                }
            }
            // Take as much as this chunk still holds, up to what the caller still needs.
            iMin = Math.min(i - i2, this.buffer.length - this.bufferPosition);
            ArrayUtils.copyInto(this.buffer, i2, this.bufferPosition, bArr, this.bufferPosition + iMin);
            this.bufferPosition += iMin;
        }
        return bArr;
    }

    public final boolean fillBuffer() {
        byte[] bArrReadBytes;
        byte[] bArrCopyOf;
        // Returns false only at the end of the raw stream; the callers turn that into an early-end
        // error or a finished readAll.
        if (this.position >= this.endOffset) {
            return false;
        }
        this.source.checkDeadline();
        if (this.compressionKind == 0) {
            // Uncompressed streams are served in slices of at most 64 KiB.
            int iMin = (int) Math.min(65536L, this.endOffset - this.position);
            bArrReadBytes = this.source.readBytes(iMin, this.startOffset + this.position);
            this.position += iMin;
        } else {
            if (this.endOffset - this.position < 3) {
                OfficeUtilsKt.failColumnar("This ORC stream is damaged.");
                throw null;
            }
            byte[] bArrReadBytes2 = this.source.readBytes(3, this.startOffset + this.position);
            // 3-byte little-endian chunk header: the length sits above bit 0, which marks an uncompressed chunk.
            int iByteToInt = (bArrReadBytes2[0] & 0xff) | ((bArrReadBytes2[1] & 0xff) << 8) | ((bArrReadBytes2[2] & 0xff) << 16);
            this.position += 3;
            // For example, header bytes 0B 00 00 give 11, so 5 payload bytes are stored as-is. The
            // payload may not pass the stream's end or 16 MiB.
            int i = iByteToInt >>> 1;
            if (i > this.endOffset - this.position || i > 16777216) {
                OfficeUtilsKt.failColumnar("This ORC stream is damaged.");
                throw null;
            }
            bArrReadBytes = this.source.readBytes(i, this.startOffset + this.position);
            this.position += i;
            int i2 = this.compressionBlockSize;
            if ((iByteToInt & 1) == 1) {
                // A stored chunk is kept as read but may not exceed the block size.
                OfficeUtilsKt.require(bArrReadBytes.length <= i2);
            } else {
                this.source.checkDeadline();
                // The full block size is charged before decoding, whatever the real output.
                // Decoding stops once the file's total passes 128 MiB.
                this.source.decompressedBytes += i2;
                OfficeUtilsKt.require(this.source.decompressedBytes <= 134217728L);
                int i3 = this.compressionKind;
                // The error message below names the codes: 1 zlib, 2 snappy, 3 lzo, 4 lz4 and 5
                // zstd. Code 3 and any unknown code are rejected.
                if (i3 != 1) {
                    if (i3 != 2) {
                        if (i3 != 4) {
                            if (i3 == 5) {
                                BlockDecompressInputStream blockDecompressInputStream = new BlockDecompressInputStream(new ByteArrayStream(bArrReadBytes), new QuotaCounter(i2, 20000));
                                try {
                                    byte[] bArrCopyOf2 = new byte[Math.max(64, 16)];
                                    byte[] bArr = new byte[8192];
                                    int i4 = 0;
                                    while (true) {
                                        this.source.checkDeadline();
                                        int i5 = i2 - i4;
                                        // Asking for one byte more than the block still allows
                                        // makes an oversized chunk show up as i6 > i5.
                                        int i6 = blockDecompressInputStream.read(bArr, 0, Math.min(8192, i5 + 1));
                                        if (i6 < 0) {
                                            break;
                                        }
                                        // A zero-length read or output past the block size counts
                                        // as damage.
                                        if (!(i6 != 0) || i6 > i5) {
                                            OfficeUtilsKt.failColumnar("This ORC stream is damaged.");
                                            throw null;
                                        }
                                        int i7 = i4 + i6;
                                        if (i7 > bArrCopyOf2.length) {
                                            // Grows by doubling, or to the exact size if that is
                                            // larger.
                                            bArrCopyOf2 = Arrays.copyOf(bArrCopyOf2, Math.max(bArrCopyOf2.length * 2, i7));
                                        }
                                        ArrayUtils.copyInto(bArr, i4, 0, bArrCopyOf2, i6);
                                        i4 = i7;
                                    }
                                    bArrCopyOf = Arrays.copyOf(bArrCopyOf2, i4);
                                } catch (Throwable th) {
                                    // Closes the decoder on failure too, and then rethrows the
                                    // original error.
                                    CloseUtil.closeFinally(blockDecompressInputStream, th);
                                    throw th;
                                }
                                blockDecompressInputStream.close();
                            } else {
                                String str = "unknown";
                                if (i3 != 0) {
                                    if (i3 == 1) {
                                        str = "zlib";
                                    } else if (i3 == 2) {
                                        str = "snappy";
                                    } else if (i3 == 3) {
                                        str = "lzo";
                                    } else if (i3 == 4) {
                                        str = "lz4";
                                    } else if (i3 == 5) {
                                        str = "zstd";
                                    }
                                } else {
                                    str = "none";
                                }
                                OfficeUtilsKt.failColumnar("Unsupported ORC compression: " + str + '.');
                                throw null;
                            }
                        } else {
                            bArrCopyOf = k1_2.t(i2, bArrReadBytes);
                        }
                    } else {
                        try {
                            bArrCopyOf = SnappyDecoder.decompressDefault(bArrReadBytes, i2, null, 12);
                        } catch (IllegalArgumentException e3) {
                            OfficeUtilsKt.failColumnar("This ORC stream is damaged.");
                            throw null;
                        }
                    }
                } else {
                    InflaterWrapper inflaterWrapperCreateInflater = ColumnNames.createInflater();
                    Inflater inflater = inflaterWrapperCreateInflater.inflater;
                    try {
                        try {
                            inflaterWrapperCreateInflater.setInput(bArrReadBytes, 0, bArrReadBytes.length);
                            // Output is capped at one block; inflate fills it until the zlib
                            // stream reports it is finished.
                            byte[] bArr4 = new byte[i2];
                            int i12 = 0;
                            while (!inflater.finished() && i12 < i2) {
                                int iInflate = inflaterWrapperCreateInflater.inflate(bArr4, i12, i2 - i12);
                                // No progress while unfinished, as with truncated input, would
                                // loop forever, so it fails.
                                if (iInflate == 0 && !inflater.finished()) {
                                    OfficeUtilsKt.failColumnar("This ORC stream is damaged.");
                                    throw null;
                                }
                                i12 += iInflate;
                            }
                            // Still unfinished after a full block means the chunk decodes to more
                            // than the block size.
                            if (!inflater.finished()) {
                                OfficeUtilsKt.failColumnar("This ORC stream is damaged.");
                                throw null;
                            }
                            bArrCopyOf = Arrays.copyOf(bArr4, i12);
                        } catch (ArrowException e4) {
                            throw e4;
                        } catch (Exception e5) {
                            OfficeUtilsKt.failColumnar("This ORC stream is damaged.");
                            throw null;
                        }
                    } catch (Throwable th) {
                        // The inflater is closed on both the failure path and the normal path
                        // below.
                        inflaterWrapperCreateInflater.close();
                        throw th;
                    }
                    inflaterWrapperCreateInflater.close();
                }
                bArrReadBytes = bArrCopyOf;
            }
        }
        this.buffer = bArrReadBytes;
        this.bufferPosition = 0;
        return true;
    }

    public final byte[] readAll() {
        byte[] bArrCopyOf = new byte[Math.max(64, 16)];
        int i = 0;
        // Drains whatever is left in the current chunk first, then every remaining chunk.
        while (this.bufferPosition < this.buffer.length || fillBuffer()) {
            byte[] bArr = this.buffer;
            int i2 = this.bufferPosition;
            int length = bArr.length - i2;
            int i3 = i + length;
            if (i3 > bArrCopyOf.length) {
                bArrCopyOf = Arrays.copyOf(bArrCopyOf, Math.max(bArrCopyOf.length * 2, i3));
            }
            ArrayUtils.copyInto(bArr, i, i2, bArrCopyOf, length + i2);
            this.bufferPosition = this.buffer.length;
            // The check runs after each chunk is copied, so the result never exceeds 8 MiB.
            OfficeUtilsKt.require(i3 <= 8388608);
            i = i3;
        }
        return Arrays.copyOf(bArrCopyOf, i);
    }

    public final int readByte() {
        while (this.bufferPosition >= this.buffer.length) {
            if (!fillBuffer()) {
                OfficeUtilsKt.failColumnar("This ORC stream ended early.");
                throw null;
            }
        }
        byte[] bArr = this.buffer;
        int i = this.bufferPosition;
        this.bufferPosition = i + 1;
        // Masks the byte so callers get 0 to 255.
        return bArr[i] & 0xff;
    }
}
