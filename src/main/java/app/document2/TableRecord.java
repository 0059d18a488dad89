/*
 * Immutable offset and length pair with value equality on both fields; its string form reads
 * Table(offset=..., length=...).
 */
package app.document2;

public final class TableRecord {
    public final int length;
    public final int offset;

    /**
     * Arguments come in the order offset, then length.
     */
    public TableRecord(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TableRecord)) return false;
        TableRecord table = (TableRecord) other;
        if (offset != table.offset) return false;
        return length == table.length;

    }

    @Override
    public final int hashCode() {
        // Example: offset 1 and length 2 hash to 31*1+2 = 33.
        return 31 * Integer.hashCode(offset) + Integer.hashCode(length);
    }

    @Override
    public final String toString() {
        return "Table(offset=" + offset + ", length=" + length + ")";
    }
}
