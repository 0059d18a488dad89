/*
 * Holds a rectangular cell range fixed by two corner addresses, tests whether a cell lies inside
 * it, and compares ranges by both corners.
 */
package xlsx;

import app.util.Intrinsics;

public final class XlsxCellRange {
    public final CellAddress start;
    public final CellAddress end;

    public XlsxCellRange(CellAddress start, CellAddress end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Keeps the start corner and returns a new range rather than changing the existing one.
     */
    public static XlsxCellRange withEnd(XlsxCellRange existing, CellAddress newEnd) {
        return new XlsxCellRange(existing.start, newEnd);
    }

    public boolean contains(int row, int col) {
        int minRow = start.row;
        int maxRow = end.row;
        int minCol = start.col;
        int maxCol = end.col;

        // Bounds are inclusive and start must be the top-left corner: with start (2,1) and end
        // (4,3), cell (4,3) is inside and (5,3) is not.
        return row <= maxRow && minRow <= row &&
               col <= maxCol && minCol <= col;
    }

    public final CellAddress getEnd() {
        return end;
    }

    public final CellAddress getStart() {
        return start;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XlsxCellRange)) return false;

        XlsxCellRange o = (XlsxCellRange) other;
        return Intrinsics.areEqual(start, o.start) &&
               Intrinsics.areEqual(end, o.end);
    }

    @Override
    public int hashCode() {
        // Uses both corners, as equals does, so equal ranges hash alike.
        return 31 * start.hashCode() + end.hashCode();
    }

    @Override
    public String toString() {
        return "XlsxCellRange(start=" + start + ", end=" + end + ")";
    }
}
