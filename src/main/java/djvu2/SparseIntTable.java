package djvu2;

public final class SparseIntTable {
    public int[][] rows;

    // two-level lookup: the high bits pick a row of 16, missing rows read as 0
    public final int get(int i) {
        int[][] rows = this.rows;
        if (rows != null) {
            // i >>> 4 picks the row and i & 15 the slot; for example, 37 goes to row 2, slot 5. A
            // negative i gives a huge row index and throws.
            int[] row = rows[i >>> 4];
            if (row != null) {
                return row[i & 15];
            }
        }
        return 0;
    }
}
