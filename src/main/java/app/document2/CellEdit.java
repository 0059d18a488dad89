/*
 * Immutable value pairing a row index and a column index with text, compared field by field.
 */
package app.document2;

import geom.Intrinsics;

public final class CellEdit {
    public final int rowIndex;
    public final int colIndex;
    public final String text;

    public CellEdit(int rowIndex, int colIndex, String text) {
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellEdit)) {
            return false;
        }
        CellEdit cellEdit = (CellEdit) obj;
        // The indices are compared first, and the text only when both indices match.
        return this.rowIndex != cellEdit.rowIndex ? false : this.colIndex != cellEdit.colIndex ? false : Intrinsics.areEqual(this.text, cellEdit.text);
    }

    public final int hashCode() {
        // The hash is (row * 31 + col) * 31 + the text's hash; for example, row 2 and col 3 give
        // 2015 plus the text's hash. text must be non-null for hashing.
        return this.text.hashCode() + (Integer.hashCode(this.rowIndex) * 31 + Integer.hashCode(this.colIndex)) * 31;
    }

    public final String toString() {
        int rowIndex = this.rowIndex;
        int colIndex = this.colIndex;
        String text = this.text;
        StringBuilder sb = new StringBuilder();
        sb.append("Edit(rowIndex=");
        sb.append(rowIndex);
        sb.append(", colIndex=");
        sb.append(colIndex);
        sb.append(", text=");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }
}
