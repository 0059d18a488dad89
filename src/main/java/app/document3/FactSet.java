/*
 * Value holder for a list of rows plus the plainHeader flag, with equality and hashing over both
 * fields.
 */
package app.document3;

import java.util.ArrayList;

public final class FactSet {
    public final ArrayList rows;
    public final boolean plainHeader;

    public FactSet(ArrayList rows, boolean plainHeader) {
        this.rows = rows;
        this.plainHeader = plainHeader;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FactSet)) {
            return false;
        }
        FactSet factSet = (FactSet) obj;
        // Rows are compared with list equality, so both element order and each element's equals
        // matter.
        return this.rows.equals(factSet.rows) && this.plainHeader == factSet.plainHeader;
    }

    @Override
    public final int hashCode() {
        int result = this.rows.hashCode();
        result = result * 31;
        result = result + Boolean.hashCode(this.plainHeader);
        return result;
    }

    @Override
    public final String toString() {
        // Output is labeled Facts rather than with the class name.
        return "Facts(rows=" + this.rows + ", plainHeader=" + this.plainHeader + ")";
    }
}
