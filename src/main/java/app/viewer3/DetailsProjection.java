/*
 * Pairs a list of rows with a flag marking the projection as limited, as a value type whose
 * equality and hash cover both fields.
 */
package app.viewer3;

import java.util.ArrayList;

public final class DetailsProjection {
    public final ArrayList rows;
    public final boolean limited;

    public DetailsProjection(ArrayList rows, boolean limited) {
        this.rows = rows;
        this.limited = limited;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DetailsProjection) {
                DetailsProjection that = (DetailsProjection) other;
                // Rows are compared with ArrayList.equals, so two projections match when their
                // rows are equal element by element in the same order, not only when they share
                // one list.
                if (!this.rows.equals(that.rows) || this.limited != that.limited) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing uses the list's element-wise hash, consistent with the equals above.
        int i = this.rows.hashCode();
        int i2 = i * 31;
        return i2 + Boolean.hashCode(this.limited);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("DetailsProjection(rows=");
        stringBuilder.append(this.rows);
        stringBuilder.append(", limited=");
        stringBuilder.append(this.limited);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
