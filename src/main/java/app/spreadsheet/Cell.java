/*
 * Immutable value describing one spreadsheet cell by its displayed text, a flag for numeric
 * content and an optional style. Equality, hashing and the debug string are all built over these
 * three fields, so equal cells can be compared or used as keys.
 */
package app.spreadsheet;

import app.hash.HashMix;
import app.util.RuntimeChecks;

import database.ValueHelpers;

import xlsx.XlsxCellStyle;

public final class Cell {
    public final String text;
    public final boolean numeric;
    public final XlsxCellStyle style;

    public Cell(String text, boolean numeric, XlsxCellStyle style) {
        this.text = text;
        this.numeric = numeric;
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Cell c = obj instanceof Cell ? (Cell) obj : null;
        if (c == null) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.text, c.text)) {
            return false;
        }
        if (this.numeric != c.numeric) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.style, c.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls text.hashCode() directly, so text must be non-null for hashing; a null style is
        // allowed and contributes 0.
        int hash = HashMix.mix(this.text.hashCode() * 31, 31, this.numeric);
        XlsxCellStyle xCell = this.style;
        return hash + (xCell == null ? 0 : xCell.hashCode());
    }

    @Override
    public final String toString() {
        return ValueHelpers.newBuilderWithBoolean("Cell(text=", this.text, ", numeric=", ", style=", this.numeric).append(this.style).append(")").toString();
    }
}
