/*
 * Mutable counters that stop document parsing with DocumentTooComplexException once a fixed limit
 * is reached.
 */
package graphics3;

import docx.model.DocumentTooComplexException;

public final class ParseLimits {
    public int paragraphs;
    public int runs;
    public int tables;
    public int rows;
    public int cells;
    public int tableGridColumns;
    public long retainedTextUnits;

    /**
     * Returns count + 1 while count is below limit. For example, 16383 becomes 16384, but 16384
     * throws with the message plus " (limit: 16384)".
     */
    public static int checkIncrement(int count, int limit, String message) {
        if (count < limit) {
            return count + 1;
        }
        throw new DocumentTooComplexException(message + " (limit: " + limit + ")");
    }

    public void addTableGridColumn() {
        tableGridColumns = checkIncrement(tableGridColumns, 16384, "too many retained table grid columns");
    }

    public void addRetainedText(int units) {
        // Zero or negative amounts are ignored. At 8388600 retained units, adding 8 reaches
        // exactly 8388608 and is allowed, while adding 9 throws.
        if (units <= 0) {
            return;
        }
        long current = this.retainedTextUnits;
        long added = units;
        // Written as a subtraction so the sum cannot overflow.
        if (current > 8388608L - added) {
            throw new DocumentTooComplexException("retained text exceeds 8388608 UTF-16 units");
        }
        this.retainedTextUnits = current + added;
    }
}
