/*
 * Bundles rows, formulas, row indices, a first row index, a map of number formats, the date1904
 * flag and a set of hidden rows as one value. withFormulas derives a variant that keeps every
 * other field and swaps only the formula list. equals compares all seven fields and hashCode
 * combines them in constructor order, so sources built from equal parts act as the same key in
 * hash-based collections.
 */
package xlsx;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import strings.BuilderAppender;

public final class XlsxRecalculationSource {
    public final boolean date1904;
    public final int firstRowIndex;
    public final List formulas;
    public final Set hiddenRows;
    public final Map numberFormats;
    public final List rowIndices;
    public final List rows;

    /**
     * Stores the given collections themselves, so a caller that later mutates one also changes
     * this source's equality and hash.
     */
    public XlsxRecalculationSource(List rows, List formulas, List rowIndices, int firstRowIndex, Map numberFormats, boolean date1904, Set hiddenRows) {
        le.k_2.g(rows, "rows");
        le.k_2.g(formulas, "formulas");
        le.k_2.g(rowIndices, "rowIndices");
        le.k_2.g(numberFormats, "numberFormats");
        le.k_2.g(hiddenRows, "hiddenRows");
        this.rows = rows;
        this.formulas = formulas;
        this.rowIndices = rowIndices;
        this.firstRowIndex = firstRowIndex;
        this.numberFormats = numberFormats;
        this.date1904 = date1904;
        this.hiddenRows = hiddenRows;
    }

    // Copies the source with its formulas replaced.
    public static XlsxRecalculationSource withFormulas(XlsxRecalculationSource source, ArrayList formulas) {
        // The other six fields are passed on by reference, so the copy shares its rows,
        // rowIndices, numberFormats and hiddenRows instances with source.
        List rows = source.rows;
        List rowIndices = source.rowIndices;
        int firstRowIndex = source.firstRowIndex;
        Map numberFormats = source.numberFormats;
        boolean date1904 = source.date1904;
        Set hiddenRows = source.hiddenRows;
        le.k_2.g(rows, "rows");
        le.k_2.g(rowIndices, "rowIndices");
        le.k_2.g(numberFormats, "numberFormats");
        le.k_2.g(hiddenRows, "hiddenRows");
        return new XlsxRecalculationSource(rows, formulas, rowIndices, firstRowIndex, numberFormats, date1904, hiddenRows);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxRecalculationSource)) {
            return false;
        }
        XlsxRecalculationSource xlsxRecalculationSource = (XlsxRecalculationSource) obj;
        if (!le.k_2.c(this.rows, xlsxRecalculationSource.rows)) {
            return false;
        }
        if (!le.k_2.c(this.formulas, xlsxRecalculationSource.formulas)) {
            return false;
        }
        if (!le.k_2.c(this.rowIndices, xlsxRecalculationSource.rowIndices)) {
            return false;
        }
        if (this.firstRowIndex != xlsxRecalculationSource.firstRowIndex) {
            return false;
        }
        if (!le.k_2.c(this.numberFormats, xlsxRecalculationSource.numberFormats)) {
            return false;
        }
        if (this.date1904 != xlsxRecalculationSource.date1904) {
            return false;
        }
        return le.k_2.c(this.hiddenRows, xlsxRecalculationSource.hiddenRows);
    }

    @Override
    public final int hashCode() {
        // Starts from rows.hashCode() * 31 and folds in formulas, rowIndices, firstRowIndex,
        // numberFormats and date1904 through helper mixers with multiplier 31, then adds
        // hiddenRows.hashCode() last with no further multiply.
        return HashCombiner.addBooleanHash(ConcurrentHelpers.hashMix(HashUtil.addIntHash(this.firstRowIndex, BuilderAppender.addHash(BuilderAppender.addHash(this.rows.hashCode() * 31, 31, this.formulas), 31, this.rowIndices), 31), 31, this.numberFormats), 31, this.date1904) + this.hiddenRows.hashCode();
    }

    @Override
    public final String toString() {
        return "XlsxRecalculationSource(rows=" + this.rows + ", formulas=" + this.formulas + ", rowIndices=" + this.rowIndices + ", firstRowIndex=" + this.firstRowIndex + ", numberFormats=" + this.numberFormats + ", date1904=" + this.date1904 + ", hiddenRows=" + this.hiddenRows + ")";
    }
}
