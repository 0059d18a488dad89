/*
 * Wraps a ValueWorkbook as a ready result, taking equality, hash and text form from the workbook.
 */
package xlsx;

import app.util.Intrinsics;

public final /* data */ class ReadyWorkbook {
   public final ValueWorkbook workbook;

   public ReadyWorkbook(ValueWorkbook workbook) {
      this.workbook = workbook;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ReadyWorkbook)) {
         return false;
      } else {
         ReadyWorkbook other = (ReadyWorkbook)o;
         return Intrinsics.areEqual(this.workbook, other.workbook);
      }
   }

   public int hashCode() {
      // workbook is never null-checked, yet it is called directly here, so it must be non-null.
      return this.workbook.hashCode();
   }

   @Override
   public String toString() {
      return "Ready(workbook=" + this.workbook + ")";
   }
}
