package app.viewer;

/**
 * Maps a position by adding base, then reads the table entry at that index when a table is
 * present.
 */
public final class OffsetMapping {
    public final long base;
    public final long length;
    public final long[] table;

    public OffsetMapping(long base, long length, long[] table) {
        this.base = base;
        this.length = length;
        this.table = table;
    }

    // Shifts the position by the base and looks it up in the table when there is one.
    public final long map(long j) {
        long base = this.base;
        long[] table = this.table;
        long shifted = base + j;
        if (table == null) {
            return shifted;
        }
        // For example, base 3 and j 4 give index 7 and return table[7]. The sum must fall within
        // the table, and the int cast drops any bits beyond the int range.
        return table[(int) shifted];
    }
}
