/*
 * Immutable snapshot of selection, clipboard, undo/redo, cell-formatting and sheet-command flags,
 * plus alignment strings, indent, rotation, font family and point size. It is built in one
 * constructor call and compared as a whole. equals short-circuits on identity and then compares
 * every field. hashCode folds the fields in constructor order with a multiplier of 31, letting a
 * null string or size add 0. toString prints each field in the same order behind an
 * XlsxRibbonState( prefix. All fields are final, so a different ribbon state means a new instance.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import database.ValueHelpers;
import lf.HashMix;

public final class RibbonState {
    public final boolean bold;
    public final boolean canCut;
    public final boolean canDeleteSheet;
    public final boolean canHideRowOrColumn;
    public final boolean canMerge;
    public final boolean canMoveSheetLeft;
    public final boolean canMoveSheetRight;
    public final boolean canRedo;
    public final boolean canSetColumnWidth;
    public final boolean canSetRowHeight;
    public final boolean canSort;
    public final boolean canUndo;
    public final boolean canUnmerge;
    public final boolean cellEditorOpen;
    public final boolean clipboardBusy;
    public final boolean hasSelection;
    public final boolean italic;
    public final boolean spansCols;
    public final boolean spansRows;
    public final boolean strike;
    public final boolean underline;
    public final boolean wrap;
    public final boolean shrink;
    /**
     * Nullable: hashCode adds 0 for a null value, and equals compares it through ae.l_2.c rather
     * than with !=.
     */
    public final String align;
    public final String verticalAlign;
    public final int indent;
    public final int rotation;
    public final String fontFamily;
    /**
     * Boxed so the size can be absent. A null size hashes as 0 and is appended as null by
     * toString.
     */
    public final Double sizePoints;

    /**
     * Parameter order differs from field declaration order. equals, hashCode and toString all walk
     * the fields in this parameter order.
     */
    public RibbonState(
        boolean hasSelection,
        boolean clipboardBusy,
        boolean canCut,
        boolean canUndo,
        boolean canRedo,
        boolean bold,
        boolean italic,
        boolean underline,
        boolean strike,
        boolean wrap,
        boolean shrink,
        String align,
        String verticalAlign,
        int indent,
        int rotation,
        String fontFamily,
        Double sizePoints,
        boolean spansRows,
        boolean spansCols,
        boolean canHideRowOrColumn,
        boolean canSort,
        boolean canMerge,
        boolean canUnmerge,
        boolean canSetColumnWidth,
        boolean canSetRowHeight,
        boolean canDeleteSheet,
        boolean canMoveSheetLeft,
        boolean canMoveSheetRight,
        boolean cellEditorOpen
    ) {
        this.hasSelection = hasSelection;
        this.clipboardBusy = clipboardBusy;
        this.canCut = canCut;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.wrap = wrap;
        this.shrink = shrink;
        this.align = align;
        this.verticalAlign = verticalAlign;
        this.indent = indent;
        this.rotation = rotation;
        this.fontFamily = fontFamily;
        this.sizePoints = sizePoints;
        this.spansRows = spansRows;
        this.spansCols = spansCols;
        this.canHideRowOrColumn = canHideRowOrColumn;
        this.canSort = canSort;
        this.canMerge = canMerge;
        this.canUnmerge = canUnmerge;
        this.canSetColumnWidth = canSetColumnWidth;
        this.canSetRowHeight = canSetRowHeight;
        this.canDeleteSheet = canDeleteSheet;
        this.canMoveSheetLeft = canMoveSheetLeft;
        this.canMoveSheetRight = canMoveSheetRight;
        this.cellEditorOpen = cellEditorOpen;
    }

    public final boolean equals(Object other) {
        // An identity match returns true at once. Otherwise the single combined condition rejects
        // on the first field that differs.
        if (this != other) {
            if (!(other instanceof RibbonState)) {
                return false;
            }
            RibbonState ribbonState = (RibbonState) other;
            // Primitives compare with !=, while the String and Double fields go through ae.l_2.c.
            // A mismatch in any one field makes the states unequal.
            if (this.hasSelection != ribbonState.hasSelection || this.clipboardBusy != ribbonState.clipboardBusy || this.canCut != ribbonState.canCut || this.canUndo != ribbonState.canUndo || this.canRedo != ribbonState.canRedo || this.bold != ribbonState.bold || this.italic != ribbonState.italic || this.underline != ribbonState.underline || this.strike != ribbonState.strike || this.wrap != ribbonState.wrap || this.shrink != ribbonState.shrink || !ae.l_2.c(this.align, ribbonState.align) || !ae.l_2.c(this.verticalAlign, ribbonState.verticalAlign) || this.indent != ribbonState.indent || this.rotation != ribbonState.rotation || !ae.l_2.c(this.fontFamily, ribbonState.fontFamily) || !ae.l_2.c(this.sizePoints, ribbonState.sizePoints) || this.spansRows != ribbonState.spansRows || this.spansCols != ribbonState.spansCols || this.canHideRowOrColumn != ribbonState.canHideRowOrColumn || this.canSort != ribbonState.canSort || this.canMerge != ribbonState.canMerge || this.canUnmerge != ribbonState.canUnmerge || this.canSetColumnWidth != ribbonState.canSetColumnWidth || this.canSetRowHeight != ribbonState.canSetRowHeight || this.canDeleteSheet != ribbonState.canDeleteSheet || this.canMoveSheetLeft != ribbonState.canMoveSheetLeft || this.canMoveSheetRight != ribbonState.canMoveSheetRight || this.cellEditorOpen != ribbonState.cellEditorOpen) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Seeds the chain with the first field times 31. Each later step passes the running value,
        // 31 and the next field to a mix helper, in constructor order.
        int seed = Boolean.hashCode(this.hasSelection) * 31;
        int flagsHash = HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(seed, 31, this.clipboardBusy), 31, this.canCut), 31, this.canUndo), 31, this.canRedo), 31, this.bold), 31, this.italic), 31, this.underline), 31, this.strike), 31, this.wrap), 31, this.shrink);
        String alignValue = this.align;
        // Worked example: with align null the term is (flagsHash + 0) * 31, so a missing alignment
        // still advances the hash by one step.
        int alignHash = (flagsHash + (alignValue == null ? 0 : alignValue.hashCode())) * 31;
        String verticalAlignValue = this.verticalAlign;
        // verticalAlign is added and multiplied first, then indent and rotation are mixed in with
        // 31, in that order.
        int rotationHash = StringUtils.mix(this.rotation, StringUtils.mix(this.indent, (alignHash + (verticalAlignValue == null ? 0 : verticalAlignValue.hashCode())) * 31, 31), 31);
        String fontFamilyValue = this.fontFamily;
        int fontFamilyHash = (rotationHash + (fontFamilyValue == null ? 0 : fontFamilyValue.hashCode())) * 31;
        Double size = this.sizePoints;
        // The size term mirrors the string handling, with null adding 0. The remaining flags
        // follow, and cellEditorOpen is added last without a further mix step.
        return Boolean.hashCode(this.cellEditorOpen) + HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix((fontFamilyHash + (size != null ? size.hashCode() : 0)) * 31, 31, this.spansRows), 31, this.spansCols), 31, this.canHideRowOrColumn), 31, this.canSort), 31, this.canMerge), 31, this.canUnmerge), 31, this.canSetColumnWidth), 31, this.canSetRowHeight), 31, this.canDeleteSheet), 31, this.canMoveSheetLeft), 31, this.canMoveSheetRight);
    }

    public final String toString() {
        // Each helper call appends one or two values followed by the label of the next field, so
        // the closing label of one call opens the next value. Reordering the calls would pair
        // labels with the wrong values.
        StringBuilder sb = LayoutMath.newBoolPairBuilder("XlsxRibbonState(hasSelection=", ", clipboardBusy=", ", canCut=", this.hasSelection, this.clipboardBusy);
        LayoutMath.appendBoolPairs(sb, this.canCut, ", canUndo=", this.canUndo, ", canRedo=");
        LayoutMath.appendBoolPairs(sb, this.canRedo, ", bold=", this.bold, ", italic=");
        LayoutMath.appendBoolPairs(sb, this.italic, ", underline=", this.underline, ", strike=");
        LayoutMath.appendBoolPairs(sb, this.strike, ", wrap=", this.wrap, ", shrink=");
        LayoutMath.appendBoolString(sb, this.shrink, ", align=", this.align, ", verticalAlign=");
        LayoutMath.appendIntParts(this.indent, this.verticalAlign, ", indent=", ", rotation=", sb);
        ValueHelpers.appendFourParts(this.rotation, ", fontFamily=", this.fontFamily, ", sizePoints=", sb);
        // sizePoints and spansRows are appended directly, since the preceding call already wrote
        // the sizePoints label.
        sb.append(this.sizePoints);
        sb.append(", spansRows=");
        sb.append(this.spansRows);
        sb.append(", spansCols=");
        LayoutMath.appendBoolPairs(sb, this.spansCols, ", canHideRowOrColumn=", this.canHideRowOrColumn, ", canSort=");
        LayoutMath.appendBoolPairs(sb, this.canSort, ", canMerge=", this.canMerge, ", canUnmerge=");
        LayoutMath.appendBoolPairs(sb, this.canUnmerge, ", canSetColumnWidth=", this.canSetColumnWidth, ", canSetRowHeight=");
        LayoutMath.appendBoolPairs(sb, this.canSetRowHeight, ", canDeleteSheet=", this.canDeleteSheet, ", canMoveSheetLeft=");
        LayoutMath.appendBoolPairs(sb, this.canMoveSheetLeft, ", canMoveSheetRight=", this.canMoveSheetRight, ", cellEditorOpen=");
        // The final call receives the closing parenthesis and cellEditorOpen, and its result is
        // the returned string.
        return LayoutMath.appendBoolAndTrim(")", sb, this.cellEditorOpen);
    }
}
