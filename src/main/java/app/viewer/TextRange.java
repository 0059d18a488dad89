/*
 * Holds a text with start and end rows. The four constructors take these in different orders, so
 * argument positions must match the chosen overload.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class TextRange {
    public final String text;
    public final int startRow;
    public final int endRow;

    public TextRange(int startRow, int endRow, String text) {
        this.startRow = startRow;
        this.endRow = endRow;
        this.text = text;
    }

    public TextRange(String text, int startRow, int endRow) {
        this.text = text;
        this.startRow = startRow;
        this.endRow = endRow;
    }

    public TextRange(int firstRow, int lastRow, int startRow, int endRow, String text) {
        this.text = text;
        this.startRow = startRow;
        this.endRow = endRow;
        // Row numbers passed to HashUtil are 1-based, so rows 0 to 2 give 1 and 3.
        if (firstRow == lastRow) {
            HashUtil.h(firstRow + 1, "Text row ");
        } else {
            HashUtil.f(firstRow + 1, lastRow + 1, "Text rows ", "-");
        }
    }

    /**
     * This overload takes endRow before startRow.
     */
    public TextRange(int endRow, int startRow, int index, long offset, String text) {
        this.text = text;
        this.endRow = endRow;
        this.startRow = startRow;
    }
}
