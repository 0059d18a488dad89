/*
 * Holds one parsed sheet as a set of final fields assigned once by the constructor: a name, row
 * data, several parallel lists, a style table, flags, an optional XlsxSheet and a source index.
 * equals, hashCode and toString each cover all twenty-one fields in declaration order, so two
 * models are equal only when every field matches. hasFormulas is the one method with logic of its
 * own; it scans the formula grid for a usable entry.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.input.InputUtilsKt;
import billing2.Helpers;
import docx.model.ShapeHelpers;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import odf.OdfStyles;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import xlsx.XlsxSheet;

public final class OdsSheetModel {
    public final String name;
    public final List rows;
    /**
     * hasFormulas reads this as a list of rows, each row a list of strings that may be null.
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
    /**
     * May be null; hashCode maps a null artwork to 0.
     */
    public final XlsxSheet artwork;
    public final List cellEditValues;
    public final List cellNeedsRecalculation;
    /**
     * Compared and hashed like the other fields, so two models with identical content but
     * different sourceSheetIndex values are not equal.
     */
    public final int sourceSheetIndex;
    public final boolean cellFormattingIncomplete;

    public OdsSheetModel(String name, List rows, List cellFormulas, List cellSpans, List cellStyleNames, List cellComments, List hiddenRows, List hiddenColumns, List columnStyleNames, List rowStyleNames, OdfStyles styles, boolean isProtected, boolean hasFilter, boolean truncatedRows, boolean isTruncated, List imagePreviews, XlsxSheet artwork, List cellEditValues, List cellNeedsRecalculation, int sourceSheetIndex, boolean cellFormattingIncomplete) {
        // Only name and rows are checked for null here; every other reference argument is stored
        // as given, which is why equals compares them with the null-safe Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.name = name;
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

    public final boolean getCellFormattingIncomplete() {
        return this.cellFormattingIncomplete;
    }

    public final List getCellStyleNames() {
        return this.cellStyleNames;
    }

    // True when at least one cell holds a non-blank formula
    public final boolean hasFormulas() {
        List list = this.cellFormulas;
        // An empty grid returns false before any iteration.
        if (list != null && list.isEmpty()) {
            return false;
        }
        for (List row : (List<List>) list) {
            // Empty rows are skipped. In other rows each string is tested in turn, and the scan
            // stops with true at the first non-null string for which te.n_2.P0 is false. A grid
            // whose entries are all null returns false after a full scan.
            if (row != null && row.isEmpty()) {
                continue;
            } else {
                for (String str : (List<String>) row) {
                    if (!(str == null || te.n_2.P0(str))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final List getRowStyleNames() {
        return this.rowStyleNames;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; null and any other class fail the instanceof check and
        // return false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdsSheetModel)) {
            return false;
        }
        OdsSheetModel odsSheetModel = (OdsSheetModel) obj;
        // Fields are compared in declaration order and the first mismatch returns false; a new
        // field must be added here, to hashCode and to toString to keep the three consistent.
        if (!Intrinsics.areEqual(this.name, odsSheetModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rows, odsSheetModel.rows)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellFormulas, odsSheetModel.cellFormulas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellSpans, odsSheetModel.cellSpans)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellStyleNames, odsSheetModel.cellStyleNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellComments, odsSheetModel.cellComments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hiddenRows, odsSheetModel.hiddenRows)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hiddenColumns, odsSheetModel.hiddenColumns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.columnStyleNames, odsSheetModel.columnStyleNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rowStyleNames, odsSheetModel.rowStyleNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styles, odsSheetModel.styles)) {
            return false;
        }
        if (this.isProtected != odsSheetModel.isProtected) {
            return false;
        }
        if (this.hasFilter != odsSheetModel.hasFilter) {
            return false;
        }
        if (this.truncatedRows != odsSheetModel.truncatedRows) {
            return false;
        }
        if (this.isTruncated != odsSheetModel.isTruncated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePreviews, odsSheetModel.imagePreviews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artwork, odsSheetModel.artwork)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellEditValues, odsSheetModel.cellEditValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellNeedsRecalculation, odsSheetModel.cellNeedsRecalculation)) {
            return false;
        }
        if (this.sourceSheetIndex != odsSheetModel.sourceSheetIndex) {
            return false;
        }
        if (this.cellFormattingIncomplete != odsSheetModel.cellFormattingIncomplete) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain, starting from name.hashCode() and folding each list
        // field in through BuilderAppender.combine, in the same order equals compares them.
        int listsHash = BuilderAppender.combine(BuilderAppender.combine(BuilderAppender.combine(BuilderAppender.combine(BuilderAppender.combine(BuilderAppender.combine(BuilderAppender.combine(BuilderAppender.combine(BuilderAppender.combine(this.name.hashCode() * 31, 31, this.rows), 31, this.cellFormulas), 31, this.cellSpans), 31, this.cellStyleNames), 31, this.cellComments), 31, this.hiddenRows), 31, this.hiddenColumns), 31, this.columnStyleNames), 31, this.rowStyleNames);
        int stylesHash = this.styles.hashCode();
        // Adds the styles hash, then the four flags through HashCombiner.combineFlag, then
        // imagePreviews.
        int flagsHash = BuilderAppender.combine(HashCombiner.combineFlag(HashCombiner.combineFlag(HashCombiner.combineFlag(HashCombiner.combineFlag((listsHash + stylesHash) * 31, 31, this.isProtected), 31, this.hasFilter), 31, this.truncatedRows), 31, this.isTruncated), 31, this.imagePreviews);
        XlsxSheet artwork = this.artwork;
        // The last step folds in artwork (0 when null), cellEditValues, cellNeedsRecalculation and
        // sourceSheetIndex, then adds the Boolean hash of cellFormattingIncomplete, so every field
        // that equals compares also takes part in the hash.
        return Boolean.hashCode(this.cellFormattingIncomplete) + HashUtil.combine(this.sourceSheetIndex, BuilderAppender.combine(BuilderAppender.combine((flagsHash + (artwork == null ? 0 : artwork.hashCode())) * 31, 31, this.cellEditValues), 31, this.cellNeedsRecalculation), 31);
    }

    @Override
    public final String toString() {
        // Produces the data-class form "OdsSheetModel(name=..., rows=..., ...)" in declaration
        // order. Each helper call appends a value followed by the label of the next field, so
        // labels and values must stay paired whenever fields change.
        StringBuilder builder = BuilderAppender.start("OdsSheetModel(name=", this.name, ", rows=", this.rows, ", cellFormulas=");
        ShapeHelpers.appendPair(builder, this.cellFormulas, ", cellSpans=", this.cellSpans, ", cellStyleNames=");
        ShapeHelpers.appendPair(builder, this.cellStyleNames, ", cellComments=", this.cellComments, ", hiddenRows=");
        ShapeHelpers.appendPair(builder, this.hiddenRows, ", hiddenColumns=", this.hiddenColumns, ", columnStyleNames=");
        ShapeHelpers.appendPair(builder, this.columnStyleNames, ", rowStyleNames=", this.rowStyleNames, ", styles=");
        builder.append(this.styles);
        builder.append(", isProtected=");
        builder.append(this.isProtected);
        builder.append(", hasFilter=");
        Helpers.appendFlags(builder, this.hasFilter, ", truncatedRows=", this.truncatedRows, ", isTruncated=");
        InputUtilsKt.appendFlagAndValue(builder, this.isTruncated, ", imagePreviews=", this.imagePreviews, ", artwork=");
        builder.append(this.artwork);
        builder.append(", cellEditValues=");
        builder.append(this.cellEditValues);
        builder.append(", cellNeedsRecalculation=");
        builder.append(this.cellNeedsRecalculation);
        builder.append(", sourceSheetIndex=");
        builder.append(this.sourceSheetIndex);
        builder.append(", cellFormattingIncomplete=");
        // Appends the final flag and the closing ")" before returning the string.
        return ConcurrentHelpers.finish(")", builder, this.cellFormattingIncomplete);
    }
}
