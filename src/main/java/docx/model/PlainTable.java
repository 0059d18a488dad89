/*
 * Wraps a list of table rows as a value. Equality, hashing and the text form all delegate to the
 * rows list, so two tables are equal exactly when their row lists are equal.
 */
package docx.model;

import java.util.ArrayList;

public final class PlainTable {
    public final ArrayList rows;

    public PlainTable(ArrayList arrayList) {
        this.rows = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        return (other instanceof PlainTable) && this.rows.equals(((PlainTable) other).rows);
    }

    @Override
    public final int hashCode() {
        return this.rows.hashCode();
    }

    @Override
    public final String toString() {
        return "PlainRectangularTable(rows=" + this.rows + ")";
    }
}
