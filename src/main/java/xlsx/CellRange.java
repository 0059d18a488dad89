/*
 * A pair of cell addresses bounding an inclusive rectangle of cells, with a containment test and
 * equality and hashing over both corners.
 */
package xlsx;

import java.util.Objects;

public final class CellRange {
    public final CellAddress end;
    public final CellAddress start;

    public CellRange(CellAddress cellAddress, CellAddress cellAddress2) {
        this.start = cellAddress;
        this.end = cellAddress2;
    }

    /**
     * Builds a new range that keeps the given range's start and takes the new end; the given range
     * is not changed, since both fields are final.
     */
    public static CellRange withEnd(CellRange cellRange, CellAddress cellAddress) {
        CellAddress start = cellRange.start;
        return new CellRange(start, cellAddress);
    }

    /**
     * Inclusive on all four edges: with start (1,2) and end (3,4), contains(3,2) is true and
     * contains(4,2) is false. If start lies past end on either axis, no cell matches.
     */
    public final boolean contains(int row, int col) {
        return row <= this.end.row && this.start.row <= row && col <= this.end.col && this.start.col <= col;
    }

    public final CellAddress getEnd() {
        return this.end;
    }

    public final CellAddress getStart() {
        return this.start;
    }

    /**
     * Computes 31 × start hash + end hash, over the same two fields that equals compares, so
     * swapping start and end changes the hash.
     */
    public final int hashCode() {
        return this.end.hashCode() + (this.start.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("XlsxCellRange(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellRange)) {
            return false;
        }
        CellRange cellRange = (CellRange) obj;
        return Objects.equals(this.start, cellRange.start) && Objects.equals(this.end, cellRange.end);
    }
}
