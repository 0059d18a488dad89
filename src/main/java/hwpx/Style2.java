/*
 * Value type pairing an optional format string with an XlsxCellStyle. Equality and hashing cover
 * both fields.
 */
package hwpx;

import xlsx.XlsxCellStyle;

public final class Style2 {

    public final String format;

    public final XlsxCellStyle cell;

    public Style2(String format, XlsxCellStyle cell) {
        this.format = format;
        this.cell = cell;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Style2)) {
            return false;
        }
        Style2 other = (Style2) obj;
        if (ae.l_2.c(this.format, other.format) && ae.l_2.c(this.cell, other.cell)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String format = this.format;
        // A null format contributes 0, so a style without a format still hashes. The cell must be
        // non-null here.
        return this.cell.hashCode() + ((format == null ? 0 : format.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is Style, not the class name.
        return "Style(format=" + this.format + ", cell=" + this.cell + ")";
    }
}
