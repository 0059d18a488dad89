/*
 * Immutable value for one table cell: row and column indexes, its text, and editable and merged
 * flags, with equality, hashing and a text form over all five fields.
 */
package pptx;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Cell {
    public final boolean editable;
    public final boolean merged;
    public final int row;
    public final String text;
    public final int column;

    public Cell(int row, int column, String text, boolean editable, boolean merged) {
        this.row = row;
        this.column = column;
        this.text = text;
        this.editable = editable;
        this.merged = merged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cell)) {
            return false;
        }
        Cell cell = (Cell) obj;
        // Two cells are equal only when row, column, both flags and the text all match; the text
        // is compared through le.k_2.c.
        return this.row == cell.row && this.column == cell.column && le.k_2.c(this.text, cell.text) && this.editable == cell.editable && this.merged == cell.merged;
    }

    @Override
    public final int hashCode() {
        // The hash starts at 31 times row's hash and folds in column, text and editable in that
        // order, each through a mixing helper with factor 31. The Boolean hash of merged is added
        // last.
        return Boolean.hashCode(this.merged) + HashCombiner.hashBooleanMix(HashUtils.hashStringMix(HashUtil.hashIntMix(this.column, Integer.hashCode(this.row) * 31, 31), 31, this.text), 31, this.editable);
    }

    @Override
    public final String toString() {
        int row = this.row;
        int column = this.column;
        String text = this.text;
        boolean editable = this.editable;
        boolean merged = this.merged;
        StringBuilder builder = HashCombiner.startIntPairBuilder(row, column, "Cell(row=", ", column=", ", text=");
        Helpers.appendMixed(builder, text, ", editable=", editable, ", merged=");
        return ConcurrentHelpers.appendBooleanAndString(")", builder, merged);
    }
}
