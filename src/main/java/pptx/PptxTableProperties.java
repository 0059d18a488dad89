/*
 * Holds the flags of a table's look (first and last row or column, banded rows and columns), its
 * style id, and whether that style has been resolved. The mask constructor always yields
 * styleResolved false. copy sets it true unless told to keep the source's value.
 */
package pptx;

import java.util.Objects;

public final class PptxTableProperties {

   public final boolean firstRow;
   public final boolean lastRow;
   public final boolean firstColumn;
   public final boolean lastColumn;
   public final boolean bandedRows;
   public final boolean bandedColumns;
   public final String styleId;
   public final boolean styleResolved;

   /**
    * Full constructor storing every value as given; the mask constructor and copy both end here.
    */
   public PptxTableProperties(boolean firstRow, boolean lastRow, boolean firstColumn, boolean lastColumn, boolean bandedRows, boolean bandedColumns, String styleId, boolean styleResolved) {
      this.firstRow = firstRow;
      this.lastRow = lastRow;
      this.firstColumn = firstColumn;
      this.lastColumn = lastColumn;
      this.bandedRows = bandedRows;
      this.bandedColumns = bandedColumns;
      this.styleId = styleId;
      this.styleResolved = styleResolved;
   }

   // Each set bit of the mask replaces the matching argument by its default; the style is never resolved yet
   public PptxTableProperties(boolean firstRow, boolean lastRow, boolean firstColumn, boolean lastColumn, boolean bandedRows, boolean bandedColumns, String styleId, int mask) {
      // Example: mask 65 (bits 1 and 64) gives firstRow false and styleId null, and keeps the
      // other five flags from the arguments.
      this((mask & 1) != 0 ? false : firstRow,
            (mask & 2) != 0 ? false : lastRow,
            (mask & 4) != 0 ? false : firstColumn,
            (mask & 8) != 0 ? false : lastColumn,
            (mask & 16) != 0 ? false : bandedRows,
            (mask & 32) != 0 ? false : bandedColumns,
            (mask & 64) != 0 ? null : styleId,
            false);
   }

   // Copies the properties with a new style id; bit 64 keeps the old style id, bit 128 the old resolution flag
   public static PptxTableProperties copy(PptxTableProperties source, String styleId, int mask) {
      // The six look flags always come from source; only the style id and the resolution flag can
      // change.
      boolean firstRow = source.firstRow;
      boolean lastRow = source.lastRow;
      boolean firstColumn = source.firstColumn;
      boolean lastColumn = source.lastColumn;
      boolean bandedRows = source.bandedRows;
      boolean bandedColumns = source.bandedColumns;
      String newStyleId = (mask & 64) != 0 ? source.styleId : styleId;
      // Example: copy(p, "s", 0) yields styleId s and styleResolved true, while copy(p, "s", 192)
      // sets bits 64 and 128 and so equals p.
      boolean resolved = (mask & 128) != 0 ? source.styleResolved : true;
      return new PptxTableProperties(firstRow, lastRow, firstColumn, lastColumn, bandedRows, bandedColumns, newStyleId, resolved);
   }

   public final String toString() {
      return "PptxTableProperties(firstRow=" + this.firstRow + ", lastRow=" + this.lastRow + ", firstColumn=" + this.firstColumn + ", lastColumn=" + this.lastColumn + ", bandedRows=" + this.bandedRows + ", bandedColumns=" + this.bandedColumns + ", styleId=" + this.styleId + ", styleResolved=" + this.styleResolved + ")";
   }

   public final int hashCode() {
      int first = Boolean.hashCode(this.firstRow);
      int result = (((((first * 31 + Boolean.hashCode(this.lastRow)) * 31 + Boolean.hashCode(this.firstColumn)) * 31 + Boolean.hashCode(this.lastColumn)) * 31 + Boolean.hashCode(this.bandedRows)) * 31 + Boolean.hashCode(this.bandedColumns)) * 31;
      String styleId = this.styleId;
      return (result + (styleId != null?styleId.hashCode():0)) * 31 + Boolean.hashCode(this.styleResolved);
   }

   /**
    * All eight fields must match, the style id through Objects.equals so two null ids are equal;
    * hashCode likewise gives a null id 0.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PptxTableProperties) {
            PptxTableProperties that = (PptxTableProperties)other;
            if(this.firstRow == that.firstRow && this.lastRow == that.lastRow && this.firstColumn == that.firstColumn && this.lastColumn == that.lastColumn && this.bandedRows == that.bandedRows && this.bandedColumns == that.bandedColumns && Objects.equals(this.styleId, that.styleId) && this.styleResolved == that.styleResolved) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
