/*
 * Value pairing a tab index with a row number, compared and hashed on both fields; toString labels
 * it SqliteRowLocation.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class TabRowLocation {
    public final int row;
    public final int tabIndex;

    /**
     * Tab index comes first, then row.
     */
    public TabRowLocation(int i, int i2) {
        this.tabIndex = i;
        this.row = i2;
    }

    public final int getTabIndex() {
        return this.tabIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabRowLocation)) {
            return false;
        }
        TabRowLocation tabRowLocation = (TabRowLocation) obj;
        return this.tabIndex == tabRowLocation.tabIndex && this.row == tabRowLocation.row;
    }

    @Override
    public final int hashCode() {
        // The hash is tabIndex × 31 + row; for example, tab 2 and row 5 give 67.
        return Integer.hashCode(this.row) + (Integer.hashCode(this.tabIndex) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.formatPair(this.tabIndex, this.row, "SqliteRowLocation(tabIndex=", ", row=", ")");
    }
}
