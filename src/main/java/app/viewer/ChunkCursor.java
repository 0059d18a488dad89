/*
 * Splits delimited text held in a ByteSource into records, one nextRecord call at a time, reading
 * through a single reusable byte window. readByteAt serves bytes from buffer and refills it on a
 * miss. readCodepointAt and peekAt build characters on top of it from the ByteDecoder's width,
 * byte order and lead-byte test. nextRecord starts at nextPos, counts fields by the decoder's
 * delimiter and honours double-quoted fields. On a line break, at the end of data or at the size
 * limit, it stores the record's bounds in recordStart and recordEnd and the resume point in
 * nextPos and position.
 */
package app.viewer;

import collections.IntCursor;
import java.util.Collection;
import java.util.Iterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;

public final class ChunkCursor {
    public final ByteSource source;
    public final ByteDecoder decoder;
    public final byte[] buffer;
    public final boolean singleByte;
    public long bufferStart;
    public int bufferLength;
    public long nextPos;
    public long recordStart;
    public long recordEnd;
    public long position;
    public int fieldCount;
    public boolean eof;

    public ChunkCursor(ByteSource source, ByteDecoder decoder, long startPosition, int flags) {
        boolean useLargeBuffer;
        boolean singleByte;
        // Flag bit 16 selects a 65536-byte window instead of 2048 bytes.
        useLargeBuffer = (flags & 16) != 0;
        this.source = source;
        this.decoder = decoder;
        buffer = new byte[useLargeBuffer ? 65536 : 2048];
        if (decoder.byteWidth == 1) {
            // Bytes can be scanned one at a time only if no byte in 128..255 starts a longer sequence.
            boolean anyLeadByte = false;
            Iterable highBytes = new IntRange(128, 255);
            if (!(highBytes instanceof Collection) || !((Collection) highBytes).isEmpty()) {
                Iterator iterator = highBytes.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    if (decoder.isLeadByte(((IntCursor) iterator).nextInt())) {
                        anyLeadByte = true;
                        break;
                    }
                }
            }
            singleByte = !anyLeadByte;
        } else {
            singleByte = false;
        }
        this.singleByte = singleByte;
        this.bufferStart = startPosition;
        this.nextPos = startPosition;
        this.recordStart = startPosition;
        this.recordEnd = startPosition;
        this.position = startPosition;
    }

    public final int readByteAt(long pos) {
        byte[] buf = buffer;
        // A miss refills the window starting exactly at pos, so a forward scan stays in the buffer
        // until it passes bufferStart + buffer.length; with a 2048-byte buffer, reading pos 5000
        // loads bytes 5000..7047.
        if (pos < bufferStart || pos >= bufferStart + bufferLength) {
            bufferStart = pos;
            bufferLength = 0;
            // The loop is needed because readAt may return fewer bytes than asked for; a zero or
            // negative count ends the fill with whatever was read.
            while (bufferLength < buf.length) {
                int read = source.readAt(pos + bufferLength, buf, bufferLength, buf.length - bufferLength);
                if (read <= 0) break;
                bufferLength += read;
            }
            // Nothing was readable at pos, so -1 tells every caller the data has ended;
            // bufferLength stays 0, so the next call misses and refills again.
            if (bufferLength == 0) return -1;
        }
        // The mask keeps bytes 128..255 positive so they are never mistaken for the -1 end-of-data
        // result.
        return buf[(int) (pos - bufferStart)] & 0xFF;
    }

    // The upper 32 bits hold the width in bytes, the lower 32 bits the value; 1L << 40 marks a truncated sequence.
    public final long readCodepointAt(long pos) {
        int b0 = readByteAt(pos);
        if (b0 < 0) return -1L;
        ByteDecoder dec = decoder;
        if (dec.byteWidth == 1) {
            // A lead byte becomes a width-2 character with the value 0x10000, which can never
            // equal the delimiter, a quote, CR or LF, so in nextRecord it only marks a field as
            // started; if its second byte is missing the truncation marker is returned instead.
            if (dec.isLeadByte(b0)) {
                return readByteAt(pos + 1) >= 0 ? ((2L << 32) | 0x10000L) : (1L << 40);
            }
            return 0x100000000L | b0;
        }
        int cp = 0;
        for (int i = 0; i < dec.byteWidth; i++) {
            int b = (i == 0) ? b0 : readByteAt(pos + i);
            if (b < 0) return (1L << 40);
            // Bytes are placed by byte order: big-endian 0x00 0x2C shifts by 8 then 0 and gives
            // 0x2C, and little-endian 0x2C 0x00 shifts by 0 then 8 and gives the same value.
            cp |= b << (dec.littleEndian ? i : dec.byteWidth - i - 1) * 8;
        }
        // Masking stops a value with bit 31 set from sign-extending into the width bits.
        return ((long) dec.byteWidth << 32) | (cp & 0xFFFFFFFFL);
    }

    public final int peekAt(long pos, boolean fast) {
        // Fast mode treats each byte as one character, which is the mode nextRecord uses when
        // singleByte is set.
        if (fast) return readByteAt(pos);
        long cp = readCodepointAt(pos);
        // End of data and a truncated character both give -1, so neither can match a quote or LF
        // during look-ahead.
        if (cp < 0 || cp == (1L << 40)) return -1;
        return (int) (cp & 0xFFFFFFFFL);
    }

    public final boolean nextRecord() {
        long pos = nextPos;
        recordStart = pos;
        eof = false;
        fieldCount = 1;
        char delim = decoder.delimiter;
        // Tab-delimited input gets no quote handling; a double quote there is ordinary field text.
        boolean quoting = delim != '\t';
        int byteHere = readByteAt(pos);
        // With no byte at nextPos there is no record: fieldCount is 0 and false tells the caller
        // scanning is finished. Every other path returns true.
        if (byteHere < 0) {
            fieldCount = 0;
            return false;
        }
        boolean inQuotes = false;
        boolean fieldStarted = false;
        boolean fast = singleByte;
        int width;
        // After 1048576 bytes from recordStart the loop ends, and the code after it sets eof and
        // cuts the record at that point.
        for (; pos - recordStart <= 1048576; pos += width) {
            int b1;
            if (fast) {
                int b = readByteAt(pos);
                if (b < 0) {
                    // End of data without a line break still yields a final record ending at pos.
                    nextPos = recordEnd = position = pos;
                    return true;
                }
                width = 1;
                b1 = b;
            } else {
                long cp = readCodepointAt(pos);
                if (cp == -1L) {
                    nextPos = recordEnd = position = pos;
                    return true;
                }
                // A character cut off by the end of data sets eof and jumps nextPos to
                // source.size, so the partial bytes are not scanned again.
                if (cp == (1L << 40)) {
                    eof = true;
                    nextPos = recordEnd = position = source.size;
                    return true;
                }
                width = (int) (cp >>> 32);
                b1 = (int) (cp & 0xFFFFFFFFL);
            }
            // Inside quotes only a quote matters; delimiters, CR and LF belong to the field.
            if (inQuotes) {
                if (b1 == 34) {
                    long next = pos + width;
                    // A doubled quote inside a quoted field is an escaped quote.
                    if (peekAt(next, fast) == 34) {
                        // Moving to the second quote lets the loop step past both. In "a""b",c the
                        // pair after a keeps the field quoted, the quote after b closes it, and
                        // the comma starts field two.
                        pos = next;
                    } else {
                        inQuotes = false;
                    }
                }
            } else if (quoting && b1 == 34 && !fieldStarted) {
                inQuotes = true;
                fieldStarted = true;
            } else if (b1 == delim) {
                fieldCount++;
                // Past 4096 fields eof is set, but the scan still runs on to the line end.
                if (fieldCount > 4096) eof = true;
                fieldStarted = false;
            } else if (b1 == 13) {
                recordEnd = pos;
                long endPos = pos + width;
                // recordEnd excludes the terminator. A CR followed by LF skips both, stepping over
                // the LF with the CR's width.
                if (peekAt(endPos, fast) == 10) endPos += width;
                nextPos = endPos;
                position = endPos;
                return true;
            } else if (b1 == 10) {
                recordEnd = pos;
                nextPos = position = pos + width;
                return true;
            } else {
                fieldStarted = true;
            }
        }
        eof = true;
        nextPos = recordEnd = position = pos;
        return true;
    }
}
