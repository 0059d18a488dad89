/*
 * Holds one cell edit target (row, column) together with the owner list and row list it was made
 * against. matchesEdit tests whether that target still applies to the caller's current state.
 * equals and hashCode cover all four fields and compare rows through le.k_2.c rather than by
 * reference.
 */
package app.viewer;

import java.util.List;

public final class CellEditRequest {
    public final int column;
    public final List rows;
    public final List sourceOwner;
    public final int row;

    public CellEditRequest(int row, int column, List sourceOwner, List rows) {
        le.k_2.g(sourceOwner, "sourceOwner");
        le.k_2.g(rows, "rows");
        this.sourceOwner = sourceOwner;
        this.rows = rows;
        this.row = row;
        this.column = column;
    }

    // The rows must be the very same list instance the request was made for.
    public final boolean matchesEdit(List currentOwner, List currentRows, kotlin.Pair inputState, boolean enabled) {
        le.k_2.g(currentOwner, "currentOwner");
        le.k_2.g(currentRows, "currentRows");
        // inputState must be exactly the pair (row, column). For example, a request for row 2,
        // column 5 passes only with Pair(2, 5), and a disabled call fails before anything else is
        // checked.
        if (!enabled || !le.k_2.c(this.sourceOwner, currentOwner) || this.rows != currentRows || !le.k_2.c(inputState, new kotlin.Pair(Integer.valueOf(this.row), Integer.valueOf(this.column)))) {
            return false;
        }
        int size = currentRows.size();
        int rowIndex = this.row;
        // The row must index an existing entry of currentRows. With 10 rows, indexes 0 to 9 pass,
        // while 10 and -1 fail.
        if (rowIndex < 0 || rowIndex >= size) {
            return false;
        }
        int columnIndex = this.column;
        // The column is checked only against the fixed bound 4096, not against the row contents.
        // Column 4095 passes and column 4096 fails.
        return columnIndex >= 0 && columnIndex < 4096;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellEditRequest)) {
            return false;
        }
        CellEditRequest cellEditRequest = (CellEditRequest) obj;
        // Here rows go through le.k_2.c like sourceOwner, unlike the instance comparison in
        // matchesEdit.
        if (!le.k_2.c(this.sourceOwner, cellEditRequest.sourceOwner) || !le.k_2.c(this.rows, cellEditRequest.rows) || this.row != cellEditRequest.row || this.column != cellEditRequest.column) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.sourceOwner.hashCode();
        // Starts from sourceOwner's hash and folds in rows, then row, then column, with factor 31
        // passed to the helpers. These are the fields that equals compares.
        return Integer.hashCode(this.column) + a1.j_2.b(this.row, ff.f_2.b(hashCode * 31, 31, this.rows), 31);
    }

    @Override
    public final String toString() {
        // The printed label reads SpreadsheetCellEditRequest, not the class name.
        return ff.f_2.l(new StringBuilder("SpreadsheetCellEditRequest(sourceOwner=").append(this.sourceOwner).append(", rows=")
                .append(this.rows).append(", row="), this.row, ", column=", this.column, ")");
    }
}
