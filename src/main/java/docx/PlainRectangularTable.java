/*
 * Wraps a list of rows so that two tables compare, hash and print by that list alone.
 */
package docx;

import java.util.ArrayList;

public final class PlainRectangularTable {
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list also change
     * equality and the hash.
     */
    public final ArrayList rows;

    public PlainRectangularTable(ArrayList rows) {

        super();

        this.rows = rows;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlainRectangularTable) {
                PlainRectangularTable that = (PlainRectangularTable) other;

                if (this.rows.equals(that.rows)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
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
