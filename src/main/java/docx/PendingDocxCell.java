/*
 * Gathers one table cell's child blocks and properties while it is being parsed, as a mutable
 * accumulator. The begin methods set the inProperties, inMargins and inBorders flags to true, and
 * this class never sets them back to false; since the flags are public, a caller can reset them.
 * Property fields start as null, meaning unset, except gridSpan, which starts at 1, and the
 * boolean flags, which start false. equals and hashCode cover every field, including the contents
 * of blocks, so a cell's hash changes as parsing mutates it.
 */
package docx;

import java.util.ArrayList;
import java.util.List;

/**
 * Parse table cell that collects child blocks and properties.
 */
public final class PendingDocxCell {
    /**
     * A raw List; getBlocks returns this same list, so callers append blocks to it directly.
     */
    public final List blocks = new ArrayList<>();
    public boolean inProperties = false;
    public String shadingFill = null;
    public Integer widthTwips = null;
    public Double widthPercent = null;
    public String verticalAlign = null;
    public String textDirection = null;
    /**
     * Starts at 1, a cell covering one grid column; setGridSpan stores any value without checking
     * it.
     */
    public int gridSpan = 1;
    public String verticalMerge = null;
    public boolean noWrap = false;
    public boolean fitText = false;
    public boolean inMargins = false;
    /**
     * Starts with all four sides null; the field itself can be replaced, since it is public and
     * not final.
     */
    public TableCellMargins margins = new TableCellMargins(null, null, null, null);
    public boolean inBorders = false;
    public TableCellBorders borders = new TableCellBorders(null, null, null, null, 63);

    public PendingDocxCell() { }

    public final List getBlocks() {
        return blocks;
    }

    public final boolean isInProperties() {
        return inProperties;
    }

    public final void setFitText(boolean value) {
        fitText = value;
    }

    public final void setGridSpan(int value) {
        gridSpan = value;
    }

    public final void beginBorders() {
        inBorders = true;
    }

    public final void beginMargins() {
        inMargins = true;
    }

    /**
     * Compares all fifteen fields, including the parse flags and the blocks list by its contents.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingDocxCell)) {
            return false;
        }
        PendingDocxCell other = (PendingDocxCell) obj;
        return ae.l_2.c(blocks, other.blocks) &&
            inProperties == other.inProperties &&
            ae.l_2.c(shadingFill, other.shadingFill) &&
            ae.l_2.c(widthTwips, other.widthTwips) &&
            ae.l_2.c(widthPercent, other.widthPercent) &&
            ae.l_2.c(verticalAlign, other.verticalAlign) &&
            ae.l_2.c(textDirection, other.textDirection) &&
            gridSpan == other.gridSpan &&
            ae.l_2.c(verticalMerge, other.verticalMerge) &&
            noWrap == other.noWrap &&
            fitText == other.fitText &&
            inMargins == other.inMargins &&
            ae.l_2.c(margins, other.margins) &&
            inBorders == other.inBorders &&
            ae.l_2.c(borders, other.borders);
    }

    public final void beginProperties() {
        inProperties = true;
    }

    public final void setNoWrap(boolean value) {
        noWrap = value;
    }

    public final void setTextDirection(String value) {
        textDirection = value;
    }

    public final void setVerticalAlign(String value) {
        verticalAlign = value;
    }

    public final void setVerticalMerge(String value) {
        verticalMerge = value;
    }

    /**
     * Combines the same fields with multiplier 31; gridSpan is added as its raw int, and margins
     * and borders are assumed non-null.
     */
    @Override
    public int hashCode() {
        int result = blocks.hashCode();
        result = 31 * result + Boolean.hashCode(inProperties);
        result = 31 * result + (shadingFill == null ? 0 : shadingFill.hashCode());
        result = 31 * result + (widthTwips == null ? 0 : widthTwips.hashCode());
        result = 31 * result + (widthPercent == null ? 0 : widthPercent.hashCode());
        result = 31 * result + (verticalAlign == null ? 0 : verticalAlign.hashCode());
        result = 31 * result + (textDirection == null ? 0 : textDirection.hashCode());
        result = 31 * result + gridSpan;
        result = 31 * result + (verticalMerge == null ? 0 : verticalMerge.hashCode());
        result = 31 * result + Boolean.hashCode(noWrap);
        result = 31 * result + Boolean.hashCode(fitText);
        result = 31 * result + Boolean.hashCode(inMargins);
        result = 31 * result + margins.hashCode();
        result = 31 * result + Boolean.hashCode(inBorders);
        result = 31 * result + borders.hashCode();
        return result;
    }

    /**
     * Lists every field, including the nested blocks, margins and borders by their own toString.
     */
    @Override
    public String toString() {
        return "PendingDocxCell(" +
            "blocks=" + blocks +
            ", inProperties=" + inProperties +
            ", shadingFill=" + shadingFill +
            ", widthTwips=" + widthTwips +
            ", widthPercent=" + widthPercent +
            ", verticalAlign=" + verticalAlign +
            ", textDirection=" + textDirection +
            ", gridSpan=" + gridSpan +
            ", verticalMerge=" + verticalMerge +
            ", noWrap=" + noWrap +
            ", fitText=" + fitText +
            ", inMargins=" + inMargins +
            ", margins=" + margins +
            ", inBorders=" + inBorders +
            ", borders=" + borders
            + ")";
    }
}
