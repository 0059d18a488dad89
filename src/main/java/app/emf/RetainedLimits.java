/*
 * Running counters for retained document content that throw DocxTooComplexException once a fixed
 * cap would be passed.
 */
package app.emf;

import docx.DocxTooComplexException;

public final class RetainedLimits {
  public int imageCount;
  public int shapeCount;
  public int tableRows;
  public int nestingDepth;
  public int mergedCells;
  public int tableColumns;
  public long retainedTextUnits;

  /**
   * Returns value + 1 only while value is below limit. With limit 16384, 16383 becomes 16384 and
   * the next call throws.
   */
  public static int checkedIncrement(int value, String label, int limit) {
    if (value >= limit) {
       throw new DocxTooComplexException(label + " (limit: " + limit + ")");
   } else {
        return value + 1;
    }
  }

  public void addTableColumn() {
    this.tableColumns = checkedIncrement(this.tableColumns, "too many retained table grid columns", 16384);
  }

  public void addRetainedText(int units) {
    if (units > 0) {
      long retained = this.retainedTextUnits;
      long added = (long)units;
      // Comparing against 8388608 - added avoids forming the sum first. A total of exactly 8388608
      // is still accepted, and non-positive units are ignored.
      if (retained > 8388608L - added) {
         throw new DocxTooComplexException("retained text exceeds 8388608 UTF-16 units");
      } else {
        this.retainedTextUnits = retained + added;
      }
    }
  }
}
