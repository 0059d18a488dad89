/*
 * Holds two separate readers that share one set of fields, chosen by constructor. Built from a
 * RandomAccessFile, it serves read(): a byte stream over offset to end, refilled through a 64 KiB
 * buffer kept in state. Built from an OdfStyleSheet and a ChunkLayout, it serves nextChunk(): one
 * call per chunk, using the sample-to-chunk, sample-size and chunk-offset tables in the sheet's
 * data, returning each chunk's byte range and null once all chunks are used. Each method casts
 * source and state to its own mode's types, so calling it on the other mode throws
 * ClassCastException.
 */
package app.document3;

import app.codec.OdfStyleSheet;
import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class SampleReader {
    /**
     * In read mode, the number of bytes in the buffer. In chunk mode, the index of the next chunk.
     */
    public int count;
    /**
     * In read mode, the next buffer position. In chunk mode, the current sample-to-chunk entry.
     */
    public int cursor;
    public final Object source;
    public final Object state;
    /**
     * In read mode, the next file position to load. In chunk mode, the end of the previous chunk;
     * it starts at -1 so the first chunk may start anywhere.
     */
    public long offset;
    /**
     * In read mode, the read limit. In chunk mode, the number of samples consumed so far, which is
     * also the index into the sample-size table.
     */
    public long end;

    public SampleReader(OdfStyleSheet odfStyleSheet, ChunkLayout track) {
        ae.l_2.g(track, "track");
        this.source = odfStyleSheet;
        this.state = track;
        this.offset = -1L;
    }

    public SampleReader(RandomAccessFile randomAccessFile, long offset, long end) {
        this.source = randomAccessFile;
        this.end = end;
        this.state = new byte[65536];
        this.offset = offset;
    }

    public int read() throws IOException {
        RandomAccessFile randomAccessFile = (RandomAccessFile) this.source;
        byte[] buffer = (byte[]) this.state;
        // Refill the buffer once every buffered byte has been consumed.
        if (this.cursor == this.count) {
            int length = (int) Math.min(buffer.length, this.end - this.offset);
            if (length <= 0) {
                throw new EOFException();
            }
            randomAccessFile.seek(this.offset);
            randomAccessFile.readFully(buffer, 0, length);
            this.offset += (long) length;
            this.count = length;
            this.cursor = 0;
        }
        // Masking with 255 returns bytes as unsigned 0..255. Example: offset 0 and end 100000 fill
        // 65536 bytes, then 34464, and the next refill throws EOFException.
        return buffer[this.cursor++] & 255;
    }

    public fe.m_2 nextChunk() {
        OdfStyleSheet odfStyleSheet = (OdfStyleSheet) this.source;
        ParseBudget parseBudget = (ParseBudget) odfStyleSheet.budget;
        int chunk = this.count;
        ChunkLayout chunkLayout = (ChunkLayout) this.state;
        Table chunkOffsets = chunkLayout.chunkOffsets;
        Table sampleToChunk = chunkLayout.sampleToChunk;
        long sampleCount = chunkLayout.sampleCount;
        int chunkTotal = chunkOffsets.entryCount;
        TrimRejection malformed = TrimRejection.Malformed;
        // After the last chunk, the consumed samples must equal the declared sample count,
        // otherwise the track is rejected as Malformed.
        if (chunk >= chunkTotal) {
            if (this.end != sampleCount) {
                throw new TrimRejectionException(malformed);
            }
            return null;
        }
        byte[] data = (byte[]) odfStyleSheet.data;
        int offsetWidth;
        // Advance to the sample-to-chunk entry that covers the current chunk.
        while (true) {
            int nextEntry = this.cursor + 1;
            int entryTotal = sampleToChunk.entryCount;
            offsetWidth = 8;
            if (nextEntry >= entryTotal) {
                break;
            }
            int entriesBase = sampleToChunk.box.payloadOffset() + 8;
            // Entries are 12 bytes, and an entry's first field is a 1-based chunk number. The loop
            // moves on while the next entry starts at or before count + 1. For example, with
            // entries starting at 1 and 5, chunk index 4 switches to the second entry.
            if (HeaderParser.readUInt32((this.cursor + 1) * 12 + entriesBase, data) > this.count + 1L) {
                break;
            }
            this.cursor++;
        }
        int entriesBase = sampleToChunk.box.payloadOffset() + 8;
        long samplesInChunk = HeaderParser.readUInt32(this.cursor * 12 + entriesBase + 4, data);
        // A chunk may not claim more samples than remain in the track.
        if (samplesInChunk > sampleCount - this.end) {
            throw new TrimRejectionException(malformed);
        }
        int samples = (int) samplesInChunk;
        int sample = 0;
        long chunkLength = 0L;
        TrimRejection contentExtent;
        while (true) {
            contentExtent = TrimRejection.ContentExtent;
            if (sample >= samples) {
                break;
            }
            ParseBudget.consume(parseBudget);
            long size = chunkLayout.sampleSize;
            // A zero fixed size means every sample has its own entry in the size table.
            if (size == 0L) {
                int sizesBase = chunkLayout.sampleSizes.box.payloadOffset() + 12;
                size = HeaderParser.readUInt32((int) this.end * 4 + sizesBase, data);
            }
            // The running chunk length must stay within the input. For example, sizes 100 and 200
            // give a chunkLength of 300.
            if (size <= 0L || size > parseBudget.input.length - chunkLength) {
                throw new TrimRejectionException(contentExtent);
            }
            chunkLength += size;
            this.end += 1L;
            sample++;
        }
        int offsetsBase = chunkLayout.chunkOffsets.box.payloadOffset() + 8;
        int chunkIndex = this.count;
        boolean largeOffsets = chunkLayout.largeOffsets;
        // offsetWidth is always 8 here, so table entries are 4 bytes wide, or 8 with largeOffsets.
        int entryPosition = chunkIndex * (!largeOffsets ? 4 : offsetWidth) + offsetsBase;
        long chunkStart;
        if (largeOffsets) {
            chunkStart = HeaderParser.readUInt64(entryPosition, data);
        } else {
            chunkStart = HeaderParser.readUInt32(entryPosition, data);
        }
        // A chunk may not start before the previous one ended and must fit in the input. For
        // example, a 300-byte chunk at 1000 yields 1000..1300, and the next chunk must start at
        // 1300 or later.
        if (chunkStart < this.offset || chunkStart > parseBudget.input.length - chunkLength) {
            throw new TrimRejectionException(contentExtent);
        }
        long chunkEnd = this.offset = chunkLength + chunkStart;
        this.count++;
        return w7.u_2.w0(chunkStart, chunkEnd);
    }
}
