/*
 * Holds an immutable snapshot of a spreadsheet ribbon: selection and clipboard flags, undo and
 * redo availability, the current cell's font and alignment, which row, column, merge and sheet
 * commands apply, and an offers object. Every field is public and final and is set once by the
 * constructor. equals, hashCode and toString each cover all thirty fields in constructor order.
 * Two snapshots built from identical inputs therefore compare equal and hash alike.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class RibbonState {
    /**
     * The booleans are declared first in alphabetical order, then the other fields alphabetically.
     * This is not the constructor order, so follow the constructor signature, not this list, when
     * building an instance.
     */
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
    public final boolean shrink;
    public final boolean spansCols;
    public final boolean spansRows;
    public final boolean strike;
    public final boolean underline;
    public final boolean wrap;
    /**
     * align, verticalAlign and fontFamily may be null. In equals a null matches only another null,
     * and in hashCode a null contributes 0.
     */
    public final String align;
    public final String fontFamily;
    public final int indent;
    /**
     * offers is compared in equals and dereferenced directly in hashCode, so hashing needs a
     * non-null offers.
     */
    public final XlsxRibbonOffers offers;
    public final int rotation;
    /**
     * Boxed and may be null, with the same null rules as the string fields in equals and hashCode.
     */
    public final Double sizePoints;
    public final String verticalAlign;

    /**
     * Stores each argument as given, with no checks or normalisation. Many neighbouring parameters
     * share the boolean type, so two swapped arguments at a call site still compile.
     */
    public RibbonState(XlsxRibbonOffers offers, boolean hasSelection, boolean clipboardBusy, boolean canCut, boolean canUndo, boolean canRedo, boolean bold, boolean italic, boolean underline, boolean strike, boolean wrap, boolean shrink, String align, String verticalAlign, int indent, int rotation, String fontFamily, Double sizePoints, boolean spansRows, boolean spansCols, boolean canHideRowOrColumn, boolean canSort, boolean canMerge, boolean canUnmerge, boolean canSetColumnWidth, boolean canSetRowHeight, boolean canDeleteSheet, boolean canMoveSheetLeft, boolean canMoveSheetRight, boolean cellEditorOpen) {
        this.offers = offers;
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

    /**
     * Returns true at once for the same instance and false for any non-RibbonState. Otherwise it
     * walks the fields in constructor order and returns false at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RibbonState)) {
            return false;
        }
        RibbonState ribbonState = (RibbonState) obj;
        // offers is compared through the le.k_2.c helper, and the eleven leading flags are
        // compared by value.
        if (!le.k_2.c(this.offers, ribbonState.offers) || this.hasSelection != ribbonState.hasSelection || this.clipboardBusy != ribbonState.clipboardBusy || this.canCut != ribbonState.canCut || this.canUndo != ribbonState.canUndo || this.canRedo != ribbonState.canRedo || this.bold != ribbonState.bold || this.italic != ribbonState.italic || this.underline != ribbonState.underline || this.strike != ribbonState.strike || this.wrap != ribbonState.wrap || this.shrink != ribbonState.shrink) {
            return false;
        }
        String otherAlign = ribbonState.align;
        String ownAlign = this.align;
        // A null align matches only a null align. A non-null one is passed to the helper together
        // with the other value, which may itself be null.
        if (ownAlign == null) {
            if (otherAlign != null) {
                return false;
            }
        } else if (!le.k_2.c(ownAlign, otherAlign)) {
            return false;
        }
        String otherVerticalAlign = ribbonState.verticalAlign;
        String ownVerticalAlign = this.verticalAlign;
        if (ownVerticalAlign == null) {
            if (otherVerticalAlign != null) {
                return false;
            }
        } else if (!le.k_2.c(ownVerticalAlign, otherVerticalAlign)) {
            return false;
        }
        // indent and rotation must both match before fontFamily, sizePoints and the last flags are
        // examined. If either differs, control falls through to the final return false.
        if (this.indent == ribbonState.indent && this.rotation == ribbonState.rotation) {
            String otherFontFamily = ribbonState.fontFamily;
            String ownFontFamily = this.fontFamily;
            if (ownFontFamily == null) {
                if (otherFontFamily != null) {
                    return false;
                }
            } else if (!le.k_2.c(ownFontFamily, otherFontFamily)) {
                return false;
            }
            Double otherSizePoints = ribbonState.sizePoints;
            Double ownSizePoints = this.sizePoints;
            // sizePoints is compared as a boxed object through the helper, not by numeric ==,
            // after the same null check as the strings.
            if (ownSizePoints == null) {
                if (otherSizePoints != null) {
                    return false;
                }
            } else if (!le.k_2.c(ownSizePoints, otherSizePoints)) {
                return false;
            }
            // The remaining twelve flags, ending with cellEditorOpen, must all match for the
            // result to be true.
            return this.spansRows == ribbonState.spansRows && this.spansCols == ribbonState.spansCols && this.canHideRowOrColumn == ribbonState.canHideRowOrColumn && this.canSort == ribbonState.canSort && this.canMerge == ribbonState.canMerge && this.canUnmerge == ribbonState.canUnmerge && this.canSetColumnWidth == ribbonState.canSetColumnWidth && this.canSetRowHeight == ribbonState.canSetRowHeight && this.canDeleteSheet == ribbonState.canDeleteSheet && this.canMoveSheetLeft == ribbonState.canMoveSheetLeft && this.canMoveSheetRight == ribbonState.canMoveSheetRight && this.cellEditorOpen == ribbonState.cellEditorOpen;
        }
        return false;
    }

    /**
     * Folds the fields into one int in the same order that equals compares them, multiplying the
     * running value by 31 between steps. Leaving out here a field that equals compares only
     * weakens hashing. Hashing a field that equals ignores would break the equals and hashCode
     * contract.
     */
    public final int hashCode() {
        // The seed is offers.hashCode() times 31. Each nested HashCombiner.mix call takes the
        // running value, the multiplier 31 and one flag: hasSelection in the innermost call and
        // shrink in the outermost.
        int flagsHash = HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(this.offers.hashCode() * 31, 31, this.hasSelection), 31, this.clipboardBusy), 31, this.canCut), 31, this.canUndo), 31, this.canRedo), 31, this.bold), 31, this.italic), 31, this.underline), 31, this.strike), 31, this.wrap), 31, this.shrink);
        String str = this.align;
        // Each string adds its hashCode, or 0 when null, and the sum is multiplied by 31. Example:
        // a null align leaves flagsHash unchanged, so alignHash is flagsHash times 31.
        int alignHash = (flagsHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.verticalAlign;
        int verticalAlignHash = (alignHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        // indent and rotation go through HashUtil.mixInt with the running value and 31 instead of
        // the inline add-then-multiply pattern. Arithmetic wraps on int overflow throughout.
        int indentHash = HashUtil.mixInt(this.indent, verticalAlignHash, 31);
        int rotationHash = HashUtil.mixInt(this.rotation, indentHash, 31);
        String str3 = this.fontFamily;
        int fontFamilyHash = (rotationHash + (str3 == null ? 0 : str3.hashCode())) * 31;
        Double d = this.sizePoints;
        int tailHash = HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix((fontFamilyHash + (d != null ? d.hashCode() : 0)) * 31, 31, this.spansRows), 31, this.spansCols), 31, this.canHideRowOrColumn), 31, this.canSort), 31, this.canMerge), 31, this.canUnmerge), 31, this.canSetColumnWidth), 31, this.canSetRowHeight), 31, this.canDeleteSheet), 31, this.canMoveSheetLeft), 31, this.canMoveSheetRight);
        // cellEditorOpen is added last with no further multiplication by 31. Boolean.hashCode
        // gives 1231 for true and 1237 for false, so the result is tailHash plus one of those.
        return Boolean.hashCode(this.cellEditorOpen) + tailHash;
    }

    /**
     * Builds a one-line name=value listing in constructor order, prefixed "XlsxRibbonState("
     * rather than the class name. Each helper call gets two values and the labels around them,
     * ending with the label of the next field. The last call appends ")" and its return value is
     * the result.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("XlsxRibbonState(offers=");
        sb.append(this.offers);
        sb.append(", hasSelection=");
        sb.append(this.hasSelection);
        sb.append(", clipboardBusy=");
        Helpers.appendBoolPair(sb, this.clipboardBusy, ", canCut=", this.canCut, ", canUndo=");
        Helpers.appendBoolPair(sb, this.canUndo, ", canRedo=", this.canRedo, ", bold=");
        Helpers.appendBoolPair(sb, this.bold, ", italic=", this.italic, ", underline=");
        Helpers.appendBoolPair(sb, this.underline, ", strike=", this.strike, ", wrap=");
        Helpers.appendBoolPair(sb, this.wrap, ", shrink=", this.shrink, ", align=");
        HashUtils.appendStrings(sb, this.align, ", verticalAlign=", this.verticalAlign, ", indent=");
        BuilderAppender.appendIntPair(sb, this.indent, ", rotation=", this.rotation, ", fontFamily=");
        // fontFamily and sizePoints go through StringBuilder.append directly, so a null prints as
        // "null".
        sb.append(this.fontFamily);
        sb.append(", sizePoints=");
        sb.append(this.sizePoints);
        sb.append(", spansRows=");
        Helpers.appendBoolPair(sb, this.spansRows, ", spansCols=", this.spansCols, ", canHideRowOrColumn=");
        Helpers.appendBoolPair(sb, this.canHideRowOrColumn, ", canSort=", this.canSort, ", canMerge=");
        Helpers.appendBoolPair(sb, this.canMerge, ", canUnmerge=", this.canUnmerge, ", canSetColumnWidth=");
        Helpers.appendBoolPair(sb, this.canSetColumnWidth, ", canSetRowHeight=", this.canSetRowHeight, ", canDeleteSheet=");
        Helpers.appendBoolPair(sb, this.canDeleteSheet, ", canMoveSheetLeft=", this.canMoveSheetLeft, ", canMoveSheetRight=");
        return BuilderAppender.appendBoolPair(sb, this.canMoveSheetRight, ", cellEditorOpen=", this.cellEditorOpen, ")");
    }
}
