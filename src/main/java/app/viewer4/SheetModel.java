/*
 * Holds one sheet's parsed content in public final fields: rows, formulas, spans, style names,
 * comments, hidden rows and columns, images and editing state, all set once through the
 * constructor. hasFormulas scans the formula lists for the first usable entry, and the three
 * getters hand back stored lists as they are. equals, hashCode and toString each cover the same 21
 * fields in declaration order. A field added to the constructor must be added to all three so that
 * equal models still hash alike.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import database.ValueHelpers;
import java.util.List;
import numeric.IntHash;
import odf.OdfStyles;
import support.HashMix;
import textformat.Strings;
import xlsx.XlsxSheet;

public final class SheetModel {
    public final String sheetName;
    public final List rows;
    /**
     * A list of rows, each a list of formula strings, as hasFormulas reads it.
     */
    public final List cellFormulas;
    public final List cellSpans;
    public final List cellStyleNames;
    public final List cellComments;
    public final List hiddenRows;
    public final List hiddenColumns;
    public final List columnStyleNames;
    public final List rowStyleNames;
    public final OdfStyles styles;
    public final boolean isProtected;
    public final boolean hasFilter;
    public final boolean truncatedRows;
    public final boolean isTruncated;
    public final List imagePreviews;
    public final XlsxSheet artwork;
    public final List cellEditValues;
    public final List cellNeedsRecalculation;
    public final int sourceSheetIndex;
    public final boolean cellFormattingIncomplete;

    /**
     * Every argument is assigned directly with no copying, so the lists stay shared with whoever
     * built them.
     */
    public SheetModel(String sheetName, List rows, List cellFormulas, List cellSpans, List cellStyleNames, List cellComments, List hiddenRows, List hiddenColumns, List columnStyleNames, List rowStyleNames, OdfStyles styles, boolean isProtected, boolean hasFilter, boolean truncatedRows, boolean isTruncated, List imagePreviews, XlsxSheet artwork, List cellEditValues, List cellNeedsRecalculation, int sourceSheetIndex, boolean cellFormattingIncomplete) {
        // Only sheetName and rows go through ae.l_2.g with a label. Every other argument, null
        // included, is stored unchanged.
        ae.l_2.g(sheetName, "name");
        ae.l_2.g(rows, "rows");
        this.sheetName = sheetName;
        this.rows = rows;
        this.cellFormulas = cellFormulas;
        this.cellSpans = cellSpans;
        this.cellStyleNames = cellStyleNames;
        this.cellComments = cellComments;
        this.hiddenRows = hiddenRows;
        this.hiddenColumns = hiddenColumns;
        this.columnStyleNames = columnStyleNames;
        this.rowStyleNames = rowStyleNames;
        this.styles = styles;
        this.isProtected = isProtected;
        this.hasFilter = hasFilter;
        this.truncatedRows = truncatedRows;
        this.isTruncated = isTruncated;
        this.imagePreviews = imagePreviews;
        this.artwork = artwork;
        this.cellEditValues = cellEditValues;
        this.cellNeedsRecalculation = cellNeedsRecalculation;
        this.sourceSheetIndex = sourceSheetIndex;
        this.cellFormattingIncomplete = cellFormattingIncomplete;
    }

    public final boolean isCellFormattingIncomplete() {
        return this.cellFormattingIncomplete;
    }

    public final List getCellStyleNames() {
        return this.cellStyleNames;
    }

    /** True when at least one cell formula is neither null nor blank. */
    public final boolean hasFormulas() {
        List formulas = this.cellFormulas;
        // An empty outer list answers false at once. A non-empty one is scanned row by row below.
        if (formulas != null && formulas.isEmpty()) {
            return false;
        }
        for (List row : (List<List>) formulas) {
            // Empty rows are passed over without looking at cells.
            if (!(row != null && row.isEmpty())) {
                for (String cell : (List<String>) row) {
                    // The scan stops at the first non-null cell for which ie.m_2.q1 is false, so
                    // rows after it are never visited.
                    if (cell != null && !ie.m_2.q1(cell)) {
                        return true;
                    }
                }
            }
        }
        // Reached only when no row held a qualifying cell, for example every row empty.
        return false;
    }

    public final List getRowStyleNames() {
        return this.rowStyleNames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetModel)) {
            return false;
        }
        SheetModel sheetModel = (SheetModel) obj;
        // Flags and sourceSheetIndex are compared with !=, and every other field goes through
        // ae.l_2.c. The first mismatch ends the check with false.
        if (!ae.l_2.c(this.sheetName, sheetModel.sheetName) || !ae.l_2.c(this.rows, sheetModel.rows) || !ae.l_2.c(this.cellFormulas, sheetModel.cellFormulas) || !ae.l_2.c(this.cellSpans, sheetModel.cellSpans) || !ae.l_2.c(this.cellStyleNames, sheetModel.cellStyleNames) || !ae.l_2.c(this.cellComments, sheetModel.cellComments) || !ae.l_2.c(this.hiddenRows, sheetModel.hiddenRows) || !ae.l_2.c(this.hiddenColumns, sheetModel.hiddenColumns) || !ae.l_2.c(this.columnStyleNames, sheetModel.columnStyleNames) || !ae.l_2.c(this.rowStyleNames, sheetModel.rowStyleNames) || !ae.l_2.c(this.styles, sheetModel.styles) || this.isProtected != sheetModel.isProtected || this.hasFilter != sheetModel.hasFilter || this.truncatedRows != sheetModel.truncatedRows || this.isTruncated != sheetModel.isTruncated || !ae.l_2.c(this.imagePreviews, sheetModel.imagePreviews) || !ae.l_2.c(this.artwork, sheetModel.artwork) || !ae.l_2.c(this.cellEditValues, sheetModel.cellEditValues) || !ae.l_2.c(this.cellNeedsRecalculation, sheetModel.cellNeedsRecalculation) || this.sourceSheetIndex != sheetModel.sourceSheetIndex || this.cellFormattingIncomplete != sheetModel.cellFormattingIncomplete) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is sheetName.hashCode() times 31. Each of the ten list-valued fields from rows
        // to rowStyleNames is then folded in with multiplier 31, in the same order equals compares
        // them.
        int listsHash = ValueHelpers.hashWith(ValueHelpers.hashWith(ValueHelpers.hashWith(ValueHelpers.hashWith(ValueHelpers.hashWith(ValueHelpers.hashWith(ValueHelpers.hashWith(ValueHelpers.hashWith(ValueHelpers.hashWith(this.sheetName.hashCode()
                * 31, 31, this.rows), 31, this.cellFormulas), 31, this.cellSpans), 31, this.cellStyleNames), 31, this.cellComments), 31, this.hiddenRows), 31, this.hiddenColumns), 31, this.columnStyleNames), 31, this.rowStyleNames);
        // styles is added to the running value before the multiply by 31. The four flags and
        // imagePreviews follow, each with multiplier 31.
        int flagsHash = ValueHelpers.hashWith(HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean((this.styles.hashCode() + listsHash) * 31, 31, this.isProtected), 31, this.hasFilter), 31, this.truncatedRows), 31, this.isTruncated),
                31, this.imagePreviews);
        // artwork is the one reference here read through a local with an explicit null test. A
        // null artwork contributes 0 rather than calling hashCode.
        XlsxSheet artwork = this.artwork;
        int editsHash = ValueHelpers.hashWith(ValueHelpers.hashWith((flagsHash + (artwork == null ? 0 : artwork.hashCode())) * 31, 31, this.cellEditValues), 31, this.cellNeedsRecalculation);
        // sourceSheetIndex is mixed in before the last flag, keeping the field order used by
        // equals.
        int indexHash = IntHash.mixInt(this.sourceSheetIndex, editsHash, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false. The result is added, not
        // multiplied, as the final step.
        return Boolean.hashCode(this.cellFormattingIncomplete) + indexHash;
    }

    @Override
    public final String toString() {
        // The text is built in field order, and every helper call takes a value followed by the
        // label of the next field. The prefix written here is the literal string passed in.
        StringBuilder sb = ValueHelpers.builderOf("OdsSheetModel(name=", this.sheetName, ", rows=", this.rows, ", cellFormulas=");
        Strings.appendFields(sb, this.cellFormulas, ", cellSpans=", this.cellSpans, ", cellStyleNames=");
        Strings.appendFields(sb, this.cellStyleNames, ", cellComments=", this.cellComments, ", hiddenRows=");
        Strings.appendFields(sb, this.hiddenRows, ", hiddenColumns=", this.hiddenColumns, ", columnStyleNames=");
        Strings.appendFields(sb, this.columnStyleNames, ", rowStyleNames=", this.rowStyleNames, ", styles=");
        sb.append(this.styles);
        sb.append(", isProtected=");
        sb.append(this.isProtected);
        sb.append(", hasFilter=");
        // hasFilter and truncatedRows are written as values, with their labels interleaved. The
        // call ends on the isTruncated label.
        LayoutMath.appendBoolPairs(sb, this.hasFilter, ", truncatedRows=", this.truncatedRows, ", isTruncated=");
        StringHelper.appendBoolList(sb, this.isTruncated, ", imagePreviews=", this.imagePreviews, ", artwork=");
        sb.append(this.artwork);
        sb.append(", cellEditValues=");
        sb.append(this.cellEditValues);
        sb.append(", cellNeedsRecalculation=");
        sb.append(this.cellNeedsRecalculation);
        sb.append(", sourceSheetIndex=");
        sb.append(this.sourceSheetIndex);
        sb.append(", cellFormattingIncomplete=");
        // The closing parenthesis and the last flag go to this helper, whose return value becomes
        // the result.
        return LayoutMath.appendBoolAndTrim(")", sb, this.cellFormattingIncomplete);
    }
}
