/*
 * Holds a parse result as a list of sheets plus a list of omitted sheets, and compares and hashes
 * by both.
 */
package xlsx;

import java.util.ArrayList;
import java.util.List;
import app.util.Intrinsics;

public final /* data */ class ParsedWorkbook {
   public final ArrayList sheets;
   public final List omittedSheets;

   public ParsedWorkbook(ArrayList sheets, List omittedSheets) {
      // Only omittedSheets is null-checked, yet sheets must be non-null too because equals and
      // hashCode call methods on it.
      Intrinsics.checkNotNullParameter(omittedSheets, "omittedSheets");
      this.sheets = sheets;
      this.omittedSheets = omittedSheets;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ParsedWorkbook) {
            ParsedWorkbook other = (ParsedWorkbook)o;
            if (this.sheets.equals(other.sheets) && Intrinsics.areEqual(this.omittedSheets, other.omittedSheets)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Computed as sheets.hashCode() * 31 + omittedSheets.hashCode(), so the two lists are not
      // interchangeable in the hash.
      return this.omittedSheets.hashCode() + this.sheets.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "XlsxParsedWorkbook(sheets=" + this.sheets + ", omittedSheets=" + this.omittedSheets + ")";
   }
}
