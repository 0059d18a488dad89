/*
 * Reads a byte range from a PieceTable in growing chunks and hands out one line per call,
 * returning a LineSlice, or null once the range is used up. The buffer holds bytes starting at
 * absolute offset baseOffset. lineStart marks the current line, and scanPos marks how far it has
 * been searched for a terminator, so bytes are not rescanned after a read. In an ASCII-compatible
 * encoding, a line that would exceed maxLength is cut at a boundary, and pendingBreak tells the
 * next slice that it continues a split line.
 */
package app.viewer;

import constants.ArrayUtils;

import java.util.Arrays;

/**
 * Streams line slices from a large text/* PieceTable version in bounded chunks. */
public final class TextLineIterator {
    public final SegmentedTextReader pieces;
    public final PieceTable version;
    public final long endOffset;
    public final int maxLength;
    public final TextEncoding encoding;
    public final int unitSize;

    public byte[] buffer;
    public int bufferEnd = 0;
    public long baseOffset;
    public int lineStart = 0;
    public int scanPos = 0;
    public boolean pendingBreak = false;

    public TextLineIterator(
        SegmentedTextReader pieces,
        PieceTable version,
        long startOffset,
        long endOffset,
        int maxLineLength
    ) {
        this.pieces = pieces;
        this.version = version;
        this.endOffset = endOffset;
        this.maxLength = maxLineLength;
        this.encoding = pieces.resolveCharset(version);
        this.unitSize = encoding.unitSize;
        // The buffer starts at the range length plus one code unit, capped at maxLength plus 1
        // MiB. Example: a 100-byte range with 2-byte units and maxLength 4096 gives 102 bytes.
        int initialSize = (int) Math.min(
            (long) maxLineLength + 1048576,
            Math.max(unitSize, endOffset - startOffset) + unitSize
        );
        this.buffer = new byte[initialSize];
        this.baseOffset = startOffset;
    }

    public LineSlice nextLine() {
        for (;;) {
            int bufEnd = bufferEnd;
            // Only whole code units are scanned; a trailing partial unit waits for the next read.
            int endScan = bufEnd - bufEnd % unitSize;
            int start = lineStart;
            int i = scanPos;
            // The length cap stops scanning only for ASCII-compatible encodings; other encodings
            // scan on to a terminator or the end of the buffered data.
            while (i < endScan && !(i - start >= maxLength && encoding.asciiCompatible)) {
                int c = encoding.readCodeUnit(i, buffer);
                if (c == '\n' || c == '\r') {
                    // A CR that is the last complete unit while more of the range remains stops
                    // the scan, so a CRLF split across reads is not taken as two line ends.
                    if (c == '\r' && i + unitSize >= endScan && baseOffset + bufEnd < endOffset) {
                        break;
                    }
                    int terminatorEnd = i + unitSize;
                    // CRLF counts as one terminator, while the slice's content end stays at the
                    // CR.
                    if (c == '\r' && terminatorEnd < endScan && encoding.readCodeUnit(terminatorEnd, buffer) == '\n') {
                        terminatorEnd += unitSize;
                    }
                    LineSlice slice = new LineSlice(
                        buffer, start, i, terminatorEnd,
                        baseOffset + start,
                        false,
                        pendingBreak
                    );
                    pendingBreak = false;
                    lineStart = terminatorEnd;
                    scanPos = terminatorEnd;
                    return slice;
                }
                i += unitSize;
            }
            scanPos = i;

            if (bufEnd - start >= maxLength && encoding.asciiCompatible) {
                // Search backwards from the length limit for a position where the line may be split
                int limit = start + maxLength;
                int minEnd = start + unitSize;
                int breakEnd = limit - limit % unitSize;
                while (true) {
                    // If no boundary lies between one unit past the start and the limit, breakEnd
                    // becomes -1, no split is made, and more data is read instead.
                    if (breakEnd < minEnd) {
                        breakEnd = -1;
                        break;
                    }
                    if (encoding.isBoundary(buffer, breakEnd, bufEnd)) {
                        break;
                    }
                    breakEnd -= unitSize;
                }
                if (breakEnd > start) {
                    LineSlice slice = new LineSlice(
                        buffer, start, breakEnd, breakEnd,
                        baseOffset + start,
                        true,
                        pendingBreak
                    );
                    // This slice is flagged as split, and the next slice will carry pendingBreak
                    // true.
                    pendingBreak = true;
                    lineStart = breakEnd;
                    scanPos = Math.max(scanPos, breakEnd);
                    return slice;
                }
            }

            if (baseOffset + bufEnd >= endOffset) {
                // At the end of the range, a fully consumed buffer yields null; otherwise the
                // remaining bytes form a final line with no terminator.
                if (start >= bufEnd) return null;
                LineSlice slice = new LineSlice(
                    buffer, start, bufEnd, bufEnd,
                    baseOffset + start,
                    false,
                    pendingBreak
                );
                pendingBreak = false;
                lineStart = bufEnd;
                scanPos = bufEnd;
                return slice;
            }

            if (start > 0) {
                // Drops consumed lines by moving the unread tail to the front and shifting every
                // position by start, so baseOffset plus a position still gives the absolute
                // offset.
                ArrayUtils.copyInto(buffer, 0, start, buffer, bufEnd);
                bufferEnd -= start;
                scanPos -= start;
                baseOffset += start;
                lineStart = 0;
            }
            // The buffer doubles only when it is completely full after compaction, which lets one
            // long line keep growing.
            if (bufferEnd == buffer.length) {
                buffer = Arrays.copyOf(buffer, buffer.length * 2);
            }
            // Reads no more than the free space in the buffer and no more than what remains of the
            // range.
            int readSize = (int) Math.min(buffer.length - bufferEnd, endOffset - (baseOffset + bufferEnd));
            long readStart = baseOffset + bufferEnd;
            byte[] read = pieces.readText(version, readStart, readStart + readSize);
            ArrayUtils.copyIntoDefault(bufferEnd, 0, 0, 12, read, buffer);
            bufferEnd += read.length;
        }
    }
}
