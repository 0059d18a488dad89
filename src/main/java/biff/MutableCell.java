/*
 * Holds one cell's fixed position and XF index plus mutable text and numeric flag, so a reader can
 * create the cell first and fill in its content later; equality, hashing and printing cover all
 * six fields.
 */
package biff;

/** Mutable cell state collected while reading a sheet. */
public final class MutableCell {
    /** Row index. */
    public final int row;

    /** Column index. */
    public final int column;

    /** XF index of the cell. */
    public final int xf;

    /** Text of this cell. */
    public String text;

    /** Whether the cell holds a number. */
    public boolean numeric;

    /** Whether the cell only carries formatting. */
    public final boolean formattingOnly;

    /** Bit 0x20 of [mask] makes [formattingOnly] false. */
    public MutableCell(final boolean formattingOnly, final int row, final int column, final int xf, final int mask) {
        // Only the mask decides here: mask 0x20 forces formattingOnly to false even when true is
        // passed, and any mask without that bit keeps the argument.
        final boolean formattingOnly2 = (mask & 0x20) != 0 ? false : formattingOnly;
        this.row = row;
        this.column = column;
        this.xf = xf;
        // Every new cell starts with empty, non-numeric text; numeric has no setter here and is
        // changed through its public field.
        text = "";
        numeric = false;
        this.formattingOnly = formattingOnly2;
    }

    public final int getColumn() {
        return column;
    }

    public final boolean isNumeric() {
        return numeric;
    }

    public final int getRow() {
        return row;
    }

    public final String getText() {
        return text;
    }

    public final int getXf() {
        return xf;
    }

    public final void setText(final String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof MutableCell)) return false;
        return row == ((MutableCell) other).row &&
            column == ((MutableCell) other).column &&
            xf == ((MutableCell) other).xf &&
            le.k_2.c(text, ((MutableCell) other).text) &&
            numeric == ((MutableCell) other).numeric &&
            formattingOnly == ((MutableCell) other).formattingOnly;
    }

    @Override
    public final int hashCode() {
        // text and numeric feed this hash while being mutable, so changing them after the cell is
        // stored in a hash-based collection changes the hash it is found under.
        return ((((Integer.hashCode(row) * 31 + Integer.hashCode(column)) * 31 + Integer.hashCode(xf)) * 31 + text.hashCode()) * 31 + Boolean.hashCode(numeric)) * 31 + Boolean.hashCode(formattingOnly);
    }

    @Override
    public final String toString() {
        return "MutableCell(row=" + row + ", column=" + column + ", xf=" + xf + ", text=" + text + ", numeric=" + numeric + ", formattingOnly=" + formattingOnly + ")";
    }
}
