/*
 * Acts as one of three byte helpers chosen by constructor, and each mode reuses the same fields
 * with a different meaning. Built from a catalog and a track, nextPiece walks a chunk table, a
 * sample-size table and an offset table to give one byte range per chunk, with pieceIndex as chunk
 * number, bufferPos as chunk-table entry, endOffset as samples consumed and dataOffset as the end
 * of the previous range. Built from a segmented reader, writeBytes and flushBuffer stage bytes in
 * a growing buffer and append them to the reader, and takePieces ends the run. Built from a file,
 * readByte reads through a 64 KB window up to an end offset. Each method casts source to its own
 * mode's type, so calling it on an instance built for another mode fails with a cast error.
 */
package app.viewer;

import app.document2.Budget3;
import app.document2.ErrorException;
import app.document3.TrimRejection;
import app.document2.FileParsers;
import app.document2.PdfReader;
import app.document2.TableRef;
import app.document2.TrackInfo2;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.EmptyLists;
import geom.Intrinsics;
import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;
import odf.StyleCatalog;
import kotlin.ranges.LongRange;

public final class PieceBuffer {

    public final Object source;
    public Object buffer;
    public long endOffset;
    public int pieceIndex;
    public long dataOffset;
    public int bufferPos;

    public PieceBuffer(StyleCatalog sink, TrackInfo2 track) {
        Intrinsics.checkNotNullParameter(track, "track");
        this.source = sink;
        this.buffer = track;
        // Starting at -1 lets the first chunk offset pass the check that offsets never go below
        // the previous range's end.
        this.dataOffset = -1L;
    }

    public PieceBuffer(SegmentedTextReader sink) {
        Intrinsics.checkNotNullParameter(sink, "pieces");
        this.source = sink;
        // Code unit size in bytes, which flushBuffer uses to find the last unit in the buffer.
        this.pieceIndex = ((TextEncoding) sink.charsetState).unitSize;
        this.buffer = new byte[1048576]; // 1 MB
        // -1 means nothing has been appended yet; flushBuffer records the first append's offset
        // here and takePieces tests it.
        this.endOffset = -1L;
    }

    public PieceBuffer(RandomAccessFile sink, long off, long end) {
        this.source = sink;
        this.endOffset = end;
        // pieceIndex and bufferPos start at zero, so the first readByte finds the window empty and
        // refills it.
        this.buffer = new byte[65536]; // 64 KB
        this.dataOffset = off;
    }

    public List takePieces() {
        // Passing false appends every staged byte, including a trailing carriage return that
        // earlier flushes held back.
        this.flushBuffer(false);
        
        if (this.endOffset < 0L) {
            return EmptyLists.INSTANCE;
        }
        
        // The single segment runs from the offset of the first appended bytes to the end of the
        // last append.
        return ComposeUtilsKt.singletonListOf(
            ((SegmentedTextReader)this.source).createSegment(
                this.endOffset, 
                this.dataOffset, 
                true
            )
        );
    }

    public void flushBuffer(boolean isFinal) {
        SegmentedTextReader sink = (SegmentedTextReader) this.source;
        
        int alignedSize = this.pieceIndex;
        int bytesToAppend = this.bufferPos;
        
        // Passing true holds back a final code unit that is a carriage return. With unit size 2
        // and 10 bytes staged, the unit at index 8 is read; if it is '\r', 8 bytes are appended
        // and 2 stay in the buffer.
        if (isFinal) {
            if (bytesToAppend >= alignedSize) {
                // Keep a trailing carriage return in the buffer
                byte[] scratchpad = (byte[]) this.buffer;
                int lineSeparatorIndex = bytesToAppend - alignedSize;
                if (((TextEncoding)sink.charsetState).readCodeUnit(lineSeparatorIndex, scratchpad) == '\r') {
                    bytesToAppend = lineSeparatorIndex;
                }
            }
            if (bytesToAppend == 0) return;
        } else {
            if (bytesToAppend == 0) return;
        }
        
        byte[] slice = Arrays.copyOf((byte[]) this.buffer, bytesToAppend);
        Intrinsics.checkNotNullExpressionValue(slice, "copyOf(...)");
        
        long pieceOffset = sink.appendBytes(slice);
        if (this.endOffset < 0L) {
            this.endOffset = pieceOffset;
        }
        
        // dataOffset always marks the end of the most recent append, which takePieces uses as the
        // segment end.
        this.dataOffset = pieceOffset + bytesToAppend;
        
        // Move the bytes that were held back to the front of the buffer
        byte[] scratchpad = (byte[]) this.buffer;
        ArrayUtils.copyInto(scratchpad, 0, bytesToAppend, scratchpad, this.bufferPos);
        // Only held-back bytes remain, so bufferPos drops to their count, zero when nothing was
        // held back.
        this.bufferPos -= bytesToAppend;
    }

    public int readByte() throws IOException {
        RandomAccessFile sink = (RandomAccessFile) this.source;
        byte[] scratchpad = (byte[]) this.buffer;
        int windowSize = this.pieceIndex; // Number of valid bytes in the buffer
        
        // With a 64 KB buffer and 100000 bytes between the offsets, refills read 65536, then
        // 34464, and the next refill finds zero bytes left and throws.
        if (this.bufferPos == windowSize) {
            // Refill from the file, up to the end offset
            int bytesLeftInPiece = (int) Math.min(
                scratchpad.length, 
                this.endOffset - this.dataOffset
            );
            
            if (bytesLeftInPiece <= 0) {
                throw new EOFException(null);
            }
            
            sink.seek(this.dataOffset);
            sink.readFully(scratchpad, 0, bytesLeftInPiece);
            
            this.dataOffset += bytesLeftInPiece;
            this.pieceIndex = bytesLeftInPiece;
            this.bufferPos = 0;
        }
        
        return scratchpad[this.bufferPos++] & 0xFF;
    }

    public LongRange nextPiece() {
        StyleCatalog byteSink = (StyleCatalog) this.source;
        PdfReader pdfInput = (PdfReader) byteSink.masterPages;
        
        int pieceIndex = this.pieceIndex;
        TrackInfo2 track = (TrackInfo2) this.buffer;
        TableRef keysRef = track.keys;
        TableRef chunksRef = track.chunks;
        long totalSamples = track.sampleCount;
        
        int keysCount = keysRef.count;
        TrimRejection failReason = TrimRejection.Malformed;
        
        // Once every chunk is used, ending is valid only if every sample was consumed; otherwise
        // the tables disagree and the input is rejected as malformed.
        if (pieceIndex >= keysCount) {
            if (this.endOffset == totalSamples) {
                return null;
            }
            throw new ErrorException(failReason);
        }
        
        byte[] rawBuffer = (byte[]) byteSink.styleElements;
        
        // Advance over the 12-byte chunk-table entries whose first value is at most the next piece number
        while (true) {
            int nextIndex = this.bufferPos + 1;
            int chunkRecordLimit = chunksRef.count;
            if (nextIndex >= chunkRecordLimit) {
                break;
            }
            
            long sampleStart = FileParsers.readUnsignedInt(
                chunksRef.box.getOffset() + 8 + (this.bufferPos + 1) * 12, 
                rawBuffer
            );
            
            // Chunk numbers in the table are 1-based, hence pieceIndex + 1. With entries starting
            // at 1 and 3, chunks 0 and 1 stay on entry 0 and chunk 2 moves to entry 1.
            if (sampleStart > this.pieceIndex + 1L) {
                break;
            }
            this.bufferPos++;
        }
        
        long samplesPerChunk = FileParsers.readUnsignedInt(
            chunksRef.box.getOffset() + 8 + this.bufferPos * 12 + 4, 
            rawBuffer
        );
        
        // A chunk may not claim more samples than remain in the track.
        if (samplesPerChunk > totalSamples - this.endOffset) {
            throw new ErrorException(failReason);
        }
        
        int samplesCount = (int) samplesPerChunk;
        TrimRejection extentFailReason = TrimRejection.ContentExtent;
        
        int iterIndex = 0;
        long totalRecordBytes = 0L;
        
        while (iterIndex < samplesCount) {
            // Counts one unit of work per sample on the reader.
            PdfReader.countWork(pdfInput);
            
            // Fixed size if set, otherwise read from the size table
            long byteLength = track.firstSample;
            // A non-zero fixed size applies to every sample; zero means each size is read from the
            // 4-byte size table, indexed by the running sample count.
            if (byteLength == 0L) {
                byteLength = FileParsers.readUnsignedInt(
                    ((TableRef) track.decodeTable).box.getOffset() + 12 + ((int)this.endOffset) * 4, 
                    rawBuffer
                );
            }
            
            long maxOutput = ((Budget3) pdfInput.input).maxOutputBytes;
            
            // Each sample must be non-empty, and the chunk's running total may not exceed the
            // reader's output limit; subtracting keeps the comparison from overflowing.
            if (byteLength <= 0L || byteLength > maxOutput - totalRecordBytes) {
                throw new ErrorException(extentFailReason);
            }
            
            totalRecordBytes += byteLength;
            this.endOffset++;
            iterIndex++;
        }
        
        // Read offset size matching flag format (4 bytes vs 8 bytes)
        int offsetTableStride = track.flagged ? 8 : 4;
        // The flag selects 8-byte offsets instead of 4-byte ones in the offset table.
        int offsetPos = keysRef.box.getOffset() + 8 + this.pieceIndex * offsetTableStride;
        
        long pieceOffset;
        if (track.flagged) {
            pieceOffset = FileParsers.readNonNegativeLong(offsetPos, rawBuffer);
        } else {
            pieceOffset = FileParsers.readUnsignedInt(offsetPos, rawBuffer);
        }
        
        long maxOutput = ((Budget3) pdfInput.input).maxOutputBytes;
        // A chunk may not start before the previous chunk's end, and its end may not pass the
        // output limit.
        if (pieceOffset < this.dataOffset || pieceOffset > maxOutput - totalRecordBytes) {
            throw new ErrorException(extentFailReason);
        }
        
        long nextVal = pieceOffset + totalRecordBytes;
        this.dataOffset = nextVal;
        this.pieceIndex++;
        
        // The range spans the chunk's bytes, from its offset to the offset plus the summed sample
        // sizes.
        return MathUtils.rangeOf(pieceOffset, nextVal);
    }

    public void writeBytes(byte[] src) {
        Intrinsics.checkNotNullParameter(src, "bytes");
        int srcLen = src.length;
        
        if (srcLen == 0) return;
        
        // When the bytes do not fit, a flush first makes room, keeping only a held-back carriage
        // return.
        if (this.bufferPos + srcLen > ((byte[]) this.buffer).length) {
            // Flush first, then grow the buffer if the bytes still do not fit
            this.flushBuffer(true);
            
            if (this.bufferPos + src.length > ((byte[]) this.buffer).length) {
                // At least doubles the capacity; with a 1 MB buffer, 100 staged bytes and 2 MB
                // incoming, it grows to 2 MB plus 100 bytes.
                int targetCapacity = Math.max(((byte[]) this.buffer).length * 2, this.bufferPos + src.length);
                byte[] newBuffer = Arrays.copyOf((byte[]) this.buffer, targetCapacity);
                Intrinsics.checkNotNullExpressionValue(newBuffer, "copyOf(...)");
                this.buffer = newBuffer;
            }
        }
        
        byte[] scratchpad = (byte[]) this.buffer;
        ArrayUtils.copyIntoDefault(this.bufferPos, 0, 0, 12, src, scratchpad);
        
        // The position advances by the whole source length, so the next write or flush starts
        // after these bytes.
        this.bufferPos += src.length;
    }
}
