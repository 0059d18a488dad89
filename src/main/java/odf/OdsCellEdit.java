/*
 * Immutable value naming one edited cell by sheet, row and column and holding its new text and
 * earlier text, with equality and hashing over all five fields.
 */
package odf;

/** An edited cell text, addressed by sheet, row and column index. */
public final class OdsCellEdit {
    public final int sheetIndex;
    public final int rowIndex;
    public final int colIndex;
    public final String text;
    /**
     * May be null: hashCode maps a null original to 0.
     */
    public final String original;

    public OdsCellEdit(int sheetIndex, int rowIndex, int colIndex, String text, String original) {
        this.sheetIndex = sheetIndex;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
        this.text = text;
        this.original = original;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OdsCellEdit)) {
            return false;
        } else {
            OdsCellEdit that = (OdsCellEdit) other;
            // The three int indices are compared before the two strings.
            if (this.sheetIndex != that.sheetIndex) {
                return false;
            } else if (this.rowIndex != that.rowIndex) {
                return false;
            } else if (this.colIndex != that.colIndex) {
                return false;
            } else if (!ae.l_2.c(this.text, that.text)) {
                return false;
            } else {
                return ae.l_2.c(this.original, that.original);
            }
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so sheet 0, row 1, column 2 gives (0*31+1)*31+2
        // = 33 before the text is mixed in.
        int result = Integer.hashCode(this.sheetIndex);
        result = result * 31 + Integer.hashCode(this.rowIndex);
        result = result * 31 + Integer.hashCode(this.colIndex);
        // Text is dereferenced directly, so hashing needs non-null text.
        result = result * 31 + this.text.hashCode();
        String previous = this.original;
        result = result * 31 + (previous == null ? 0 : previous.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Both strings are appended as-is, so a null original prints as "null".
        return "OdsCellEdit(sheetIndex=" + this.sheetIndex + ", rowIndex=" + this.rowIndex + ", colIndex=" + this.colIndex + ", text=" + this.text + ", original=" + this.original + ")";
    }
}
