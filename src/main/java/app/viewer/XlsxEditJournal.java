/*
 * Record of spreadsheet edits kept as two lists, cell edits and format edits; equality, hash and
 * text form are built from both lists. estimatedSize gives a rough size figure by summing string
 * lengths over every record in both lists.
 */
package app.viewer;

import constants.EmptyLists;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class XlsxEditJournal {
   public final List cells;
   public final List formats;

   // Bit 1 and bit 2 of defaults replace cells and formats with the empty list.
   public XlsxEditJournal(int defaults, ArrayList cells, ArrayList formats) {
      java.util.List empty = EmptyLists.INSTANCE;
      List cellList = (defaults & 1) != 0 ? empty : cells;
      List formatList = (defaults & 2) != 0 ? empty : formats;
      this.cells = cellList;
      this.formats = formatList;
   }

   /**
    * Counts characters, not bytes. For each cell record it adds the lengths of ref, newBuffered
    * and prevDisplay, which must be non-null, plus prevBuffered, prevFormula and newFormula, each
    * counting 0 when null. Each format record adds its ref length plus a fixed 32. Example: one
    * cell with ref "A1", newBuffered "10", prevDisplay "5" and the rest null gives 5; one format
    * on "B2" gives 34; the total is 39.
    */
   public final long estimatedSize() {
      long formatSize = 0L;
      Iterator cellIterator = this.cells.iterator();
      long cellSize = 0L;

      while (cellIterator.hasNext()) {
         XlsxCellEditRecord record = (XlsxCellEditRecord)cellIterator.next();
         int size = record.ref.length();
         size = record.newBuffered.length() + size;
         size = record.prevDisplay.length() + size;
         int length;
         String text = record.prevBuffered;
         if (text != null) {
            length = text.length();
         } else {
            length = 0;
         }

         size = size + length;
         text = record.prevFormula;
         if (text != null) {
            length = text.length();
         } else {
            length = 0;
         }

         size += length;
         text = record.newFormula;
         if (text != null) {
            length = text.length();
         } else {
            length = 0;
         }

         // Each record is summed in int, and only the running total is kept in long.
         cellSize += (long)(size + length);
      }

      // The loop body is empty; the update clause adds ref length + 32 for each format record.
      for(Iterator formatIterator = this.formats.iterator(); formatIterator.hasNext(); formatSize += (long)(((XlsxFormatEditPrior)formatIterator.next()).ref.length() + 32)) {
      }

      return cellSize + formatSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XlsxEditJournal)) {
         return false;
      } else {
         XlsxEditJournal journal = (XlsxEditJournal)other;
         // Lists compare element by element, so journals holding equal records in the same order
         // are equal.
         if (!Intrinsics.areEqual(this.cells, journal.cells)) {
            return false;
         } else if (!Intrinsics.areEqual(this.formats, journal.formats)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines as cells * 31 + formats, matching the fields that equals compares.
      int cellsHash = this.cells.hashCode();
      return this.formats.hashCode() + cellsHash * 31;
   }

   @Override
   public final String toString() {
      List cells = this.cells;
      List formats = this.formats;
      StringBuilder builder = new StringBuilder("XlsxEditJournalEntry(cells=");
      builder.append(cells);
      builder.append(", formats=");
      builder.append(formats);
      builder.append(")");
      return builder.toString();
   }
}
