/*
 * Immutable value for one horizontal border spanning a range of grid columns, end exclusive: start
 * 2 and end 5 cover columns 2, 3 and 4. equals compares both bounds by value and the border
 * through ae.l_2.c. The border must be non-null because hashCode calls its hashCode. toString
 * prints the name "DocxRenderHorizontalBorderRun".
 */
package app.docx;

import app.opener.StringHelper;

public final /* data */ class HorizontalBorderRun {
    public final int startColumn;
    public final int endColumnExclusive;
    public final DocxRenderBorder border;

    public HorizontalBorderRun(int startColumn, int endColumnExclusive, DocxRenderBorder border) {
        this.startColumn = startColumn;
        this.endColumnExclusive = endColumnExclusive;
        this.border = border;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBorderRun)) {
            return false;
        }
        HorizontalBorderRun horizontalBorderRun = (HorizontalBorderRun) obj;
        return this.startColumn == horizontalBorderRun.startColumn && this.endColumnExclusive == horizontalBorderRun.endColumnExclusive && ae.l_2.c(this.border, horizontalBorderRun.border);
    }

    @Override
    public final int hashCode() {
        // Both column numbers and the border feed the hash, matching the three fields equals
        // compares.
        return this.border.hashCode() + a1.j_2.b(this.endColumnExclusive, Integer.hashCode(this.startColumn) * 31, 31);
    }

    @Override
    public final String toString() {
        int startColumn = this.startColumn;
        int endColumnExclusive = this.endColumnExclusive;
        DocxRenderBorder docxRenderBorder = this.border;
        // StringHelper.startBuilder receives the two column numbers with their labels; the border
        // and closing parenthesis are appended here.
        StringBuilder builder = StringHelper.startBuilder(startColumn, endColumnExclusive, "DocxRenderHorizontalBorderRun(startColumn=", ", endColumnExclusive=", ", border=");
        builder.append(docxRenderBorder);
        builder.append(")");
        return builder.toString();
    }
}
