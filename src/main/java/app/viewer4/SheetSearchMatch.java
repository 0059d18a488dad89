/*
 * Value pair of a row and a column with value equality over both.
 */
package app.viewer4;

import app.ripple.StringUtils;

public final class SheetSearchMatch {
    public final int row;
    public final int column;

    public SheetSearchMatch(int i, int i2) {
        this.row = i;
        this.column = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetSearchMatch)) {
            return false;
        }
        SheetSearchMatch sheetSearchMatch = (SheetSearchMatch) obj;
        return this.row == sheetSearchMatch.row && this.column == sheetSearchMatch.column;
    }

    @Override
    public final int hashCode() {
        // Row is weighted by 31, so (2, 3) hashes to 65 and (3, 2) to 95, keeping swapped
        // coordinates apart.
        return Integer.hashCode(this.column) + (Integer.hashCode(this.row) * 31);
    }

    @Override
    public final String toString() {
        int i = this.row;
        // The column is printed under the label col.
        return StringUtils.formatTwoInts(i, this.column, "SheetSearchMatch(row=", ", col=", ")");
    }
}
