/*
 * Reads text kept as a piece table over two byte stores: an original source indexed by
 * forwardIndex and an append-only file indexed by reverseIndex. Each span's reverse flag chooses
 * which store and index it uses. appendBytes grows the appended file and its index.
 * translateOffset and findTerminatorOffset convert between byte offsets and terminator counts
 * using each piece's stored offsets and the index checkpoints. readText copies byte ranges across
 * pieces, and segmentsBetween and appendSegment cut and merge spans.
 */
package app.viewer;

import app.navigation.MathUtils;
import app.ui.SwitchedSupplier;
import constants.CollectionUtils;
import constants.EmptyLists;
import document.render.ActionDispatcher;
import geom.Intrinsics;
import text.Strings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SegmentedTextReader {
    public final Object source;
    public final Object reverseIndex;
    public final Object charsetState;
    public final Object forwardIndex;
    public final Object sourceBytes;
    /**
     * True when the last appended chunk ended with a CR code unit, so the next chunk's leading LF
     * can be checked against it.
     */
    public boolean pendingCr;
    /**
     * Holds one TextEncoding per charset name other than the main one, filled lazily by
     * resolveCharset.
     */
    public final Serializable charsetCache;

    /**
     * Drops empty spans. A span is merged into the last one when both share the reverse flag and
     * the last ends where the new one starts. Their third fields are added, so [0,10) with 2 and
     * [10,15) with 1 become [0,15) with 3.
     */
    public static final void appendSegment(ArrayList arrayList, TextSpan textSpan) {
        if (textSpan.end - textSpan.start == 0) {
            return;
        }
        TextSpan textSpan2 = (TextSpan) CollectionUtils.lastOrNull(arrayList);
        if (textSpan2 == null || textSpan2.reverse != textSpan.reverse || textSpan2.end != textSpan.start) {
            arrayList.add(textSpan);
            return;
        }
        arrayList.set(arrayList.size() - 1, new TextSpan(textSpan2.start, textSpan.end, textSpan.length + textSpan2.length, textSpan2.reverse));
    }

    public SegmentedTextReader(MultiSource multiSource, FileChannelSource fileChannelSource, String str) {
        Intrinsics.checkNotNullParameter(str, "charset");
        this.source = multiSource;
        this.sourceBytes = fileChannelSource;
        this.charsetState = new TextEncoding(str);
        this.forwardIndex = new LineIndex(multiSource, (TextEncoding) this.charsetState);
        // When the main charset uses one-byte units the appended file is indexed as UTF-8;
        // otherwise it uses the same charset.
        this.reverseIndex = new LineIndex(fileChannelSource, new TextEncoding(((TextEncoding) this.charsetState).unitSize == 1 ? "UTF-8" : str));
        this.charsetCache = new HashMap();
    }

    /**
     * Stores strings, a file list, an Integer and a flag in the same fields. Methods that read
     * these fields as sources, indexes or encodings throw ClassCastException on an instance built
     * this way.
     */
    public SegmentedTextReader(String str, String str2, String str3, String str4, List list, Integer num, boolean z) {
        Intrinsics.checkNotNullParameter(list, "files");
        this.source = str;
        this.sourceBytes = str2;
        this.charsetState = str3;
        this.forwardIndex = str4;
        this.reverseIndex = list;
        this.charsetCache = num;
        this.pendingCr = z;
    }

    /**
     * Returns the offset where the chunk itself starts in the appended file; an empty chunk writes
     * nothing and returns the current size.
     */
    public final long appendBytes(byte[] bArr) {
        if (bArr.length == 0) {
            return ((FileChannelSource) this.sourceBytes).size;
        }
        // A chunk starting with LF after a chunk that ended with CR first gets one zero code unit
        // written between them, so the CR and LF are not adjacent. The size is read after that, so
        // the returned offset skips the zero unit.
        if (this.pendingCr) {
            if (((TextEncoding) this.charsetState).readCodeUnit(0, bArr) == 10) {
                ((FileChannelSource) this.sourceBytes).write(((TextEncoding) this.charsetState).unitSize, new byte[((TextEncoding) this.charsetState).unitSize]);
            }
        }
        long jSize = ((FileChannelSource) this.sourceBytes).size;
        ((FileChannelSource) this.sourceBytes).write(bArr.length, bArr);
        // The flag is recomputed from the chunk's last whole code unit, then the index is extended
        // to the new file size.
        this.pendingCr = bArr.length >= ((TextEncoding) this.charsetState).unitSize && ((TextEncoding) this.charsetState).readCodeUnit(bArr.length - ((TextEncoding) this.charsetState).unitSize, bArr) == 13;
        ((LineIndex) this.reverseIndex).buildIndex(((FileChannelSource) this.sourceBytes).size, new SwitchedSupplier(14), new ActionDispatcher(15));
        return jSize;
    }

    // Picks the line terminator that occurs most often in the original text
    public final byte[] selectBuffer() {
        LineIndex lineIndex = (LineIndex) this.forwardIndex;
        TextEncoding encoding = lineIndex.encoding;
        long count = lineIndex.crlfCount;
        long count2 = lineIndex.lineFeedCount;
        long count3 = lineIndex.carriageReturnCount;
        // Ties with LF go to LF, and a tie between CRLF and CR goes to CRLF. Counts of 5, 5 and 0
        // for CRLF, LF and CR give LF, as do all zeros.
        return (count <= count2 || count < count3) ? (count3 <= count2 || count3 <= count) ? encoding.lineFeedBytes : encoding.carriageReturnBytes : encoding.crlfBytes;
    }

    /**
     * Returns how many terminators precede byte offset j: the piece's starting count plus the
     * terminators its index sees from the span start to the offset, clamped to the piece. With a
     * piece at table offset 100, starting count 4 and span start 40, j = 130 gives 4 plus the
     * count from 40 to 70. Empty versions and j ≤ 0 give 0.
     */
    public final long translateOffset(PieceTable pieceTable, long j) {
        Intrinsics.checkNotNullParameter(pieceTable, "version");
        List<TextSpan> pieces = pieceTable.pieces;
        if (pieces.isEmpty() || j <= 0) {
            return 0L;
        }
        int pieceIndex = pieceTable.findPieceIndex(j);
        TextSpan span = pieces.get(pieceIndex);
        LineIndex index = span.reverse ? (LineIndex) this.reverseIndex : (LineIndex) this.forwardIndex;
        long jClamp = MathUtils.clamp(j - pieceTable.byteOffsets[pieceIndex], 0L, span.end - span.start);
        long lineBase = pieceTable.lineOffsets[pieceIndex];
        long j2 = span.start;
        long jLineCountAt = (index.lineCountAt(jClamp + j2) + lineBase) - index.lineCountAt(j2);
        return jLineCountAt;
    }

    /**
     * Returns the table offset just past terminator number j. j is capped at the version's total,
     * and values of zero or less return the version's start field.
     */
    public final long findTerminatorOffset(PieceTable pieceTable, long j) {
        Intrinsics.checkNotNullParameter(pieceTable, "version");
        long[] lineOffsets = pieceTable.lineOffsets;
        List<TextSpan> pieces = pieceTable.pieces;
        long jMin = Math.min(j, lineOffsets[pieces.size()]);
        if (jMin <= 0) {
            return pieceTable.start;
        }
        // Last piece whose first terminator comes before the wanted one
        int high = pieces.size() - 1;
        int pieceIndex = 0;
        while (pieceIndex < high) {
            int mid = (pieceIndex + high) >>> 1;
            if (lineOffsets[mid + 1] < jMin) {
                pieceIndex = mid + 1;
                continue;
            }
            high = mid;
        }
        TextSpan span = pieces.get(pieceIndex);
        LineIndex index = span.reverse ? (LineIndex) this.reverseIndex : (LineIndex) this.forwardIndex;
        long inPiece = jMin - lineOffsets[pieceIndex];
        long lineStart = index.lineCountAt(span.start);
        ByteSource byteSource = index.source;
        // The terminator's number within the whole index: the wanted count inside the piece plus
        // the terminators before the span's start.
        long target = lineStart + inPiece;
        TextEncoding encoding = index.encoding;
        if (1L > target || target > index.terminatorCount) {
            String message = Strings.surround(target, "Terminator ", " is outside the index");
            throw new IllegalArgumentException(message);
        }
        // Each checkpoint packs the terminator count before it (shifted left by one) and a pending-CR flag
        int last = index.checkpointCount - 1;
        int checkpointIndex = 0;
        while (checkpointIndex < last) {
            // Rounding the midpoint up keeps the search moving when two candidates remain; it ends
            // on the last checkpoint counting fewer terminators than the target.
            int mid = (checkpointIndex + last + 1) >>> 1;
            if (index.checkpoints[mid] >> 1 < target) {
                checkpointIndex = mid;
                continue;
            }
            last = mid - 1;
        }
        long checkpoint = index.checkpoints[checkpointIndex];
        long seen = checkpoint >> 1;
        boolean afterCr = (checkpoint & 1L) == 1L;
        // Each checkpoint marks a 65536-byte block, so scanning resumes at that block with its
        // count and CR flag instead of at the file start.
        long position = checkpointIndex * 65536L;
        byte[] buffer = new byte[1048576];
        while (true) {
            long indexedLength = index.indexedLength;
            if (position < indexedLength) {
                // Reads up to 1 MiB at a time, never past indexedLength. Only whole code units are
                // scanned, and position advances by those alone, so a split unit is read again on
                // the next pass.
                int read = byteSource.readAt(position, buffer, 0, (int) Math.min(1048576, indexedLength - position));
                if (read > 0) {
                    int unitSize = encoding.unitSize;
                    int whole = read - read % unitSize;
                    for (int k = 0; k < whole; k += unitSize) {
                        int codeUnit = encoding.readCodeUnit(k, buffer);
                        long end;
                        if (codeUnit == 10) {
                            // An LF right after a CR belongs to the same CRLF terminator and is
                            // not counted again.
                            if (afterCr) {
                                afterCr = false;
                                continue;
                            }
                            seen += 1L;
                            if (seen != target) {
                                afterCr = false;
                                continue;
                            }
                            end = position + k + unitSize;
                        } else {
                            if (codeUnit != 13) {
                                afterCr = false;
                                continue;
                            }
                            seen += 1L;
                            if (seen != target) {
                                afterCr = true;
                                continue;
                            }
                            // When the target is a CR, a following LF becomes part of the
                            // terminator. The LF is read from the buffer when it lies there,
                            // otherwise straight from the source, giving -1 if too few bytes come
                            // back.
                            long unit = unitSize;
                            end = k + position + unit;
                            if (end < index.indexedLength) {
                                int next;
                                if (unitSize * 2 + k <= whole) {
                                    next = encoding.readCodeUnit(k + unitSize, buffer);
                                } else {
                                    byte[] bytes = ByteSources.readBytes(byteSource, end, unitSize);
                                    next = bytes.length == unitSize ? encoding.readCodeUnit(0, bytes) : -1;
                                }
                                if (next == 10) {
                                    end += unit;
                                }
                            }
                        }
                        // Converts the index position to the version's coordinates through the
                        // span start and the piece's table offset.
                        return end - span.start + pieceTable.byteOffsets[pieceIndex];
                    }
                    if (whole != 0) {
                        position = whole + position;
                        continue;
                    }
                }
            }
            throw new IllegalStateException("Terminator " + target + " was not found");
        }
    }

    /**
     * Builds a span over [j, j2) of the chosen store, with the terminators between the two
     * positions as its third field.
     */
    public final TextSpan createSegment(long j, long j2, boolean z) {
        LineIndex index = z ? (LineIndex) this.reverseIndex : (LineIndex) this.forwardIndex;
        return new TextSpan(j, j2, index.lineCountAt(j2) - index.lineCountAt(j), z);
    }

    /**
     * Copies bytes [j, j2) of the version piece by piece. j past j2 or a range over
     * Integer.MAX_VALUE bytes throws IllegalArgumentException, and an empty range returns an empty
     * array without searching.
     */
    public final byte[] readText(PieceTable pieceTable, long j, long j2) {
        Intrinsics.checkNotNullParameter(pieceTable, "version");
        if (j > j2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long length = j2 - j;
        if (length > 2147483647L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int i = (int) length;
        byte[] bArr = new byte[i];
        if (i != 0) {
            int iFindPieceIndex = pieceTable.findPieceIndex(j);
            List<TextSpan> pieces = pieceTable.pieces;
            long jMin = j;
            while (jMin < j2 && iFindPieceIndex < pieces.size()) {
                TextSpan span = pieces.get(iFindPieceIndex);
                long j3 = pieceTable.byteOffsets[iFindPieceIndex];
                iFindPieceIndex++;
                long pieceEnd = pieceTable.byteOffsets[iFindPieceIndex];
                if (pieceEnd > jMin) {
                    long j4 = (jMin - j3) + span.start;
                    int iMin = (int) (Math.min(j2, pieceEnd) - jMin);
                    int i2 = 0;
                    // Sources may return fewer bytes than asked, so reading repeats until the
                    // piece's share is filled; a read of zero or less throws.
                    while (i2 < iMin) {
                        ByteSource byteSource = span.reverse ? (FileChannelSource) this.sourceBytes : (MultiSource) this.source;
                        int read = byteSource.readAt(j4 + i2, bArr, ((int) (jMin - j)) + i2, iMin - i2);
                        if (read <= 0) {
                            throw new IllegalStateException("The text source ended early");
                        }
                        i2 += read;
                    }
                    jMin += iMin;
                }
            }
        }
        return bArr;
    }

    /**
     * Returns the main encoding when the version's charset name matches it; otherwise returns one
     * TextEncoding per name, created on first request and reused.
     */
    public final TextEncoding resolveCharset(PieceTable pieceTable) {
        Intrinsics.checkNotNullParameter(pieceTable, "version");
        String charsetName = pieceTable.charsetName;
        TextEncoding textEncoding = (TextEncoding) this.charsetState;
        if (Intrinsics.areEqual(charsetName, textEncoding.charsetName)) {
            return textEncoding;
        }
        HashMap map = (HashMap) this.charsetCache;
        Object obj = map.get(charsetName);
        if (obj == null) {
            obj = new TextEncoding(charsetName);
            map.put(charsetName, obj);
        }
        return (TextEncoding) obj;
    }

    /**
     * Lists the spans covering [j, j2) in order. Pieces wholly inside are reused as they are, and
     * a piece cut by either end is rebuilt through createSegment so its line count matches. A
     * piece at table [100, 200) with span start 0 and range [150, 300) yields span [50, 100). An
     * empty or reversed range returns EmptyLists.INSTANCE.
     */
    public final List segmentsBetween(PieceTable pieceTable, long j, long j2) {
        Intrinsics.checkNotNullParameter(pieceTable, "version");
        List<TextSpan> pieces = pieceTable.pieces;
        long[] jArr = pieceTable.byteOffsets;
        if (j >= j2) {
            return EmptyLists.INSTANCE;
        }
        ArrayList<TextSpan> arrayList = new ArrayList();
        for (int iFindPieceIndex = pieceTable.findPieceIndex(j); iFindPieceIndex < pieces.size(); iFindPieceIndex++) {
            if (jArr[iFindPieceIndex] >= j2) {
                break;
            }
            TextSpan span = pieces.get(iFindPieceIndex);
            long jMax = Math.max(j, jArr[iFindPieceIndex]);
            long jMin = Math.min(j2, jArr[iFindPieceIndex + 1]);
            if (jMin > jMax) {
                if (jMax != jArr[iFindPieceIndex] || jMin != jArr[iFindPieceIndex + 1]) {
                    span = createSegment(span.start + (jMax - jArr[iFindPieceIndex]), span.start + (jMin - jArr[iFindPieceIndex]), span.reverse);
                }
                arrayList.add(span);
            }
        }
        return arrayList;
    }
}
