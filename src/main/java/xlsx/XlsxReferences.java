/*
 * Parses A1-style cell references and ranges into zero-based CellAddress and CellRange values.
 * parseRange trims the input, strips a leading "=" and splits on ':'. It sends each part to
 * parseCellRef, then orders the corners so the start is the top-left one. The static block
 * compiles several patterns but keeps only the cell-reference regex.
 */
package xlsx;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import util.RegexFlags;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class XlsxReferences {

   public static final Regex CELL_REF_PATTERN;

   static {
      // Pattern.compile throws on invalid syntax, so a bad pattern in this block makes class
      // initialization fail.
      int flags = RegexFlags.normalize(32);
      // These patterns are compiled but not stored
      Pattern.compile("<dataValidation\\b([^>]*?)(/>|>(.*?)</dataValidation>)", flags);
      Pattern.compile("([A-Za-z0-9:_-]+)=\"([^\"]*)\"");
      Pattern.compile("<formula1>(.*?)</formula1>", flags);
      Pattern.compile("<formula2>(.*?)</formula2>", flags);
      // Anchored at both ends: an optional "$", one to three letters (up to ZZZ), an optional "$",
      // then one to seven digits. "AAAA1" and "A12345678" are rejected.
      CELL_REF_PATTERN = new Regex("^\\$?([A-Za-z]{1,3})\\$?([0-9]{1,7})$");
      Pattern.compile("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?$");
   }

   // Parses a reference such as "$B$3" into a zero-based row and column
   public static CellAddress parseCellRef(String text) {
      // Trimming lets " B3 " parse.
      String trimmed = StringsKt.trim(text).toString();
      int index = 0;
      MatchResult match = CELL_REF_PATTERN.find(trimmed, 0);
      if (match == null) {
         return null;
      } else {
         String letters = match.getGroupValues().get(1).toUpperCase(Locale.ROOT);
         int length = letters.length();
         int column = 0;

         for (; index < length; index++) {
            // Base-26 with A=1, after upper-casing ('A' is 65). For "AB": 0*26+1=1, then
            // 1*26+2=28, which becomes zero-based column 27.
            column = column * 26 + (letters.charAt(index) - 64);
         }

         int row = Integer.parseInt(match.getGroupValues().get(2));
         // Rows are 1-based, so "A0" is rejected. Seven digits at most (up to 9,999,999) cannot
         // overflow int in parseInt.
         if (row < 1) {
            return null;
         } else {
            // Example: "c10" gives row 9 and column 2.
            return new CellAddress(row - 1, column - 1);
         }
      }
   }

   public static CellRange parseRange(String reference) {
      // Example: " =A1:B2 " becomes ["A1", "B2"], and "B2" alone becomes ["B2"].
      List<String> parts = StringsKt.split(
         StringsKt.removePrefix(StringsKt.trim(reference).toString(), "="), new char[]{':'}, false, 0
      );
      // Two or more colons give more than two parts and are rejected. A failure in either part
      // also returns null.
      if (parts.size() > 2) {
         return null;
      } else {
         CellAddress start = parseCellRef(parts.get(0));
         if (start == null) {
            return null;
         } else {
            int startCol = start.col;
            int startRow = start.row;
            CellAddress end;
            if (parts.size() == 2) {
               end = parseCellRef(parts.get(1));
            } else {
               // A single reference yields a one-cell range whose start and end are the same.
               end = start;
            }

            if (end == null) {
               return null;
            } else {
               // Min/max ordering makes reversed ranges work: "C5:A1" gives start (0,0) and end
               // (4,2).
               int minCol = Math.min(startCol, end.col);
               int minRow = Math.min(startRow, end.row);
               int maxCol = Math.max(startCol, end.col);
               int maxRow = Math.max(startRow, end.row);
               return new CellRange(new CellAddress(minRow, minCol), new CellAddress(maxRow, maxCol));
            }
         }
      }
   }
}
