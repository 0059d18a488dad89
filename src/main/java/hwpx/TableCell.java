/*
 * Describes a cell by row, column, width and height. Each cell also gets its own StringBuilder,
 * empty at construction, that collects XML text.
 */
package hwpx;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class TableCell {

    public final int col;

    public final int height;

    public final int row;

    public final int width;

    public final StringBuilder xml;

    public TableCell(int row, int col, int width, int height) {
        StringBuilder sb = new StringBuilder();

        this.row = row;
        this.col = col;
        this.width = width;
        this.height = height;
        // The builder is created per instance and never passed in, so no two cells share one.
        this.xml = sb;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TableCell)) return false;

        TableCell o = (TableCell) other;

        if (this.row != o.row) return false;
        if (this.col != o.col) return false;
        if (this.width != o.width) return false;
        if (this.height != o.height) return false;
        if (!ae.l_2.c(this.xml, o.xml)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(row) * 31;
        int hashCol = StringUtils.mixInt(col, hash, 31);
        int hashWidth = StringUtils.mixInt(width, hashCol, 31);
        int hashHeight = StringUtils.mixInt(height, hashWidth, 31);
        // StringBuilder keeps Object's identity hashCode, so the hash ignores the builder's text
        // and stays fixed as text is appended. Two cells with equal numbers but separate builders
        // usually hash differently.
        return xml.hashCode() + hashHeight;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringHelper.buildIntPair(row, col, "Cell(row=", ", col=", ", width=");
        StringHelper.appendIntStringIntVoid(sb, width, ", height=", height, ", xml=");
        // The builder's current text goes straight after the xml= label, followed by the closing
        // parenthesis.
        sb.append(xml);
        sb.append(')');
        return sb.toString();
    }
}
