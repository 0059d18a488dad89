/*
 * Reads, windows, searches, edits and writes text held as a piece table over a segmented byte
 * source, in whatever character encoding the version carries. windowAt maps a line and column to a
 * start byte through computeRange, then windowAround picks a byte range of whole lines and
 * splitLines decodes it into per-line entries with their terminator kinds. applyEdit diffs the
 * edited window text against those entries through diffChunks. It builds a new piece table that
 * reuses unchanged bytes and appends only new ones, falling back to a full UTF-8 rewrite when a
 * line cannot be encoded. searchForward and searchBackward drive scanMatches over slices from a
 * TextLineIterator. writeText, writeRange and writeLines stream content out, re-encoding when the
 * target charset differs. All text-to-bytes conversion goes through the shared encoder function,
 * whose null result each caller treats as "cannot be encoded".
 */
package app.viewer;

import app.media2.CallbackAdapter;
import app.vector.ContextException;
import docx.model.ShapeHelpers;
import document.render.ActionDispatcher;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import app.ui.SwitchedSupplier;

public final class TextWindows {
    public PieceTable currentVersion;
    /**
     * Supplies every byte read, line-to-offset translation, charset resolution and append of new
     * bytes used by the methods here.
     */
    public final SegmentedTextReader source;
    /**
     * Takes (text, charset name) and returns bytes. On a null result, callers throw
     * ReplacementEncodingException, return null from diffChunks, fall back to the character count
     * in scanMatches, or yield an empty array in reencode.
     */
    public final kotlin.jvm.functions.Function2 encoder;
    /**
     * Half of this, scaled by the code unit size, bounds how far windowAround reads around the
     * anchor and how far computeRange lets a line run before trimming. For example, a 2-byte
     * encoding gives 4096 * 2 = 8192 bytes.
     */
    public final int windowBytes = 8192;
    /**
     * windowAt splits this evenly, asking for 600 lines before and 600 lines after the anchor.
     */
    public final int chunkLines = 1200;
    public final int bufferSize = 8192;
    /**
     * findLineBreak falls back to this for ASCII-compatible encodings when no character boundary
     * is found; windowAround checks it for null before giving up on a break.
     */
    public final JdkTextWindowCut matcher;

    /**
     * Only the source varies per instance; the encoder and matcher are the shared instances
     * assigned below.
     */
    public TextWindows(SegmentedTextReader source) {
        ZipAbortResult encoder = ZipAbortResult.INSTANCE;
        JdkTextWindowCut matcher = JdkTextWindowCut.JDK_TEXT_WINDOW_CUT;
        this.source = source;
        this.encoder = encoder;
        this.matcher = matcher;
    }

    /**
     * Scans [from, to) in chunks taken from the end backwards and returns the first non-null
     * result any chunk yields. It returns null for an empty query, an empty range or no match.
     * Which match within a chunk is kept is decided by the ResultSink handed to scanMatches.
     */
    public static TextDocMatch searchBackward(TextWindows textWindows, PieceTable piecetable, String query, long from, TextPosition position, long to, boolean ignoreCase, boolean wholeWord, ActionBlock actionBlock) {
        ActionDispatcher actionDispatcher = new ActionDispatcher(15);
        SegmentedTextReader source = textWindows.source;
        if (query.length() != 0 && from < to) {
            long chunkStart;
            // scan chunks of about 1 MiB from the end towards the start
            for (long chunkEnd = to; chunkEnd > from; chunkEnd = chunkStart) {
                actionBlock.a();
                // This is the line holding the byte about 1 MiB before chunkEnd, never looking
                // before from.
                long line = source.translateOffset(piecetable, Math.max(from, chunkEnd - 1048576L));
                // Snapping the chunk start back to that line's first byte keeps every line whole
                // inside one chunk. The next chunk ends exactly where this one starts.
                chunkStart = source.findTerminatorOffset(piecetable, line);
                // A line start at or before from clamps the chunk to from; chunkEnd then equals
                // from and the loop ends after this chunk.
                if (chunkStart <= from) {
                    chunkStart = from;
                }
                // Only a chunk beginning exactly at from can start mid-line, so it takes the
                // caller's position; every other chunk starts at column 0 of its line.
                TextPosition chunkPosition = chunkStart == from ? position : new TextPosition(line, 0L);
                le.w_2 resultRef = new le.w_2(0);
                textWindows.scanMatches(piecetable, query, chunkStart, chunkPosition, chunkEnd, ignoreCase, wholeWord, actionBlock, actionDispatcher, new ResultSink(resultRef, 3));
                Object result = resultRef.g;
                if (result != null) {
                    return (TextDocMatch) result;
                }
            }
        }
        return null;
    }

    /**
     * Scans the whole range in a single scanMatches call and returns what its ResultSink recorded.
     * It returns null for an empty query, an empty range or no match.
     */
    public static TextDocMatch searchForward(TextWindows textWindows, PieceTable piecetable, String query, long from, TextPosition position, long to, boolean ignoreCase, boolean wholeWord, kotlin.jvm.functions.Function0 cancelCheck) {
        ActionDispatcher actionDispatcher = new ActionDispatcher(15);
        if (query.length() == 0 || from >= to) {
            return null;
        }
        le.w_2 resultRef = new le.w_2(0);
        textWindows.scanMatches(piecetable, query, from, position, to, ignoreCase, wholeWord, cancelCheck, actionDispatcher, new ResultSink(resultRef, 4));
        return (TextDocMatch) resultRef.g;
    }

    /**
     * Writes the builder's text to buffer as encoded runs separated by lineEnding, then deletes
     * the consumed prefix so the caller can keep appending. An encoder failure throws
     * ReplacementEncodingException. On a last chunk the whole builder is consumed.
     */
    public static final void writeLines(StringBuilder builder, PieceBuffer buffer, TextWindows textWindows, PieceTable version, byte[] lineEnding, boolean isLastChunk) {
        int length = builder.length();

        // a trailing high surrogate waits for its low half in the next chunk
        if (!isLastChunk && length > 0 && Character.isHighSurrogate(builder.charAt(length - 1))) {
            --length;
        }

        int index = 0;
        int newlineIndex;
        while (index < length) {
            newlineIndex = te.n_2.L0(builder, '\n', index, false, 4);

            // A negative or out-of-range index makes the rest of the text up to length one final
            // run with no separator after it.
            if (newlineIndex < 0 || newlineIndex >= length) {
                newlineIndex = length;
            }

            // An empty run, as between two adjacent breaks, emits only the separator.
            if (newlineIndex > index) {
                kotlin.jvm.functions.Function2 encoder = textWindows.encoder;
                String chunk = builder.substring(index, newlineIndex);
                byte[] encoded = (byte[]) encoder.invoke(chunk, version.charset);
                if (encoded == null) {
                    throw new ReplacementEncodingException();
                }
                buffer.writeBytes(encoded);
            }

            if (newlineIndex < length) {
                buffer.writeBytes(lineEnding);
            }

            // The character at newlineIndex is never encoded; lineEnding stands in for it.
            index = newlineIndex + 1;
        }

        // Only the written prefix is removed. For example, with "ab\n" plus a high surrogate and
        // isLastChunk false, length becomes 3; "ab" and lineEnding are written and the surrogate
        // stays in the builder.
        builder.delete(0, length);
    }

    /**
     * Copies the raw bytes of each piece, in list order, to the callback target without
     * re-encoding, reading at most 1 MiB at a time. Pieces flagged useChannel are read from the
     * reader's sourceBytes, the rest from its source.
     */
    public static void writeText(TextWindows textWindows, PieceTable piecetable, CallbackAdapter callbackAdapter) throws IOException {
        PieceTable version = piecetable;
        SegmentedTextReader segmentedTextReader = textWindows.source;
        byte[] bytes = new byte[1048576];
        version.getTotalOffset();
        for (TextSpan textSpan : (List<TextSpan>) version.pieces) {
            long offset = textSpan.start;
            long length = textSpan.end;

            int processValue;
            // processValue is the count actually read, and the loop advances by it, so a short
            // read continues from where it stopped.
            for (long i = offset; i < length; i += (long) processValue) {
                int count = (int) Math.min(1048576, length - i);
                if (textSpan.useChannel) {
                    processValue = ((FileChannelSource) segmentedTextReader.sourceBytes).readAt(i, bytes, 0, count);
                } else {
                    processValue = ((MultiSource) segmentedTextReader.source).readAt(i, bytes, 0, count);
                }

                // A zero or negative count would never advance the loop, so it ends the copy with
                // IllegalStateException.
                if (processValue <= 0) {
                    throw new IllegalStateException("The text source ended early");
                }

                // Kind 1 targets are written as a BufferedOutputStream and all others as a plain
                // OutputStream; both receive the same slice.
                switch (callbackAdapter.kind) {
                    case 1:
                        ((BufferedOutputStream) callbackAdapter.target).write(bytes, 0, processValue);
                        break;
                    default:
                        ((OutputStream) callbackAdapter.target).write(bytes, 0, processValue);
                        break;
                }
            }
        }
    }

    /**
     * Goes through writeRange with no replacement callbacks. When the version is already UTF-8,
     * this takes writeRange's plain byte-copy path.
     */
    public static void copyAsUtf8(TextWindows textWindows, PieceTable piecetable, long from, long to, PieceBuffer pieceBuffer) {
        textWindows.writeRange(piecetable, from, to, "UTF-8", pieceBuffer, new SwitchedSupplier(14), null, null, null);
    }

    /**
     * Converts code units, not characters, between encodings that differ in unit size or byte
     * order. Each whole source unit is read as an integer and encoded by the target. For example,
     * 5 bytes with 2-byte units yield two converted units, and the odd last byte is dropped.
     */
    public static byte[] transcode(byte[] bytes, TextEncoding from, TextEncoding to) {
        // Same unit size and byte order means the bytes already fit the target, so the input array
        // itself is returned.
        if (from.unitSize != to.unitSize || from.bigEndian != to.bigEndian) {

            ArrayList<Byte> result = new ArrayList<>();

            int next;
            for (int i = 0; i + from.unitSize <= bytes.length; i = next) {
                next = i + from.unitSize;
                List<Byte> unitBytes = vd.l_2.W1(to.encodeUnit(from.readCodeUnit(i, bytes)));
                vd.t_2.V(result, unitBytes);
            }

            return vd.o_2.j1(result);
        }
        else {
            return bytes;
        }
    }

    /**
     * Returns a pair: the byte offset where the window read should begin, and how many characters
     * of the line lie before it. Only very long lines in ASCII-compatible encodings get a start
     * later than the line's first byte.
     */
    public final kotlin.Pair computeRange(PieceTable piecetable, TextPosition textPosition) {
        PieceTable version = piecetable;
        long line = o7.t_2.v(textPosition.line, 0L, version.byteOffsets[version.pieces.size()]);

        // The read starts at the first byte of the requested line.
        long pageStart = source.findTerminatorOffset(version, line);
        long column = textPosition.column;
        Long zero = 0L;
        // At column 0 nothing needs skipping, so the line start comes back with zero characters.
        if (column == 0L) {
            return new kotlin.Pair(pageStart, zero);
        }
        // findLineStart gives the offset where this line's content ends and its terminator begins,
        // so this difference is the line's content length in bytes.
        long findLineStart = findLineStart(version, line);
        TextEncoding charsetState = source.resolveCharset(version);
        long halfWindow = windowBytes / 2;

        int unitSize = charsetState.unitSize;

        // The threshold is 4096 units in bytes. Only lines longer than that are trimmed at the
        // front.
        long max = halfWindow * unitSize;
        if (findLineStart - pageStart > max && charsetState.asciiCompatible) {
            long half = max / 2;
            long unitSizeLong = unitSize;
            // Each step is half the threshold rounded down to a unit multiple; for UTF-8 that is
            // 2048 bytes.
            int step = (int) (half - half % unitSizeLong);
            long accumulateChars = 0L;

            // move the page start forward in steps while the skipped characters stay within the column
            while (true) {
                long stepLong = step;
                // Stops once no more than two steps of the line remain, so the window keeps that
                // much of the line before its end.
                if (findLineStart - pageStart <= 2L * stepLong) {
                    break;
                }
                // Reads one unit past the step so the boundary check at offset step can see the
                // bytes that follow it.
                byte[] bytes2 = source.readText(version, pageStart, stepLong + pageStart + unitSizeLong);
                // findIndex is a character boundary at or before step, so decoding bytes2 up to it
                // never splits a character.
                int findIndex = findLineBreak(charsetState, bytes2, step);
                if (findIndex <= 0) {
                    break;
                }
                long chars = charsetState.decodeRange(bytes2, 0, findIndex).length() + accumulateChars;
                // Stops before the skipped characters would pass the column. For example, with
                // column 5000 and ASCII steps of 2048, two steps give 4096 and a third would give
                // 6144, so the result is (start + 4096, 4096).
                if (chars > column) {
                    break;
                }
                accumulateChars = chars;
                pageStart = findIndex + pageStart;
            }

            return new kotlin.Pair(pageStart, accumulateChars);
        }

        return new kotlin.Pair(pageStart, zero);
    }

    /**
     * Builds a new piece table after the window's text was replaced by editedText. The first
     * branch diffs in the version's own charset and splices the result between the untouched
     * pieces before and after the window. When diffChunks returns null because some new line
     * cannot be encoded, the whole document is rewritten as UTF-8 instead.
     */
    public final PieceTable applyEdit(TextMatcher textWindow, String editedText) {
        TextMatcher window = textWindow;
        PieceTable version = window.version;

        // Unchanged text returns the same version unless lastPageFlag is set; splitLines sets that
        // flag when the window ends inside a line.
        if (editedText.equals(window.text) && !window.lastPageFlag) {
            return version;
        }
        ArrayList lines = BitmapLoader.splitLines(editedText);
        ArrayList blocks = diffChunks(window, lines, version.charset);
        SegmentedTextReader source = this.source;

        if (blocks != null) {
            long startOffset = window.startOffset;
            long windowEnd = window.revision;
            TextEncoding charsetState = source.resolveCharset(version);
            // Holds the (start, end) position of each new content block inside the gathered
            // buffer, in block order. The second pass consumes them in the same order.
            ArrayList contentBytes = new ArrayList();
            // All new bytes of the edit are gathered here and appended to the source in one call,
            // so every new piece points into that single appended region.
            byte[] performanceBuffer = new byte[1024];
            int oldIndexSize = 0;

            for (EmptyBase block : (List<EmptyBase>) blocks) {
                if (block instanceof ByteContent) {
                    byte[] bytes = ((ByteContent) block).bytes;
                    int unitSize = charsetState.unitSize;
                    int gap;
                    // a gap keeps a stored CR and a following LF from being read as one CRLF
                    if (oldIndexSize >= unitSize && charsetState.readCodeUnit(oldIndexSize - unitSize, performanceBuffer) == 13 && charsetState.readCodeUnit(0, bytes) == 10) {
                        gap = charsetState.unitSize;
                    } else {
                        gap = 0;
                    }

                    // For example, in UTF-8, a buffer ending in CR followed by a block starting
                    // with LF gets a gap of 1. The skipped byte lies between the two recorded
                    // ranges and belongs to no piece.
                    int perfNewSize = oldIndexSize + gap;
                    // Growth is to double the size or to the exact need, whichever is larger.
                    if (perfNewSize + bytes.length > performanceBuffer.length) {
                        performanceBuffer = Arrays.copyOf(performanceBuffer, Math.max(performanceBuffer.length * 2, perfNewSize + bytes.length));
                    }
                    vd.l_2.Y0(perfNewSize, 0, 0, 12, bytes, performanceBuffer);
                    oldIndexSize = perfNewSize + bytes.length;
                    ShapeHelpers.addPair(oldIndexSize - bytes.length, oldIndexSize, contentBytes);
                }
            }

            long appendStartOffset;
            // With no new bytes nothing is appended.
            if (oldIndexSize > 0) {
                byte[] appended = Arrays.copyOf(performanceBuffer, oldIndexSize);
                // The recorded positions are relative to the gathered buffer, so each is shifted
                // by the offset this append returns.
                appendStartOffset = source.appendBytes(appended);
            } else {
                appendStartOffset = 0L;
            }

            ArrayList newSegments = new ArrayList();
            int contentIndex = 0;

            for (EmptyBase block : (List<EmptyBase>) blocks) {
                // A reused stretch becomes the old version's segments covering that byte range.
                if (block instanceof ByteRange) {
                    ByteRange range = (ByteRange) block;
                    long a = range.start;
                    long b = range.end;
                    vd.t_2.V(newSegments, this.source.segmentsBetween(version, a, b));
                } else {
                    // Any block that is neither a range nor content is rejected with
                    // ContextException.
                    if (!(block instanceof ByteContent)) {
                        throw new ContextException(0);
                    }
                    // The list positions line up with the content blocks because both loops walk
                    // the same blocks in the same order.
                    Object lineStartDocPos = contentBytes.get(contentIndex++);
                    kotlin.Pair pair = (kotlin.Pair) lineStartDocPos;
                    int count = ((Number) pair.getFirst()).intValue();
                    int startPos = ((Number) pair.getSecond()).intValue();

                    newSegments.add(this.source.createSegment(appendStartOffset + (long) count, appendStartOffset + (long) startPos, true));
                }
            }

            String charset = version.charset;
            ArrayList merged = new ArrayList();

            // The new piece list is the old pieces before the window start, then the rebuilt
            // window, then the old pieces from the window end to the total offset. Each is added
            // through appendSegment.
            Iterator before = source.segmentsBetween(version, 0L, startOffset).iterator();
            while (before.hasNext()) {
                SegmentedTextReader.appendSegment(merged, (TextSpan) before.next());
            }

            for (int index = 0, size = newSegments.size(); index < size; ++index) {
                TextSpan newSegment = (TextSpan) newSegments.get(index);
                SegmentedTextReader.appendSegment(merged, newSegment);
            }

            Iterator after = source.segmentsBetween(version, windowEnd, version.getTotalOffset()).iterator();
            while (after.hasNext()) {
                SegmentedTextReader.appendSegment(merged, (TextSpan) after.next());
            }

            // Charset, start and length are carried over from the old version unchanged.
            return new PieceTable(merged, charset, version.start, version.length);
        } else {
            // Unpaired surrogates in the lines are replaced first, then the diff is redone against
            // UTF-8. requireNonNull demands that this second attempt encodes every line.
            ArrayList sanitizedLines = new ArrayList(vd.p_2.R(lines, 10));

            for (int index = 0, size = lines.size(); index < size; ++index) {
                sanitizedLines.add(BitmapLoader.replaceUnpairedSurrogates((String) lines.get(index)));
            }

            ArrayList utf8Blocks = diffChunks(window, sanitizedLines, "UTF-8");
            Objects.requireNonNull(utf8Blocks);
            PieceBuffer out = new PieceBuffer(source);

            // Text before the window, from the version start, is copied re-encoded as UTF-8.
            copyAsUtf8(this, version, version.start, window.startOffset, out);

            for (int index = 0, size = utf8Blocks.size(); index < size; ++index) {
                EmptyBase block = (EmptyBase) utf8Blocks.get(index);

                if (block instanceof ByteContent) {
                    out.writeBytes(((ByteContent) block).bytes);
                } else {
                    if (!(block instanceof ByteRange)) {
                        throw new ContextException(0);
                    }

                    long rangeStart = ((ByteRange) block).start;
                    long rangeEnd = ((ByteRange) block).end;
                    // Reused old ranges must also be re-encoded, because the whole result is
                    // UTF-8.
                    byte[] oldBytes = this.source.readText(version, rangeStart, rangeEnd);
                    TextEncoding charsetState = source.resolveCharset(version);
                    byte[] newBytes = reencode(oldBytes, charsetState, "UTF-8");
                    out.writeBytes(newBytes);
                }
            }

            // The text from the window end to the content end follows.
            copyAsUtf8(this, version, window.revision, version.getContentLength(), out);
            // The result is a fresh UTF-8 version made solely of the buffer's pieces.
            return new PieceTable(out.takePieces(), "UTF-8", 0L, 0L);
        }
    }

    public final long findLineStart(PieceTable piecetable, long line) {
        if (line >= piecetable.byteOffsets[piecetable.pieces.size()]) {
            return piecetable.getContentLength();
        } else {
            long next_line_break_position = source.findTerminatorOffset(piecetable, line + 1L);
            TextEncoding charsetState = source.resolveCharset(piecetable);
            int unitSize = charsetState.unitSize;
            long start = piecetable.start;
            long candidate_cap_position = next_line_break_position - (unitSize * 2);
            // The read never reaches before the version start, so near it the tail can be shorter
            // than two units.
            long max = Math.max(start, candidate_cap_position);
            byte[] tail = this.source.readText(piecetable, max, next_line_break_position);

            // step back over a CRLF pair as a whole, otherwise over a single terminator
            return (tail.length < unitSize * 2 || charsetState.readCodeUnit(tail.length - unitSize, tail) != 10 || charsetState.readCodeUnit(tail.length - unitSize * 2, tail) != 13) ?
                    next_line_break_position - unitSize : candidate_cap_position;
        }
    }

    /**
     * Decodes [startOffset, endOffset) into one DiffEntry per line, holding the terminator kind,
     * start, content end, end after the terminator, and text. The result is wrapped in a
     * TextMatcher with the caller's buffer and page values.
     */
    public final TextMatcher splitLines(PieceTable piecetable, long startOffset, long endOffset, long bufferStart, long pageStart) {

        TextEncoding charsetState = source.resolveCharset(piecetable);
        int unitSize = charsetState.unitSize;
        byte[] bytes = source.readText(piecetable, startOffset, endOffset);
        ArrayList lines = new ArrayList();

        // Only whole units are scanned for terminators. A trailing partial unit still goes into
        // the last line's decoded text.
        int bytesMinusUnit = bytes.length - bytes.length % unitSize;
        int cursor = 0;
        int lineStart = cursor;
        while (cursor < bytesMinusUnit) {
            int charCode = charsetState.readCodeUnit(cursor, bytes);
            if (charCode != 10 && charCode != 13) {
                cursor += unitSize;
                continue;
            }
            int nextIndex = cursor + unitSize;
            // CRLF is recognized only when the LF lies inside the scanned bytes; a CR at the very
            // end of the range counts as a lone CR.
            boolean crlf = charCode == 13 && nextIndex < bytesMinusUnit && charsetState.readCodeUnit(nextIndex, bytes) == 10;
            int next = (crlf ? unitSize * 2 : unitSize) + cursor;
            String text = charsetState.decodeRange(bytes, lineStart, cursor - lineStart);

            // 1 = LF, 2 = CR, 3 = CRLF
            int eol = 1;
            if (crlf) {
                eol = 3;
            } else if (charCode == 13) {
                eol = 2;
            }

            // For example, "a\r\nb" read from offset 100 gives (3, 100, 101, 103, "a") here and
            // then (0, 103, 104, 104, "b") as the final entry.
            lines.add(new DiffEntry(eol, startOffset + lineStart, startOffset + cursor, startOffset + next, text));
            cursor = next;
            lineStart = cursor;
        }

        String text = charsetState.decodeRange(bytes, lineStart, bytes.length - lineStart);
        // The final line has kind 0 and no terminator of its own; it runs to endOffset even when
        // empty.
        lines.add(new DiffEntry(0, startOffset + lineStart, endOffset, endOffset, text));

        // True only when more content follows and the next unit is neither LF nor CR, meaning the
        // range ends inside a line.
        boolean lastFlag = false;
        if (endOffset < piecetable.getContentLength()) {
            byte[] following = source.readText(piecetable, endOffset, endOffset + unitSize);

            if (following.length == unitSize) {
                int firstCharCode = charsetState.readCodeUnit(0, following);
                if (firstCharCode != 10 && firstCharCode != 13) {
                    lastFlag = true;
                }
            }
        }
        return new TextMatcher(piecetable, startOffset, endOffset, bufferStart, pageStart, lines, lastFlag, 128);
    }

    /**
     * Describes the new lines as blocks: old byte ranges to reuse and new bytes to write, each
     * line followed by a terminator except the last. Lines are matched through a shared prefix and
     * suffix plus an LCS of the middle. Each new line's terminator comes from an old line where
     * possible. Returns null as soon as a new line cannot be encoded.
     */
    public final ArrayList diffChunks(TextMatcher textWindow, ArrayList newLines, String newCharsetName) {
        List oldWindow = (List) textWindow.lines;
        PieceTable oldVersion = textWindow.version;

        int oldLinesSize = oldWindow.size();
        int newLinesSize = newLines.size();

        TextEncoding newCharset = new TextEncoding(newCharsetName);

        ArrayList oldLineStrings = new ArrayList(vd.p_2.R((Iterable) oldWindow, 10));

        Iterator oldLineStringsIterator = oldWindow.iterator();
        while (oldLineStringsIterator.hasNext()) {
            oldLineStrings.add(((DiffEntry) oldLineStringsIterator.next()).text);
        }

        // lines shared at the start
        int diffStart;
        // For example, old [a, b, c, d] against new [a, x, c, d] gives a prefix of 1 and a suffix
        // of 2.
        for (diffStart = 0; diffStart < oldLineStrings.size() && diffStart < newLines.size()
                && Objects.equals(oldLineStrings.get(diffStart), newLines.get(diffStart)); diffStart++) {
        }

        // lines shared at the end
        int diffEnd;
        // The suffix is bounded by what the prefix left, so the two never count the same line
        // twice.
        for (diffEnd = 0; diffEnd < oldLineStrings.size() - diffStart && diffEnd < newLines.size() - diffStart
                && Objects.equals(oldLineStrings.get(oldLineStrings.size() - 1 - diffEnd), newLines.get(newLines.size() - 1 - diffEnd)); diffEnd++) {
        }

        ArrayList matches = new ArrayList();
        for (int index = 0; index < diffStart; index++) {
            Integer oldIndex = index;
            Integer newIndex = index;
            matches.add(new kotlin.Pair(oldIndex, newIndex));
        }

        int oldCount = oldLineStrings.size() - diffStart - diffEnd;
        int newCount = newLines.size() - diffStart - diffEnd;
        // longest common subsequence of the changed middle part, skipped when too large
        if (oldCount > 0 && newCount > 0 && (long) oldCount * newCount <= 1000000L) {
            int rows = oldCount + 1;
            int[][] diffLines = new int[rows][];
            for (int row = 0; row < rows; row++) {
                diffLines[row] = new int[newCount + 1];
            }

            // Cell [i][j] holds the LCS length of the old middle from i and the new middle from j.
            // It is filled from the bottom-right, and the extra last row and column stay 0.
            for (int oldIndex = oldCount - 1; -1 < oldIndex; oldIndex--) {
                for (int newIndex = newCount - 1; -1 < newIndex; newIndex--) {
                    diffLines[oldIndex][newIndex] = Objects.equals(oldLineStrings.get(diffStart + oldIndex), newLines.get(diffStart + newIndex))
                            ? diffLines[oldIndex + 1][newIndex + 1] + 1
                            : Math.max(diffLines[oldIndex + 1][newIndex], diffLines[oldIndex][newIndex + 1]);
                }
            }

            int oldIndex = 0;
            int newIndex = 0;
            // Equal lines pair up; otherwise the walk moves in the direction that keeps the longer
            // LCS, advancing the old side on ties.
            while (oldIndex < oldCount && newIndex < newCount) {
                int oldLineIndex = diffStart + oldIndex;
                int newLineIndex = diffStart + newIndex;
                if (Objects.equals(oldLineStrings.get(oldLineIndex), newLines.get(newLineIndex))) {
                    Integer matchedOld = oldLineIndex;
                    Integer matchedNew = newLineIndex;
                    matches.add(new kotlin.Pair(matchedOld, matchedNew));
                    oldIndex++;
                    newIndex++;
                } else if (diffLines[oldIndex + 1][newIndex] >= diffLines[oldIndex][newIndex + 1]) {
                    oldIndex++;
                } else {
                    newIndex++;
                }
            }
        }

        // Suffix lines pair up by their distance from each list's end.
        for (; diffEnd > 0; diffEnd--) {
            Integer oldIndex = oldLineStrings.size() - diffEnd;
            Integer newIndex = newLines.size() - diffEnd;
            matches.add(new kotlin.Pair(oldIndex, newIndex));
        }

        // old line matched by each new line, or -1
        int[] matchedOldLine = new int[newLinesSize];
        for (int index = 0; index < newLinesSize; index++) {
            matchedOldLine[index] = -1;
        }

        for (int index = 0, size = matches.size(); index < size; index++) {
            kotlin.Pair pair = (kotlin.Pair) matches.get(index);
            int oldIndex = ((Number) pair.getFirst()).intValue();
            matchedOldLine[((Number) pair.getSecond()).intValue()] = oldIndex;
        }

        // old line whose terminator each new line reuses, or -1
        int[] newOldLineIndex = new int[newLinesSize];
        for (int index = 0; index < newLinesSize; index++) {
            newOldLineIndex[index] = -1;
        }

        // These hold the old index of the last matched pair (-1 before any match) and the new
        // index just after it.
        int lastMatchedOld = -1;
        int afterLastMatch = 0;
        for (int newIndex = 0; newIndex < newLinesSize; newIndex++) {
            int oldIndex = matchedOldLine[newIndex];
            if (oldIndex < 0) {
                // an unmatched line takes the old line at the same distance from the last match,
                // as long as it lies before the next matched old line
                int candidate = newIndex - afterLastMatch + (lastMatchedOld + 1);
                Iterator inInsertionRange = o7.t_2.O(newIndex, newLinesSize).iterator();
                // Ends as the first index in the range whose new line has a match, or null when
                // there is none.
                Object nextMatched;
                do {
                    if (!inInsertionRange.hasNext()) {
                        nextMatched = null;
                        break;
                    }
                    nextMatched = inInsertionRange.next();
                } while (matchedOldLine[((Number) nextMatched).intValue()] < 0);
                Number nextMatchIndex = (Integer) nextMatched;
                // With no later match, the bound is the old line count.
                if (candidate < (nextMatchIndex != null ? matchedOldLine[nextMatchIndex.intValue()] : oldLinesSize)) {
                    newOldLineIndex[newIndex] = candidate;
                }
            } else {
                newOldLineIndex[newIndex] = oldIndex;
                lastMatchedOld = matchedOldLine[newIndex];
                afterLastMatch = newIndex + 1;
            }
        }

        SegmentedTextReader source = this.source;
        // This is the fallback terminator for new lines with no old terminator to follow. It is
        // converted unit by unit from the reader's charsetState encoding into the target encoding.
        byte[] defaultSeparator = transcode(source.selectBuffer(), (TextEncoding) source.charsetState, newCharset);
        ArrayList result = new ArrayList();

        // whether the bytes before the current position end with a lone CR
        boolean emittedPureCarriageReturn;
        // When the window starts after the version start, the unit just before it tells whether
        // the preceding text ends in a CR.
        if (textWindow.startOffset > oldVersion.start) {
            TextEncoding oldCharset = source.resolveCharset(oldVersion);
            PieceTable windowVersion = textWindow.version;
            long windowStart = textWindow.startOffset;
            int unitSize = oldCharset.unitSize;
            byte[] previous = this.source.readText(windowVersion, windowStart - unitSize, windowStart);
            emittedPureCarriageReturn = previous.length == oldCharset.unitSize && oldCharset.readCodeUnit(0, previous) == 13;
        } else {
            emittedPureCarriageReturn = false;
        }

        for (int newIndex = 0; newIndex < newLinesSize; newIndex++) {
            int matchedOld = matchedOldLine[newIndex];
            boolean emptyLine;

            // A matched line reuses its old content bytes without the terminator; an empty old
            // line adds no block.
            if (matchedOld >= 0) {
                DiffEntry oldValue = (DiffEntry) oldWindow.get(matchedOld);
                long contentEnd = oldValue.contentEnd;
                long start = oldValue.start;
                if (contentEnd > start) {
                    result.add(new ByteRange(start, contentEnd));
                }
                emptyLine = oldValue.contentEnd == start;
            } else {
                // A null here makes the whole diff null, which applyEdit takes as the cue for its
                // UTF-8 path.
                byte[] bytes = (byte[]) this.encoder.invoke(newLines.get(newIndex), newCharsetName);
                if (bytes == null) {
                    return null;
                }
                if (bytes.length != 0) {
                    result.add(new ByteContent(bytes));
                }
                emptyLine = bytes.length == 0;
            }

            // Only an empty line directly after a lone CR can let an LF merge with that CR.
            boolean followsCarriageReturn = emptyLine && emittedPureCarriageReturn;

            // The last new line gets no terminator, matching splitLines' final kind-0 entry.
            if (newIndex == newLinesSize - 1) {
                break;
            }

            int mapped = newOldLineIndex[newIndex];
            Number oldLineIndex = mapped;
            // The old window's last entry has no terminator to lend, and a -1 or out-of-range
            // mapping means no old line.
            if (mapped < 0 || mapped >= oldLinesSize - 1) {
                oldLineIndex = null;
            }

            DiffEntry oldLine;
            if (oldLineIndex != null) {
                oldLine = (DiffEntry) oldWindow.get(oldLineIndex.intValue());
            } else {
                oldLine = null;
            }

            int eol = oldLine != null ? oldLine.eol : 0;

            // Kind 1 is LF. Kind 0 uses the default separator, which counts as LF when it is
            // exactly one unit equal to 10.
            boolean separatorIsLineFeed = eol == 1 || (eol == 0 && defaultSeparator.length == newCharset.unitSize && newCharset.readCodeUnit(0, defaultSeparator) == 10);

            byte[] carriageReturn = newCharset.carriageReturnBytes;
            // Writing CR instead keeps the previous CR lone, and the state below stays true.
            if (emptyLine && followsCarriageReturn && separatorIsLineFeed) {
                // an LF right after a lone CR would merge with it into one CRLF
                result.add(new ByteContent(carriageReturn));
                emittedPureCarriageReturn = true;
            } else {
                // With the same charset, the old terminator bytes are reused as a range. Otherwise
                // the terminator kind is written fresh in the new charset.
                if (oldLine != null && eol != 0 && newCharsetName.equals(oldVersion.charset)) {
                    result.add(new ByteRange(oldLine.contentEnd, oldLine.end));
                } else {
                    byte[] separator;
                    if (eol == 1) {
                        separator = newCharset.lineFeedBytes;
                    } else if (eol == 2) {
                        separator = carriageReturn;
                    } else if (eol == 3) {
                        separator = newCharset.crlfBytes;
                    } else {
                        separator = defaultSeparator;
                    }

                    result.add(new ByteContent(separator));
                }

                // The next line needs to know whether a lone CR was just written. That is so for
                // kind CR, or for kind 0 when the default separator equals the CR bytes.
                emittedPureCarriageReturn = eol == 2 || (eol == 0 && Arrays.equals(defaultSeparator, carriageReturn));
            }
        }

        return result;
    }

    /**
     * Searches [from, to) slice by slice, reporting each accepted match to onMatch with its line,
     * column and byte offset, until onMatch returns false or the slices run out. onScan receives a
     * running total of bytes scanned. isPurged is invoked before each slice, and its return value
     * is not used. A long line split across slices keeps some of its earlier text as carried text
     * so matches spanning the split are still seen.
     */
    public final void scanMatches(PieceTable piecetable, String query, long from, TextPosition textPosition, long to, boolean ignoreCase, boolean wholeWord, kotlin.jvm.functions.Function0 isPurged, kotlin.jvm.functions.Function1 onScan, kotlin.jvm.functions.Function1 onMatch) {
        PieceTable version = piecetable;
        String charset = version.charset;
        if (query.length() != 0 && !te.n_2.y0(query, '\n') && !te.n_2.y0(query, '\r')) {
            TextLineIterator iterator = new TextLineIterator(this.source, version, from, to, 1048576);
            TextEncoding charsetArgs = this.source.resolveCharset(version);
            // These are the line and column of the current slice's first decoded character,
            // starting from the caller's position.
            long line = textPosition.line;
            long col = textPosition.column;
            // end of the previous slice, kept so matches across slice borders are found
            String carried = "";
            long scanned = 0L;

            while (true) {
                isPurged.invoke();
                LineSlice nextLine = iterator.nextLine();
                if (nextLine == null) {
                    return;
                }

                long sliceOffset = nextLine.offset;
                int contentStart = nextLine.contentStart;
                boolean continuesPrevious = nextLine.continuesPrevious;

                String decodedLine = charsetArgs.decodeRange(nextLine.bytes, contentStart, nextLine.contentEnd - contentStart);
                String text;
                if (continuesPrevious) {
                    text = carried.concat(decodedLine);
                } else {
                    text = decodedLine;
                }

                int offset;
                if (continuesPrevious) {
                    offset = carried.length();
                } else {
                    offset = 0;
                }

                // This is the column of text index 0. For example, with col 1000 and 4 carried
                // characters, index 0 is column 996, and a match at index 2 is column 998.
                long matchStartChar = col - offset;
                int matchIndex = 0;

                while (true) {
                    matchIndex = te.n_2.J0(text, query, matchIndex, ignoreCase);
                    if (matchIndex < 0) {
                        break;
                    }

                    boolean accepted = true;
                    // A match is rejected when a letter or digit touches it on either side; a null
                    // neighbour counts as a word boundary.
                    if (wholeWord) {
                        int queryLength = query.length();
                        Character before = te.n_2.I0(text, matchIndex - 1);
                        Character after = te.n_2.I0(text, matchIndex + queryLength);
                        if (before != null && Character.isLetterOrDigit(before.charValue())
                                || after != null && Character.isLetterOrDigit(after.charValue())) {
                            accepted = false;
                        }
                    }

                    // a match lying wholly in the carried text was reported with the previous slice
                    if (accepted && (!continuesPrevious || query.length() + matchIndex > carried.length())) {
                        TextPosition matchTextPos = new TextPosition(line, matchStartChar + matchIndex);
                        int carriedLength;
                        if (continuesPrevious) {
                            carriedLength = carried.length();
                        } else {
                            carriedLength = 0;
                        }
                        kotlin.jvm.functions.Function2 encoder = this.encoder;
                        long matchOffset;
                        // The byte offset is derived by encoding the characters between the
                        // slice's first decoded character and the match. For example, in UTF-8
                        // with sliceOffset 5000, carried "ab" and text "abé x", "x" at index 4
                        // encodes "é " as 3 bytes, giving 5003. If encoding fails, the character
                        // count is used instead.
                        if (matchIndex >= carriedLength) {
                            String bufferStr = text.substring(carriedLength, matchIndex);
                            long byteLength;
                            if (bufferStr.length() == 0) {
                                byteLength = 0L;
                            } else {
                                byte[] bytes = (byte[]) encoder.invoke(bufferStr, charset);
                                byteLength = bytes != null ? bytes.length : bufferStr.length();
                            }
                            matchOffset = byteLength + sliceOffset;
                        } else {
                            String bufferStr = text.substring(matchIndex, carriedLength);
                            long byteLength;
                            if (bufferStr.length() == 0) {
                                byteLength = 0L;
                            } else {
                                byte[] bytes = (byte[]) encoder.invoke(bufferStr, charset);
                                byteLength = bytes != null ? bytes.length : bufferStr.length();
                            }
                            // A match starting inside the carried text lies before the slice, so
                            // its encoded distance is subtracted.
                            matchOffset = sliceOffset - byteLength;
                        }
                        // Returning false from onMatch ends the whole scan immediately.
                        if (!(Boolean) onMatch.invoke(new TextDocMatch(matchTextPos, query.length(), matchOffset))) {
                            return;
                        }
                    }

                    // Moving on by one character rather than by the query length lets overlapping
                    // matches be found.
                    matchIndex++;
                }

                // The count runs from the content start to the slice end, so the terminator bytes
                // are included.
                scanned += (long) (nextLine.end - contentStart);
                onScan.invoke(scanned);

                // A slice that continues keeps the same line, and the column advances by this
                // slice's decoded length. Otherwise the next slice starts a new line at column 0
                // with nothing carried.
                if (nextLine.continuesNext) {
                    col += (long) decodedLine.length();
                    carried = te.n_2.I1(query.length() - 1, text);
                } else {
                    line += 1L;
                    carried = "";
                    col = 0L;
                }
            }
        }
    }

    /**
     * Writes [from, to) to pieceBuffer in the target charset. With a matching charset and no
     * playerUiLambda, bytes are copied as they are in 1 MiB chunks. Otherwise lines are walked in
     * slices of up to 4 MiB so whole lines can be replaced or re-encoded. Terminators are always
     * converted unit by unit so their CR, LF or CRLF kind is kept.
     */
    public final void writeRange(PieceTable piecetable, long from, long to, String charset, PieceBuffer pieceBuffer, kotlin.jvm.functions.Function0 shouldCancel, PlayerUiLambda playerUiLambda, UiLambda uiLambda, MetadataPanelContent metadataPanelContent) {
        if (from < to) {
            PieceTable version = piecetable;
            TextEncoding sourceCharset = this.source.resolveCharset(version);
            String sourceCharsetName = version.charset;
            if (!Objects.equals(charset, sourceCharsetName) || playerUiLambda != null) {
                TextLineIterator iterator = new TextLineIterator(this.source, version, from, to, 4194304);
                TextEncoding outEncoder = new TextEncoding(charset);
                // decided at the start of a split line and kept for its remaining slices
                boolean rewriteLine = false;
                while (true) {
                    shouldCancel.invoke();
                    LineSlice slice = iterator.nextLine();
                    if (slice == null) {
                        return;
                    }
                    boolean carry = slice.continuesPrevious;
                    boolean continues = slice.continuesNext;
                    int contentEnd = slice.contentEnd;
                    byte[] sliceBytes = slice.bytes;
                    byte[] lineBytes = vd.l_2.c1(sliceBytes, slice.contentStart, contentEnd);
                    byte[] terminatorBytes = vd.l_2.c1(sliceBytes, contentEnd, slice.end);
                    boolean partial = continues || carry;
                    if (partial && uiLambda != null && metadataPanelContent != null) {
                        // Only a line's first slice asks uiLambda, passing the slice offset; later
                        // slices of the same line reuse that answer.
                        if (!carry) {
                            rewriteLine = (Boolean) uiLambda.invoke(slice.offset);
                        }
                        if (rewriteLine) {
                            String replacement = (String) metadataPanelContent.m(sourceCharset.decodeRange(lineBytes, 0, lineBytes.length), !continues);
                            // An empty replacement writes no content bytes, but the slice's
                            // terminator is still written.
                            if (replacement.length() > 0) {
                                byte[] encoded = (byte[]) this.encoder.invoke(replacement, charset);
                                if (encoded == null) {
                                    throw new ReplacementEncodingException();
                                }
                                pieceBuffer.writeBytes(encoded);
                            }
                            pieceBuffer.writeBytes(transcode(terminatorBytes, sourceCharset, outEncoder));
                            continue;
                        }
                    }
                    String replacement;
                    // playerUiLambda only ever sees complete lines; a null answer keeps the
                    // original line.
                    if (playerUiLambda != null && !partial) {
                        replacement = (String) playerUiLambda.invoke(sourceCharset.decodeRange(lineBytes, 0, lineBytes.length));
                    } else {
                        replacement = null;
                    }
                    if (replacement != null) {
                        byte[] bytes = (byte[]) this.encoder.invoke(replacement, charset);
                        if (bytes == null) {
                            throw new ReplacementEncodingException();
                        }
                        pieceBuffer.writeBytes(bytes);
                    } else if (charset.equals(sourceCharsetName)) {
                        pieceBuffer.writeBytes(lineBytes);
                    } else {
                        pieceBuffer.writeBytes(reencode(lineBytes, sourceCharset, charset));
                    }
                    pieceBuffer.writeBytes(transcode(terminatorBytes, sourceCharset, outEncoder));
                }
            }
            long chunkEnd;
            // This plain copy runs only when the charset matches and playerUiLambda is null,
            // because the other branch returns once the slices run out.
            for (long cursor = from; cursor < to; cursor = chunkEnd) {
                // Invoked before each chunk; its return value is not used.
                shouldCancel.invoke();
                chunkEnd = Math.min(to, 1048576 + cursor);
                pieceBuffer.writeBytes(this.source.readText(version, cursor, chunkEnd));
            }
        }
    }

    /**
     * Decodes the bytes, replaces unpaired surrogates, and encodes into the target. A matching
     * charset name returns the input array, and an encoding failure returns an empty array.
     */
    public final byte[] reencode(byte[] bytes, TextEncoding from, String to) {
        if (Objects.equals(from.charsetName, to)) {
            return bytes;
        }
        String decoded = BitmapLoader.replaceUnpairedSurrogates(from.decodeRange(bytes, 0, bytes.length));
        byte[] encoded = (byte[]) encoder.invoke(decoded, to);
        if (encoded == null) {
            return new byte[0];
        }
        return encoded;
    }

    /**
     * Returns the same window when the version is unchanged. It returns a re-split window over the
     * new version when its text equals changedText's lines joined by "\n". Otherwise it returns
     * null, as it also does whenever charset or start changed.
     */
    public final TextMatcher reuseWindow(TextMatcher textwindow, String changedText, PieceTable version) {
        TextMatcher window = textwindow;
        PieceTable oldVersion = window.version;
        if (version == oldVersion) {
            return window;
        }
        if (Objects.equals(version.charset, oldVersion.charset) && version.start == oldVersion.start) {
            // The window end shifts by the change in total offset, so the whole change is taken to
            // lie inside the window. For example, an old end of 600 with the total going from
            // 10000 to 10012 becomes 612.
            long revision = version.getTotalOffset() - oldVersion.getTotalOffset() + window.revision;
            TextMatcher window2 = splitLines(version, window.startOffset, revision, window.firstPageIndex, window.lastLineStart);
            String lines = window2.text;
            String newText = vd.o_2.A0(BitmapLoader.splitLines(changedText), "\n", null, null, null, 62);
            if (Objects.equals(lines, newText)) {
                return window2;
            }
        }
        return null;
    }

    /**
     * The same start byte serves as both the anchor and the forward scan start.
     */
    public final TextMatcher windowAt(PieceTable version, TextPosition position) {
        kotlin.Pair pair = computeRange(version, position);
        long startByte = ((Number) pair.getFirst()).longValue();
        long skipChars = ((Number) pair.getSecond()).longValue();
        int halfLines = chunkLines / 2;
        return windowAround(version, startByte, skipChars, startByte, halfLines, halfLines);
    }

    /**
     * Reads up to a half budget of bytes before anchor to find line starts, and up to the same
     * budget after scanStart to find line ends. It then hands the chosen range to splitLines. The
     * window starts linesBefore line starts back and ends at the linesAfter-th line end. skipChars
     * is reduced by whatever the start moved back over.
     */
    public final TextMatcher windowAround(PieceTable piecetable, long anchor, long skipChars, long scanStart, int linesBefore, int linesAfter) {
        SegmentedTextReader source = this.source;
        TextEncoding charset = source.resolveCharset(piecetable);
        int unitSize = charset.unitSize;
        long halfBudget = (long) (windowBytes / 2) * unitSize;
        long start = piecetable.start;
        long offset = Math.max(start, anchor - halfBudget);
        long alignment = unitSize;
        // The start is aligned so the distance to anchor is a whole number of units. For example,
        // with 2-byte units, version start 0 and anchor 5, the start becomes 1.
        long startOffset = offset + (anchor - offset) % alignment;

        byte[] bytes = this.source.readText(piecetable, startOffset, anchor);
        ArrayList lineStarts = new ArrayList();
        // When the read begins at the version start, offset 0 is itself a line start.
        if (startOffset == start) {
            lineStarts.add(Integer.valueOf(0));
        }

        // offsets at which a line begins before the anchor
        for (int boundaryIndex = 0; boundaryIndex < bytes.length - bytes.length % unitSize; boundaryIndex += unitSize) {
            int unit = charset.readCodeUnit(boundaryIndex, bytes);
            if (unit != 10) {
                if (unit != 13) {
                    continue;
                }
                int following = boundaryIndex + unitSize;
                if (following < bytes.length && charset.readCodeUnit(following, bytes) == 10) {
                    continue;
                }
            }
            int lineStart = boundaryIndex + unitSize;
            if (lineStart < bytes.length) {
                lineStarts.add(Integer.valueOf(lineStart));
            }
        }

        boolean atLineStart = skipChars == 0L;
        long windowStart;
        if (!lineStarts.isEmpty()) {
            // This picks the linesBefore-th line start from the end, or the earliest one when
            // fewer exist. The window then starts on a line start, so no characters are skipped.
            Object first = lineStarts.get(Math.max(0, lineStarts.size() - linesBefore));
            windowStart = ((Number) first).longValue() + startOffset;
            skipChars = 0L;
        } else {
            // With no line start in reach, the window starts at anchor. When characters are to be
            // skipped, it moves back to the first character boundary after the first unit.
            windowStart = anchor;
            if (!atLineStart && bytes.length != 0) {
                int last = bytes.length - unitSize;
                int length = bytes.length;
                int step = charset.unitSize;
                // This evaluates to unitSize, since step is the same unit size.
                int boundary = (step - unitSize % step) % step + unitSize;

                while (true) {
                    if (boundary > last) {
                        boundary = -1;
                        break;
                    }
                    if (charset.isCharBoundary(bytes, boundary, length)) {
                        break;
                    }
                    boundary += step;
                }

                if (boundary > 0) {
                    windowStart = startOffset + boundary;
                    // For example, a skipChars of 5000 with 3000 decoded characters between the
                    // boundary and anchor leaves 2000.
                    skipChars -= (long) charset.decodeRange(bytes, boundary, bytes.length - boundary).length();
                }
            }
        }

        long contentLength = piecetable.getContentLength();
        // The read ends at most a half budget after scanStart and never past the content, trimmed
        // to whole units.
        long min = Math.min(contentLength, scanStart + halfBudget);
        long scanEnd = min - (min - scanStart) % alignment;
        byte[] after = this.source.readText(piecetable, scanStart, scanEnd);
        ArrayList lineEnds = new ArrayList();

        // offsets of line terminators after the scan start
        for (int lineBoundaryIndex = 0; lineBoundaryIndex < after.length - after.length % unitSize; lineBoundaryIndex += unitSize) {
            int unit2 = charset.readCodeUnit(lineBoundaryIndex, after);
            if (unit2 == 10 || unit2 == 13) {
                lineEnds.add(Integer.valueOf(lineBoundaryIndex));

                int following = lineBoundaryIndex + unitSize;
                if (unit2 == 13 && following < after.length && charset.readCodeUnit(following, after) == 10) {
                    lineBoundaryIndex = following;
                }
            }
        }

        // At the content end, the end of the read counts as a line end so a final unterminated
        // line can close the window.
        if (scanEnd == contentLength) {
            lineEnds.add(Integer.valueOf(after.length));
        }

        long windowEnd = scanStart;
        if (!lineEnds.isEmpty()) {
            // This takes the linesAfter-th line end, or the last one found; a linesAfter of 0 also
            // picks the first.
            Object end = lineEnds.get(Math.min(lineEnds.size() - 1, Math.max(0, linesAfter - 1)));
            windowEnd += ((Number) end).longValue();
        } else {
            // Failing that, the end is cut at a character boundary found by findLineBreak before
            // the last unit. When none exists and there is no matcher or the encoding is not
            // ASCII-compatible, it uses the terminator offset of the line holding windowEnd.
            int breakIndex = this.findLineBreak(charset, after, after.length - unitSize);
            if (breakIndex > 0) {
                windowEnd += (long) breakIndex;
            } else if (matcher == null || !charset.asciiCompatible) {
                windowEnd = findLineStart(piecetable, source.translateOffset(piecetable, windowEnd));
            }
        }

        // The window never ends before anchor. Its line number is derived from windowStart, and
        // skipChars becomes the window's page start value.
        return splitLines(piecetable, windowStart, windowEnd < anchor ? anchor : windowEnd, source.translateOffset(piecetable, windowStart), skipChars);
    }

    /**
     * Walks back from startIndex, rounded down to a unit multiple, until isCharBoundary holds. It
     * returns -1 once the index falls below one unit; for example, in UTF-16, startIndex 9 starts
     * the search at 8. When no positive boundary exists for an ASCII-compatible encoding and
     * matcher is set, the matcher's answer is returned instead, with a negative startIndex passed
     * as 0.
     */
    public final int findLineBreak(TextEncoding charsetState, byte[] bytes, int startIndex) {
        int unitSize = charsetState.unitSize;
        int length = bytes.length;
        int index = startIndex - startIndex % unitSize;
        while (true) {
            if (index < unitSize) {
                index = -1;
                break;
            }
            if (charsetState.isCharBoundary(bytes, index, length)) {
                break;
            }
            index -= unitSize;
        }

        if (index <= 0 && charsetState.asciiCompatible) {
            JdkTextWindowCut iface = matcher;
            if (iface != null) {
                return ((Number) iface.b(bytes, startIndex < 0 ? 0 : startIndex, charsetState.charsetName)).intValue();
            }
        }
        return index;
    }

}
