/*
 * Records a pending edit of one cell as a row, a column and the owner list and rows list it was
 * made against. isStillValid checks the request against the current owner, rows, selected cell and
 * a boolean before the edit is applied. equals, hashCode and toString cover all four fields.
 */
package app.viewer4;

import java.util.List;

public final class SpreadsheetCellEditRequest {
    public final int column;
    public final List rows;
    public final int row;
    public final List sourceOwner;

    public SpreadsheetCellEditRequest(int row, int column, List list, List list2) {
        ae.l_2.g(list, "sourceOwner");
        ae.l_2.g(list2, "rows");
        this.sourceOwner = list;
        this.rows = list2;
        this.row = row;
        this.column = column;
    }

    /**
     * Returns true only if all of these hold: z is true, the owner matches, rows is the same list
     * instance, the given cell equals (row, column), row lies in [0, size) and column lies in [0,
     * 4096). For example, row 5 against 5 rows fails, and so does column 4096.
     */
    public final boolean isStillValid(List list, List list2, kotlin.Pair cell, boolean z) {
        ae.l_2.g(list, "currentOwner");
        ae.l_2.g(list2, "currentRows");
        // rows is compared by reference here, so a new list with identical contents makes the
        // request invalid. The owner and the cell pair are compared through ae.l_2.c.
        if (!z || !ae.l_2.c(this.sourceOwner, list) || this.rows != list2 || !ae.l_2.c(cell, new kotlin.Pair(Integer.valueOf(this.row), Integer.valueOf(this.column)))) {
            return false;
        }
        int size = list2.size();
        int currentRow = this.row;
        if (currentRow < 0 || currentRow >= size) {
            return false;
        }
        int currentColumn = this.column;
        return currentColumn >= 0 && currentColumn < 4096;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpreadsheetCellEditRequest)) {
            return false;
        }
        SpreadsheetCellEditRequest spreadsheetCellEditRequest1 = (SpreadsheetCellEditRequest) obj;
        if (!ae.l_2.c(this.sourceOwner, spreadsheetCellEditRequest1.sourceOwner)) {
            return false;
        }
        // equals compares rows through ae.l_2.c, unlike the reference comparison in isStillValid.
        if (!ae.l_2.c(this.rows, spreadsheetCellEditRequest1.rows)) {
            return false;
        }
        int thisRow = this.row;
        int otherRow = spreadsheetCellEditRequest1.row;
        if (thisRow != otherRow) {
            return false;
        }
        return this.column == spreadsheetCellEditRequest1.column;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.column) + a1.j_2.b(this.row, db.b3_2.b(this.sourceOwner.hashCode() * 31, 31, this.rows), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SpreadsheetCellEditRequest(sourceOwner=");
        builder.append(this.sourceOwner);
        builder.append(", rows=");
        builder.append(this.rows);
        builder.append(", row=");
        return ic.d2_2.j(builder, this.row, ", column=", this.column, ")");
    }
}
