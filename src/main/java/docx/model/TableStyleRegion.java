/*
 * Immutable bundle of the formatting parts for one table style region: an optional shading fill,
 * borders, paragraph and run properties, and cell borders, with value equality over all five.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class TableStyleRegion {
   public final String shadingFill;
   public final TableBorders borders;
   public final ParagraphProperties paragraphProperties;
   public final RunProperties runProperties;
   public final DocxTableCellBorders cellBorders;

   public TableStyleRegion(String shadingFill, TableBorders borders, ParagraphProperties paragraphProperties, RunProperties runProperties, DocxTableCellBorders cellBorders) {
      // borders, runProperties and cellBorders are required non-null; shadingFill and
      // paragraphProperties are not checked.
      Intrinsics.checkNotNullParameter(borders, "borders");
      Intrinsics.checkNotNullParameter(runProperties, "runProperties");
      Intrinsics.checkNotNullParameter(cellBorders, "cellBorders");
      this.shadingFill = shadingFill;
      this.borders = borders;
      this.paragraphProperties = paragraphProperties;
      this.runProperties = runProperties;
      this.cellBorders = cellBorders;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TableStyleRegion)) {
         return false;
      } else {
         TableStyleRegion var2 = (TableStyleRegion)other;
         // Parts are compared in field order, and the first unequal one returns false; two null
         // shading fills count as equal.
         if (!Intrinsics.areEqual(this.shadingFill, var2.shadingFill)) {
            return false;
         } else if (!Intrinsics.areEqual(this.borders, var2.borders)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paragraphProperties, var2.paragraphProperties)) {
            return false;
         } else if (!Intrinsics.areEqual(this.runProperties, var2.runProperties)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cellBorders, var2.cellBorders);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null shading fill contributes 0 before the other four hashes are folded in with the
      // factor 31.
      int result = this.shadingFill == null ? 0 : this.shadingFill.hashCode();
      result = result * 31 + this.borders.hashCode();
      result = result * 31 + this.paragraphProperties.hashCode();
      result = result * 31 + this.runProperties.hashCode();
      return result * 31 + this.cellBorders.hashCode();
   }

   @Override
   public final String toString() {
      return "DocxTableStyleRegion(shadingFill=" + this.shadingFill + ", borders=" + this.borders + ", paragraphProperties=" + this.paragraphProperties + ", runProperties=" + this.runProperties + ", cellBorders=" + this.cellBorders + ")";
   }

   /**
    * Every part starts empty: no shading fill, and new borders, paragraph, run and cell-border
    * objects whose arguments are all null apart from the trailing integers, passed as they stand;
    * the RunProperties call matches the one TextRun uses when mask bit 2 is set.
    */
   public TableStyleRegion() {
      this(null, new TableBorders(),
            new ParagraphProperties(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 1),
            new RunProperties(null, null, null, null, null, null, null, null, -1, 255),
            new DocxTableCellBorders(null, null, null, null, 63));
   }
}
