/*
 * Converts an absolute offset in the concatenation of pieces into a piece index plus an offset
 * within that piece. The constructor stores a running total of piece lengths, getTotalLength reads
 * the last total, and locate binary-searches those totals.
 */
package app.viewer;

import geom.Intrinsics;
import kotlin.Pair;
import java.util.List;

public final class PieceOffsets {
    public final List<OffsetMapping> pieces;
    public final List transforms;
    /** Cumulative end offset of each piece. */
    public final long[] offsets;

    public PieceOffsets(List<OffsetMapping> pieces, List transforms) {
        Intrinsics.checkNotNullParameter(pieces, "pieces");
        Intrinsics.checkNotNullParameter(transforms, "transforms");
        this.pieces = pieces;
        this.transforms = transforms;
        // Example: lengths 3, 5 and 2 give offsets [3, 8, 10] and a total length of 10.
        long[] ends = new long[pieces.size()];
        int size = pieces.size();
        long total = 0;
        for (int i = 0; i < size; i++) {
            total += this.pieces.get(i).length;
            ends[i] = total;
        }
        this.offsets = ends;
    }

    public final long getTotalLength() {
        long[] ends = this.offsets;
        // With no pieces, the total length is 0.
        if (ends.length == 0) {
            return 0L;
        }
        return ends[ends.length - 1];
    }

    /** Returns the index of the piece holding the offset and the offset relative to that piece's start. */
    public final kotlin.Pair locate(long offset) {
        long start;
        long[] ends = this.offsets;
        // Finds the first piece whose end is greater than offset. With ends [3, 8, 10], offset 4
        // gives piece 1 at local 1, and offset 8 gives piece 2 at local 0, because an end offset
        // belongs to the next piece.
        int high = ends.length - 1;
        int low = 0;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (ends[mid] <= offset) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        // Offsets at or past the total stay in the last piece: 12 gives piece 2 at local 4. With
        // no pieces the result is piece 0 with the offset unchanged.
        if (low == 0) {
            start = 0L;
        } else {
            start = ends[low - 1];
        }
        return new kotlin.Pair(Integer.valueOf(low), Long.valueOf(offset - start));
    }
}
