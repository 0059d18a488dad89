/*
 * Style settings for one region of a table: an optional shading fill, table borders, paragraph
 * properties, run properties and cell borders. The no-argument constructor builds a region with no
 * fill, a new TableBorders and property objects whose listed values are all null. equals compares
 * all five fields, and hashCode folds them with 31, letting only shadingFill be null.
 */
package docx;
import docx.model.RunProperties;

public final class TableStyleRegion {
    public final String shadingFill;
    public final TableBorders borders;
    public final DocxParagraphProperties paragraphProperties;
    public final RunProperties runProperties;
    public final TableCellBorders cellBorders;

    public TableStyleRegion() {
        // Creates new instances on every call, so default regions never share their property
        // objects.
        this(null, new TableBorders(),
                new DocxParagraphProperties(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1),
                new RunProperties(null, null, null, null, null, null, null, null, -1, 255), new TableCellBorders(null, null, null, null, 63));
    }

    /**
     * Stores the arguments as given. borders, paragraphProperties, runProperties and cellBorders
     * must be non-null, because hashCode calls them directly.
     */
    public TableStyleRegion(String shadingFill, TableBorders borders, DocxParagraphProperties paragraphProperties, RunProperties runProperties, TableCellBorders cellBorders) {
        this.shadingFill = shadingFill;
        this.borders = borders;
        this.paragraphProperties = paragraphProperties;
        this.runProperties = runProperties;
        this.cellBorders = cellBorders;
    }

    public String toString() {
        return "DocxTableStyleRegion(shadingFill=" + this.shadingFill + ", borders=" + this.borders + ", paragraphProperties=" + this.paragraphProperties + ", runProperties=" + this.runProperties + ", cellBorders=" + this.cellBorders + ')';
    }

    public int hashCode() {
        int result;
        int fillHash = this.shadingFill == null ? 0 : this.shadingFill.hashCode();
        // Starts from the fill hash, or 0 when there is no fill, then multiplies by 31 and adds
        // the borders, paragraph, run and cell-border hashes in turn. If every part hashes to 0,
        // the result is 0.
        return ((result = (result = (result = fillHash * 31 + this.borders.hashCode()) * 31 + this.paragraphProperties.hashCode()) * 31 + this.runProperties.hashCode()) * 31 + this.cellBorders.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableStyleRegion)) {
            return false;
        }
        // Fields are checked in the same order hashCode folds them, stopping at the first
        // mismatch.
        TableStyleRegion tableStyleRegion = (TableStyleRegion)other;
        if (!ae.l_2.c(this.shadingFill, tableStyleRegion.shadingFill)) {
            return false;
        }
        if (!ae.l_2.c(this.borders, tableStyleRegion.borders)) {
            return false;
        }
        if (!ae.l_2.c(this.paragraphProperties, tableStyleRegion.paragraphProperties)) {
            return false;
        }
        if (!ae.l_2.c(this.runProperties, tableStyleRegion.runProperties)) {
            return false;
        }
        return ae.l_2.c(this.cellBorders, tableStyleRegion.cellBorders);
    }
}
