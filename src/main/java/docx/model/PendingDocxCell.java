/*
 * Mutable accumulator for one table cell: content blocks are appended to a list and cell
 * properties land in public fields as they are read. The in* flags record whether the properties,
 * margins and borders sections have been entered. equals, hashCode and toString cover every field,
 * so the hash changes as the cell fills.
 */
package docx.model;

import java.util.ArrayList;
import java.util.List;

import appenders.ToStringAppenders;
import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import formatters.ToStringFormatters;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class PendingDocxCell {
    /**
     * Created empty and never replaced; getBlocks returns this same list, so callers append to it
     * directly.
     */
    public final List blocks = new ArrayList<>();
    public boolean inProperties = false;
    /**
     * Each stays null until set; shadingFill, widthTwips and widthPercent have no setter and are
     * assigned through their public fields.
     */
    public String shadingFill = null; public Integer widthTwips = null; public Double widthPercent = null; public String verticalAlign = null;
    public String textDirection = null;
    /**
     * gridSpan defaults to 1 rather than 0.
     */
    public int gridSpan = 1; public String verticalMerge = null;
    public boolean noWrap = false;
    public boolean fitText = false;
    /**
     * margins starts as an object with all four sides null, not as null, so it can be read without
     * a null check.
     */
    public boolean inMargins = false; public CellMargins margins = new CellMargins(null, null, null, null);
    public boolean inBorders = false;
    /**
     * borders likewise starts as a non-null value rather than null.
     */
    public DocxTableCellBorders borders = new DocxTableCellBorders(null, null, null, null, 63);

    public List getBlocks() { return blocks; }
    public boolean isInProperties() { return inProperties; }
    /**
     * The mark methods only ever set their flag to true; nothing here resets one.
     */
    public void markInProperties() { inProperties = true; }
    public void setFitText(boolean value) { fitText = value; }
    public void setGridSpan(int value) { gridSpan = value; }
    public void markInBorders() { inBorders = true; }
    public void setTextDirection(String value) { textDirection = value; }
    public void setVerticalAlign(String value) { verticalAlign = value; }
    public void setVerticalMerge(String value) { verticalMerge = value; }

    public void setNoWrap(boolean value) { noWrap = value; }
    public void markInMargins() { inMargins = true; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingDocxCell)) return false;
        PendingDocxCell cell = (PendingDocxCell) other;
        // Compares all fifteen fields, including the contents of blocks; margins and borders use
        // their own equals.
        return Intrinsics.areEqual(blocks, cell.blocks) && inProperties == cell.inProperties
                && Intrinsics.areEqual(shadingFill, cell.shadingFill) && Intrinsics.areEqual(widthTwips, cell.widthTwips)
                && Intrinsics.areEqual(widthPercent, cell.widthPercent) && Intrinsics.areEqual(verticalAlign, cell.verticalAlign)
                && Intrinsics.areEqual(textDirection, cell.textDirection) && gridSpan == cell.gridSpan
                && Intrinsics.areEqual(verticalMerge, cell.verticalMerge) && noWrap == cell.noWrap
                && fitText == cell.fitText && inMargins == cell.inMargins && Intrinsics.areEqual(margins, cell.margins)
                && inBorders == cell.inBorders && Intrinsics.areEqual(borders, cell.borders);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, a null field counting
        // as 0; booleans go through HashCombiner, gridSpan through HashUtil, and borders is added
        // last without a final multiply.
        int result = HashCombiner.combineBoolean(blocks.hashCode() * 31, 31, inProperties);
        result = (result + (shadingFill == null ? 0 : shadingFill.hashCode())) * 31;
        result = (result + (widthTwips == null ? 0 : widthTwips.hashCode())) * 31;
        result = (result + (widthPercent == null ? 0 : widthPercent.hashCode())) * 31;
        result = (result + (verticalAlign == null ? 0 : verticalAlign.hashCode())) * 31;
        result = (result + (textDirection == null ? 0 : textDirection.hashCode())) * 31;
        result = HashUtil.combineInt(gridSpan, result, 31);
        result = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(
                (result + (verticalMerge != null ? verticalMerge.hashCode() : 0)) * 31, 31, noWrap), 31, fitText), 31, inMargins);
        result = HashCombiner.combineBoolean((margins.hashCode() + result) * 31, 31, inBorders);
        return borders.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PendingDocxCell(blocks=");
        builder.append(blocks);
        builder.append(", inProperties=");
        builder.append(inProperties);
        builder.append(", shadingFill=");
        DocxXmlUtils.appendValuePair(builder, shadingFill, ", widthTwips=", widthTwips, ", widthPercent=");
        builder.append(widthPercent);
        builder.append(", verticalAlign=");
        builder.append(verticalAlign);
        builder.append(", textDirection=");
        ToStringAppenders.appendStringAndInt(gridSpan, textDirection, ", gridSpan=", ", verticalMerge=", builder);
        ToStringFormatters.appendStringAndBoolean(builder, verticalMerge, ", noWrap=", noWrap, ", fitText=");
        ToStringFormatters.appendBooleanPair(builder, fitText, ", inMargins=", inMargins, ", margins=");
        return builder.append(margins).append(", inBorders=").append(inBorders).append(", borders=").append(borders)
                .append(")").toString();
    }
}
