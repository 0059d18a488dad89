/*
 * Records a formatting entry for one cell addressed by sheet, row and column index, carrying an
 * OdsCellFormat and an optional string named original. Instances are immutable values compared and
 * hashed over all five fields.
 */
package odf;

import app.util.Checks;

public final class OdsCellFormatEdit {
    public final int sheetIndex;
    public final int rowIndex;
    public final int colIndex;
    public final OdsCellFormat format;
    public final String original;

    public OdsCellFormatEdit(int sheetIndex, int rowIndex, int colIndex, OdsCellFormat format, String original) {
        super();
        // format is required and checked before assignment, which lets hashCode call
        // format.hashCode directly; original is left unchecked and may be null.
        Checks.checkParameterNotNull(format, "format");
        this.sheetIndex = sheetIndex;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
        this.format = format;
        this.original = original;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof OdsCellFormatEdit)) {
            return false;
        } else {
            // The int indices are compared first, so a different cell position returns false
            // without comparing formats.
            if (this.sheetIndex != ((OdsCellFormatEdit) obj).sheetIndex) return false;

            if (this.rowIndex != ((OdsCellFormatEdit) obj).rowIndex) return false;

            if (this.colIndex != ((OdsCellFormatEdit) obj).colIndex) return false;

            if (!Checks.areEqual(this.format, ((OdsCellFormatEdit) obj).format)) return false;

            return Checks.areEqual(this.original, ((OdsCellFormatEdit) obj).original);
        }
    }

    @Override
    public int hashCode() {
        // Folds sheetIndex, rowIndex, colIndex and format with factor 31, then adds the hash of
        // original, or 0 when it is null; for example indices 0, 0, 0 with a null original hash to
        // format.hashCode() * 31.
        int result = Integer.hashCode(this.sheetIndex) * 31;
        result = (result + Integer.hashCode(this.rowIndex)) * 31;
        result = (result + Integer.hashCode(this.colIndex)) * 31;
        result = (result + this.format.hashCode()) * 31;
        return result + (this.original == null ? 0 : this.original.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder("OdsCellFormatEdit(sheetIndex=");
        buf.append(this.sheetIndex);
        buf.append(", rowIndex=");
        buf.append(this.rowIndex);
        buf.append(", colIndex=");
        buf.append(this.colIndex);
        buf.append(", format=");
        buf.append(this.format);
        buf.append(", original=");
        buf.append(this.original);
        buf.append(")");
        return buf.toString();
    }
}
