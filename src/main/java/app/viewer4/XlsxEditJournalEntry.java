/*
 * Holds two lists of cell and format edit records and estimates their size from string lengths.
 * Constructor mask bits can replace either list with Kotlin's shared empty list. Equality, hashing
 * and text form are derived from the two lists.
 */
package app.viewer4;

import kotlin.collections.EmptyList;
import app.util.Checks;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class XlsxEditJournalEntry {
    public final List cells;
    public final List formats;

    /**
     * Bit 1 of mask drops cellsArg and bit 2 drops formatsArg, using EmptyList.INSTANCE instead.
     * For example, mask 3 gives two empty lists whatever is passed, while mask 0 keeps both
     * arguments.
     */
    public XlsxEditJournalEntry(int mask, ArrayList cellsArg, ArrayList formatsArg) {
        EmptyList empty = EmptyList.INSTANCE;
        List cellsOrEmpty = (mask & 1) != 0 ? empty : cellsArg;
        List formatsOrEmpty = (mask & 2) != 0 ? empty : formatsArg;
        cells = cellsOrEmpty;
        formats = formatsOrEmpty;
    }

    /**
     * Sums character counts. Each cell adds the lengths of ref, newBuffered and prevDisplay, plus
     * prevBuffered, prevFormula and newFormula when they are non-null. Each format adds its ref
     * length plus a fixed 32, so one format with a 2-character ref gives 34.
     */
    public final long estimatedSize() {
        Iterator cellIterator = cells.iterator();
        long formatBytes = 0L;
        long cellBytes = 0L;
        while (cellIterator.hasNext()) {
            XlsxCellEditPrior cell = (XlsxCellEditPrior) cellIterator.next();
            int refLength = cell.ref.length();
            int bufferedLength = cell.newBuffered.length() + refLength;
            int displayLength = cell.prevDisplay.length() + bufferedLength;
            String prevBuffered = cell.prevBuffered;
            int newFormulaLength = 0;
            int withPrevBuffered = displayLength + (prevBuffered != null ? prevBuffered.length() : 0);
            String prevFormula = cell.prevFormula;
            int withPrevFormula = withPrevBuffered + (prevFormula != null ? prevFormula.length() : 0);
            String newFormula = cell.newFormula;
            if (newFormula != null) {
                newFormulaLength = newFormula.length();
            }
            // Each cell's total is an int, but it is added into a long so a large sum does not
            // overflow.
            cellBytes += (long) (withPrevFormula + newFormulaLength);
        }
        Iterator formatIterator = formats.iterator();
        while (formatIterator.hasNext()) {
            formatBytes += (long) (((XlsxFormatEditPrior) formatIterator.next()).ref.length() + 32);
        }
        return cellBytes + formatBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxEditJournalEntry)) {
            return false;
        }
        XlsxEditJournalEntry that = (XlsxEditJournalEntry) obj;
        if (!Checks.equal(cells, that.cells)) {
            return false;
        }
        if (!Checks.equal(formats, that.formats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * cells hash + formats hash from the same two lists equals compares, so
        // equal entries hash alike.
        int hash = cells.hashCode() * 31;
        return formats.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "XlsxEditJournalEntry(cells=" + cells + ", formats=" + formats + ")";
    }
}
