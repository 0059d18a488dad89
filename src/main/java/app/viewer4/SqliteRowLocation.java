/*
 * Value pair locating a row by tab index and row number, compared and hashed by both fields.
 */
package app.viewer4;

import app.ripple.StringUtils;

public final class SqliteRowLocation {
    public final int row;
    public final int tabIndex;

    public SqliteRowLocation(int tabIndex, int row) {
        this.tabIndex = tabIndex;
        this.row = row;
    }

    public final int getTabIndex() {
        return this.tabIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SqliteRowLocation)) {
            return false;
        }
        SqliteRowLocation sqliteRowLocation = (SqliteRowLocation) obj;
        return this.tabIndex == sqliteRowLocation.tabIndex && this.row == sqliteRowLocation.row;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so tab 2, row 5 hashes to 2 * 31 + 5 = 67,
        // while swapping the fields gives 5 * 31 + 2 = 157, keeping the two apart.
        return Integer.hashCode(this.row) + (Integer.hashCode(this.tabIndex) * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.format(this.tabIndex, this.row, "SqliteRowLocation(tabIndex=", ", row=", ")");
    }
}
