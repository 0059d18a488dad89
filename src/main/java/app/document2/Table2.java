/*
 * Immutable offset and length pair with value equality, printed as Table(offset=..., length=...).
 * equals checks offset before length.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class Table2 {
    public final int offset;
    public final int length;

    public Table2(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table2)) {
            return false;
        }
        Table2 table2 = (Table2) obj;
        if (this.offset != table2.offset) {
            return false;
        }
        return this.length == table2.length;
    }

    @Override
    public final int hashCode() {
        // Example: offset 2 and length 5 give 5 + 2 * 31 = 67, so swapping offset and length
        // usually changes the hash.
        return Integer.hashCode(this.length) + (Integer.hashCode(this.offset) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.formatTwoInts(this.offset, this.length, "Table(offset=", ", length=", ")");
    }
}
