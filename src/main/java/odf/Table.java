/*
 * Immutable table block: rows plus many per-cell, per-row and per-column lists, and flags for
 * protection, filter, hiding, truncation and incomplete formatting, all stored as passed. equals
 * and hashCode each use all 21 fields in the same order, so a field added to one must be added to
 * the other, and to toString, so that equal tables still hash equally.
 */
package odf;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import docx.model.ShapeHelpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import java.util.ArrayList;
import java.util.List;
import strings.BuilderAppender;

public final class Table implements Block {
    /**
     * Lists are assigned by reference, so later changes the caller makes to a passed list show
     * through this table.
     */
    public final List cellComments;
    public final List rows;
    public final String name;
    public final List cellInlines;
    public final List cellFormulas;
    public final List cellSpans;
    public final List cellStyleNames;
    public final List hiddenRows;
    public final List hiddenColumns;
    public final List columnStyleNames;
    public final List rowStyleNames;
    /**
     * Flags are stored as given and take part in equality and hashing like the lists.
     */
    public final boolean isProtected;
    public final boolean hasFilter;
    public final boolean truncatedRows;
    public final boolean truncatedColumns;
    public final boolean truncatedCells;
    public final List cellEditValues;
    public final List cellValueTypes;
    public final List cellNeedsRecalculation;
    public final boolean isHidden;
    public final boolean cellFormattingIncomplete;

    /**
     * Four list arguments must be ArrayList instances although the fields are typed List. Eleven
     * lists, including rows and cellNeedsRecalculation, are checked for null; name, which equals
     * and hashCode treat as nullable, and cellEditValues and cellValueTypes are assigned without a
     * check.
     */
    public Table(List rows, String name, ArrayList cellInlines, ArrayList cellFormulas, ArrayList cellSpans, List cellStyleNames, List hiddenRows, List hiddenColumns, List columnStyleNames, List rowStyleNames, ArrayList cellComments, boolean isProtected, boolean hasFilter, boolean truncatedRows, boolean truncatedColumns, boolean truncatedCells, List cellEditValues, List cellValueTypes, List cellNeedsRecalculation, boolean isHidden, boolean cellFormattingIncomplete) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(cellInlines, "cellInlines");
        Intrinsics.checkNotNullParameter(cellFormulas, "cellFormulas");
        Intrinsics.checkNotNullParameter(cellSpans, "cellSpans");
        Intrinsics.checkNotNullParameter(cellStyleNames, "cellStyleNames");
        Intrinsics.checkNotNullParameter(hiddenRows, "hiddenRows");
        Intrinsics.checkNotNullParameter(hiddenColumns, "hiddenColumns");
        Intrinsics.checkNotNullParameter(columnStyleNames, "columnStyleNames");
        Intrinsics.checkNotNullParameter(rowStyleNames, "rowStyleNames");
        Intrinsics.checkNotNullParameter(cellComments, "cellComments");
        Intrinsics.checkNotNullParameter(cellNeedsRecalculation, "cellNeedsRecalculation");
        this.rows = rows;
        this.name = name;
        this.cellInlines = cellInlines;
        this.cellFormulas = cellFormulas;
        this.cellSpans = cellSpans;
        this.cellStyleNames = cellStyleNames;
        this.hiddenRows = hiddenRows;
        this.hiddenColumns = hiddenColumns;
        this.columnStyleNames = columnStyleNames;
        this.rowStyleNames = rowStyleNames;
        this.cellComments = cellComments;
        this.isProtected = isProtected;
        this.hasFilter = hasFilter;
        this.truncatedRows = truncatedRows;
        this.truncatedColumns = truncatedColumns;
        this.truncatedCells = truncatedCells;
        this.cellEditValues = cellEditValues;
        this.cellValueTypes = cellValueTypes;
        this.cellNeedsRecalculation = cellNeedsRecalculation;
        this.isHidden = isHidden;
        this.cellFormattingIncomplete = cellFormattingIncomplete;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all 21 fields; lists compare through their own equals, so distinct list
        // instances with equal contents count as equal. cellEditValues and cellValueTypes call
        // equals directly, while the other object fields use areEqual.
        if (this != obj) {
            if (obj instanceof Table) {
                Table table = (Table) obj;
                if (Intrinsics.areEqual(this.rows, table.rows) && Intrinsics.areEqual(this.name, table.name) && Intrinsics.areEqual(this.cellInlines, table.cellInlines) && Intrinsics.areEqual(this.cellFormulas, table.cellFormulas) && Intrinsics.areEqual(this.cellSpans, table.cellSpans) && Intrinsics.areEqual(this.cellStyleNames, table.cellStyleNames) && Intrinsics.areEqual(this.hiddenRows, table.hiddenRows) && Intrinsics.areEqual(this.hiddenColumns, table.hiddenColumns) && Intrinsics.areEqual(this.columnStyleNames, table.columnStyleNames) && Intrinsics.areEqual(this.rowStyleNames, table.rowStyleNames) && Intrinsics.areEqual(this.cellComments, table.cellComments) && this.isProtected == table.isProtected && this.hasFilter == table.hasFilter && this.truncatedRows == table.truncatedRows && this.truncatedColumns == table.truncatedColumns && this.truncatedCells == table.truncatedCells && this.cellEditValues.equals(table.cellEditValues) && this.cellValueTypes.equals(table.cellValueTypes) && Intrinsics.areEqual(this.cellNeedsRecalculation, table.cellNeedsRecalculation) && this.isHidden == table.isHidden && this.cellFormattingIncomplete == table.cellFormattingIncomplete) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the rows hash plus the name hash (0 when null), then folds in each
        // remaining field in equals order, passing 31 each time, through combineHash for lists and
        // combineBoolean for flags, and adds the hash of cellFormattingIncomplete last.
        int rowsHash = this.rows.hashCode() * 31;
        String name = this.name;
        return Boolean.hashCode(this.cellFormattingIncomplete) + HashCombiner.combineBoolean(BuilderAppender.combineHash(BuilderAppender.combineHash(BuilderAppender.combineHash(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(BuilderAppender.combineHash(BuilderAppender.combineHash(BuilderAppender.combineHash(BuilderAppender.combineHash(BuilderAppender.combineHash(BuilderAppender.combineHash(BuilderAppender.combineHash(BuilderAppender.combineHash(BuilderAppender.combineHash((rowsHash + (name == null ? 0 : name.hashCode())) * 31, 31, this.cellInlines), 31, this.cellFormulas), 31, this.cellSpans), 31, this.cellStyleNames), 31, this.hiddenRows), 31, this.hiddenColumns), 31, this.columnStyleNames), 31, this.rowStyleNames), 31, this.cellComments), 31, this.isProtected), 31, this.hasFilter), 31, this.truncatedRows), 31, this.truncatedColumns), 31, this.truncatedCells), 31, this.cellEditValues), 31, this.cellValueTypes), 31, this.cellNeedsRecalculation), 31, this.isHidden);
    }

    @Override
    public final String toString() {
        // Writes Table( followed by every field with its label in declaration order; the helper
        // calls write the middle fields in pairs along with the labels passed to them, and finish
        // adds the last flag and the closing parenthesis.
        StringBuilder builder = new StringBuilder("Table(rows=");
        builder.append(this.rows);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", cellInlines=");
        ShapeHelpers.appendPair(builder, this.cellInlines, ", cellFormulas=", this.cellFormulas, ", cellSpans=");
        ShapeHelpers.appendPair(builder, this.cellSpans, ", cellStyleNames=", this.cellStyleNames, ", hiddenRows=");
        ShapeHelpers.appendPair(builder, this.hiddenRows, ", hiddenColumns=", this.hiddenColumns, ", columnStyleNames=");
        ShapeHelpers.appendPair(builder, this.columnStyleNames, ", rowStyleNames=", this.rowStyleNames, ", cellComments=");
        builder.append(this.cellComments);
        builder.append(", isProtected=");
        builder.append(this.isProtected);
        builder.append(", hasFilter=");
        Helpers.appendBooleans(builder, this.hasFilter, ", truncatedRows=", this.truncatedRows, ", truncatedColumns=");
        Helpers.appendBooleans(builder, this.truncatedColumns, ", truncatedCells=", this.truncatedCells, ", cellEditValues=");
        ShapeHelpers.appendPair(builder, this.cellEditValues, ", cellValueTypes=", this.cellValueTypes, ", cellNeedsRecalculation=");
        builder.append(this.cellNeedsRecalculation);
        builder.append(", isHidden=");
        builder.append(this.isHidden);
        builder.append(", cellFormattingIncomplete=");
        return ConcurrentHelpers.finish(")", builder, this.cellFormattingIncomplete);
    }
}
