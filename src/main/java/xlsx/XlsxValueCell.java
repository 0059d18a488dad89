/*
 * Immutable pairing of a column index with a cell's string value, compared and hashed by both
 * fields.
 */
package xlsx;

import document.render.DocxXmlUtils;
import geom.Intrinsics;

/** A cell value together with its column index. */
public final class XlsxValueCell {
   public final int columnIndex;
   public final String value;

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof XlsxValueCell)) {
         return false;
      } else {
         XlsxValueCell other = (XlsxValueCell)o;
         if (this.columnIndex != other.columnIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields as 31 times the column hash plus the value's hash, the same two fields
      // that equals compares.
      return Integer.hashCode(this.columnIndex) * 31 + this.value.hashCode();
   }

   @Override
   public final String toString() {
      return DocxXmlUtils.concatFive(this.columnIndex, "XlsxValueCell(columnIndex=", ", value=", this.value, ")");
   }

   public XlsxValueCell(int columnIndex, String value) {
      this.columnIndex = columnIndex;
      this.value = value;
   }
}
