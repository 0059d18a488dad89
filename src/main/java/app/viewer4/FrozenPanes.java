/*
 * Value object implementing OfficeRenderMarker that holds a frozen row count and column count. Two
 * instances are equal only when both counts match.
 */
package app.viewer4;

public final class FrozenPanes implements OfficeRenderMarker {
    public final int columns;
    public final int rows;

    /**
     * The constructor takes rows first and columns second, the reverse of the field declaration
     * order.
     */
    public FrozenPanes(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrozenPanes)) {
            return false;
        }
        FrozenPanes frozenPanes = (FrozenPanes) obj;
        return this.rows == frozenPanes.rows && this.columns == frozenPanes.columns;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares. For example, rows = 2 and columns = 1
        // give 1 + 2 * 31 = 63.
        return Integer.hashCode(this.columns) + (Integer.hashCode(this.rows) * 31);
    }

    @Override
    public final String toString() {
        return a1.j_2.f(this.rows, this.columns, "Frozen(rows=", ", columns=", ")");
    }
}
