/*
 * Index over a list of TextSpan pieces that precomputes running totals of their character and byte
 * lengths, so that an offset can be mapped to a piece by binary search. Both arrays are built once
 * in the constructor and are never changed afterwards.
 */
package app.viewer;

import java.util.List;

public final class PieceTable {
    public final List pieces;
    public final String charset;
    public final long start;
    public final long length;
    public final long[] charOffsets;
    public final long[] byteOffsets;

    public PieceTable(List pieces, String charset, long start, long length) {
        le.k_2.g(pieces, "pieces");
        le.k_2.g(charset, "charset");
        this.pieces = pieces;
        this.charset = charset;
        this.start = start;
        this.length = length;
        // Each array has one more slot than there are pieces: slot 0 stays 0 and slot k holds the
        // total of pieces 0..k-1. For example, character lengths 3 and 5 give charOffsets [0, 3,
        // 8].
        this.charOffsets = new long[pieces.size() + 1];
        this.byteOffsets = new long[pieces.size() + 1];
        // Prefix sums of the character and byte lengths of the pieces.
        int i = 0;
        for (Object element : pieces) {
            int next = i + 1;
            TextSpan piece = (TextSpan) element;
            long[] charSums = this.charOffsets;
            // A piece's character length is end - start; its byte length is read from byteLength.
            // Every element must be a TextSpan, or the cast throws.
            charSums[next] = (piece.end - piece.start) + charSums[i];
            long[] byteSums = this.byteOffsets;
            byteSums[next] = byteSums[i] + piece.byteLength;
            i = next;
        }
    }
    /**
     * Returns the last byte prefix sum plus one, not a character total, despite the method's name.
     */
    public final long getTotalChars() { return this.byteOffsets[this.pieces.size()] + 1; }
    public final long getTotalOffset() { return this.charOffsets[this.pieces.size()]; }
    /**
     * Total character offset minus length; for example, a total of 8 with length 2 gives 6.
     */
    public final long getContentLength() { return getTotalOffset() - this.length; }
    public final long getStart() { return this.start; }
    // Returns the last piece whose start offset is not greater than the given offset.
    public final int findPieceIndex(long offset) {
        // Searches only slots 0..size-1, so an offset past every piece start returns the last
        // index. An offset below 0, or an empty list (high = -1), returns 0.
        int high = this.pieces.size() - 1;
        int low = 0;
        while (low < high) {
            // mid rounds upward so that low = mid always makes progress. For example, with
            // charOffsets [0, 3, 8] and offset 4: low 0, high 1, mid 1, and 3 <= 4, so the result
            // is 1.
            int mid = low + high + 1 >>> 1;
            if (this.charOffsets[mid] <= offset) {
                low = mid;
                continue;
            }
            high = mid - 1;
        }
        return low;
    }
}
