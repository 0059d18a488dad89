/*
 * Meters how much parsed content is kept against fixed caps: 200000 cells, 4000000 UTF-16 text
 * units and 20000 style records. Callers ask before keeping content: reserveCells and retainText
 * return how much still fits and charge it to the running totals, and addStyleRecord accepts or
 * refuses one record. Any request that is cut short or refused sets truncated, which stays set for
 * the life of the instance.
 */
package odf;

// Tracks how much parsed content has been retained so far.
public final class ContentBudget {
   public int retainedCells;
   public int retainedTextUnits;
   public int retainedStyleRecords;
   /**
    * No method here changes this count; styleRecordCount adds it to the retained records, but
    * addStyleRecord checks only the retained count against its cap.
    */
   public int reservedStyleRecords;
   public boolean truncated;

   public ContentBudget(OdfRetentionLimits limits) {
   }

   public int styleRecordCount() {
      return this.reservedStyleRecords + this.retainedStyleRecords;
   }

   public int remainingCells() {
      // Clamped so that a total already over the cap gives 0 rather than a negative value.
      int remaining = 200000 - this.retainedCells;
      return remaining < 0 ? 0 : remaining;
   }

   // Returns how many of the repeated units still fit into the cell budget.
   public int reserveCells(int cellsPerRepeat, int repeat) {
      if (repeat > 0 && cellsPerRepeat > 0) {
         // Example: with 1000 cells left, 3 cells per repeat and 500 repeats, 1000 / 3 = 333
         // repeats fit, 999 cells are charged and truncated is set.
         int accepted = Math.min(repeat, this.remainingCells() / cellsPerRepeat);
         this.retainedCells = cellsPerRepeat * accepted + this.retainedCells;
         if (accepted < repeat) {
            this.truncated = true;
         }
         return accepted;
      }
      // Reached when repeat or cellsPerRepeat is not positive: a negative repeat gives 0, and
      // otherwise repeat is returned without charging the budget.
      if (repeat < 0) {
         return 0;
      }
      return repeat;
   }

   public boolean addStyleRecord() {
      int count = this.retainedStyleRecords;
      if (count >= 20000) {
         this.truncated = true;
         return false;
      }
      this.retainedStyleRecords = count + 1;
      return true;
   }

   // Returns the part of the text that still fits, never splitting a surrogate pair.
   public String retainText(String value) {
      // Empty text returns at once and changes neither the counter nor the flag.
      if (value.length() == 0) {
         return value;
      }
      int remaining = 4000000 - this.retainedTextUnits;
      if (remaining < 0) {
         remaining = 0;
      }
      if (value.length() <= remaining) {
         int retained = this.retainedTextUnits;
         this.retainedTextUnits = value.length() + retained;
         return value;
      }
      this.truncated = true;
      // Example: with 10 units left, a high surrogate at index 9 and a low one at index 10, only 9
      // units are kept so the pair stays whole.
      if (remaining > 0 && remaining < value.length() && Character.isHighSurrogate(value.charAt(remaining - 1)) && Character.isLowSurrogate(value.charAt(remaining))) {
         remaining--;
      }
      this.retainedTextUnits += remaining;
      return value.substring(0, remaining);
   }

   public ContentBudget() {
   }
}
