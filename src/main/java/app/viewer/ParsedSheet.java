/*
 * Immutable record of a parsed sheet: the rows, delimiter, charset, six boolean flags, the source
 * text, a deleted-record count and five optional objects. The constructor takes a bit mask whose
 * set bits replace selected arguments with fixed defaults, and dbf is taken from the mask alone.
 * equals, hashCode and toString all cover the sixteen fields in declaration order, so a new field
 * must be added to all three.
 */
package app.viewer;

import app.access.AccessTable;
import app.arrow.Table;
import app.document2.Page2;
import app.document2.ReadOnlyTableWindow;
import app.statistics.StatisticsData;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class ParsedSheet {
   /**
    * Raw ArrayList; equals and hashCode call its methods without a null test, so it is expected to
    * be non-null.
    */
   public final ArrayList rows;
   public final char delimiter;
   public final Charset charset;
   public final boolean hadBom;
   public final boolean bytesTruncated;
   public final boolean crlf;
   public final boolean trailingNewline;
   public final String sourceText;
   public final boolean roundTripSafe;
   public final int deletedRecords;
   public final boolean dbf;
   /**
    * From here to access each field may be null: a mask bit can force it, equals compares it
    * through le.k_2.c, and hashCode counts null as 0.
    */
   public final ReadOnlyTableWindow tableWindow;
   public final Page2 delimitedPage;
   public final StatisticsData statistics;
   public final Table columnar;
   public final AccessTable access;

   // defaultMask marks the parameters that take their default values; dbf is true unless its bit is set.
   public ParsedSheet(ArrayList rows, char delimiter, Charset charset, boolean hadBom, boolean bytesTruncated, boolean crlf, boolean trailingNewline, String sourceText, boolean roundTripSafe, int deletedRecords, ReadOnlyTableWindow tableWindow, Page2 delimitedPage, StatisticsData statistics, Table columnar, AccessTable access, int defaultMask) {
      // charset is handed to le.k_2.g with its parameter name before any mask bit is read; no mask
      // bit replaces it, and hashCode calls charset.hashCode() without a null test.
      le.k_2.g(charset, "charset");
      // Bits read: 32 crlf, 64 trailingNewline, 128 sourceText, 512 deletedRecords, 1024 dbf, and
      // 2048 to 32768 the five nullable objects; bits 1 to 16 and 256 are never read, so rows
      // through bytesTruncated and roundTripSafe always come from the arguments. Example: mask
      // 2080 (32 + 2048) makes crlf false and tableWindow null and leaves dbf true.
      if ((defaultMask & 32) != 0) {
         crlf = false;
      }

      if ((defaultMask & 64) != 0) {
         // Bit 64 sets trailingNewline to true, unlike bit 32, which sets crlf to false.
         trailingNewline = true;
      }

      if ((defaultMask & 128) != 0) {
         sourceText = "";
      }

      if ((defaultMask & 512) != 0) {
         deletedRecords = 0;
      }

      if ((defaultMask & 2048) != 0) {
         tableWindow = null;
      }

      if ((defaultMask & 4096) != 0) {
         delimitedPage = null;
      }

      if ((defaultMask & 8192) != 0) {
         statistics = null;
      }

      if ((defaultMask & 16384) != 0) {
         columnar = null;
      }

      if ((defaultMask & 32768) != 0) {
         access = null;
      }

      this.rows = rows;
      this.delimiter = delimiter;
      this.charset = charset;
      this.hadBom = hadBom;
      this.bytesTruncated = bytesTruncated;
      this.crlf = crlf;
      this.trailingNewline = trailingNewline;
      this.sourceText = sourceText;
      this.roundTripSafe = roundTripSafe;
      this.deletedRecords = deletedRecords;
      // There is no dbf parameter, so this value depends on the mask alone.
      this.dbf = (defaultMask & 1024) == 0;
      this.tableWindow = tableWindow;
      this.delimitedPage = delimitedPage;
      this.statistics = statistics;
      this.columnar = columnar;
      this.access = access;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParsedSheet) {
            ParsedSheet sheet = (ParsedSheet)other;
            // Compares all sixteen fields in declaration order and stops at the first mismatch.
            if (this.rows.equals(sheet.rows) && this.delimiter == sheet.delimiter && le.k_2.c(this.charset, sheet.charset) && this.hadBom == sheet.hadBom && this.bytesTruncated == sheet.bytesTruncated && this.crlf == sheet.crlf && this.trailingNewline == sheet.trailingNewline && this.sourceText.equals(sheet.sourceText) && this.roundTripSafe == sheet.roundTripSafe && this.deletedRecords == sheet.deletedRecords && this.dbf == sheet.dbf && le.k_2.c(this.tableWindow, sheet.tableWindow) && le.k_2.c(this.delimitedPage, sheet.delimitedPage) && le.k_2.c(this.statistics, sheet.statistics) && le.k_2.c(this.columnar, sheet.columnar) && le.k_2.c(this.access, sheet.access)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Each field in declaration order is folded in as result * 31 + hash, with int overflow
      // wrapping; the five nullable objects add 0 when null, so with all five null the tail just
      // multiplies the hash reached after dbf by 31^5 = 28629151.
      int result = this.rows.hashCode();
      result = result * 31 + Character.hashCode(this.delimiter);
      result = result * 31 + this.charset.hashCode();
      result = result * 31 + Boolean.hashCode(this.hadBom);
      result = result * 31 + Boolean.hashCode(this.bytesTruncated);
      result = result * 31 + Boolean.hashCode(this.crlf);
      result = result * 31 + Boolean.hashCode(this.trailingNewline);
      result = result * 31 + this.sourceText.hashCode();
      result = result * 31 + Boolean.hashCode(this.roundTripSafe);
      result = result * 31 + Integer.hashCode(this.deletedRecords);
      result = result * 31 + Boolean.hashCode(this.dbf);
      ReadOnlyTableWindow tableWindow = this.tableWindow;
      int accessHash = 0;
      int tableWindowHash;
      if (tableWindow == null) {
         tableWindowHash = 0;
      } else {
         tableWindowHash = tableWindow.hashCode();
      }

      result = result * 31 + tableWindowHash;
      Page2 delimitedPage = this.delimitedPage;
      int pageHash;
      if (delimitedPage == null) {
         pageHash = 0;
      } else {
         pageHash = delimitedPage.hashCode();
      }

      result = result * 31 + pageHash;
      StatisticsData statistics = this.statistics;
      // fieldHash is reused for statistics and columnar; accessHash starts at 0 and is replaced
      // only when access is non-null.
      int fieldHash;
      if (statistics == null) {
         fieldHash = 0;
      } else {
         fieldHash = statistics.hashCode();
      }

      result = result * 31 + fieldHash;
      Table columnar = this.columnar;
      if (columnar == null) {
         fieldHash = 0;
      } else {
         fieldHash = columnar.hashCode();
      }

      result = result * 31 + fieldHash;
      AccessTable access = this.access;
      if (access != null) {
         accessHash = access.hashCode();
      }

      return result * 31 + accessHash;
   }

   public String toString() {
      // Prints every field, including the whole sourceText and every row.
      StringBuilder builder = new StringBuilder("ParsedSheet(rows=").append(this.rows).append(", delimiter=").append(this.delimiter).append(", charset=").append(this.charset).append(", hadBom=").append(this.hadBom).append(", bytesTruncated=").append(this.bytesTruncated).append(", crlf=").append(this.crlf).append(", trailingNewline=").append(this.trailingNewline).append(", sourceText=").append(this.sourceText).append(", roundTripSafe=").append(this.roundTripSafe).append(", deletedRecords=").append(this.deletedRecords).append(", dbf=").append(this.dbf).append(", tableWindow=").append(this.tableWindow).append(", delimitedPage=").append(this.delimitedPage).append(", statistics=").append(this.statistics).append(", columnar=").append(this.columnar).append(", access=").append(this.access).append(")");
      return builder.toString();
   }
}
