/*
 * Immutable snapshot of a slide editor's ribbon. It holds undo and redo availability, two busy
 * flags, whether text is open, text formatting toggles, paragraph alignment, font size and family,
 * a fallback flag, and slide delete and move availability. equals compares every field, and
 * hashCode folds the fields in declaration order with multiplier 31. toString lists all fields in
 * the same order.
 */
package app.viewer4;

import ooxml.TextAlignment;

public final class PptxRibbonState {
    public final boolean canUndo;
    public final boolean canRedo;
    public final boolean busy;
    public final boolean imageBusy;
    public final boolean textOpen;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean strike;
    public final boolean superscript;
    public final boolean subscript;
    public final boolean bulleted;
    public final boolean numbered;
    /**
     * Compared by reference in equals and hashed as 0 when null.
     */
    public final TextAlignment alignment;
    /**
     * Boxed, so it may be null. equals and hashCode both handle the null case.
     */
    public final Double sizePoints;
    /**
     * May be null, handled the same way as sizePoints.
     */
    public final String fontFamily;
    public final boolean fallbackAvailable;
    public final boolean canDeleteSlide;
    public final boolean canMoveSlideUp;
    public final boolean canMoveSlideDown;

    /**
     * Twenty parameters in field order, most of them positional booleans. Callers must keep this
     * order, because swapped flags still compile.
     */
    public PptxRibbonState(boolean canUndo, boolean canRedo, boolean busy, boolean imageBusy, boolean textOpen, boolean bold, boolean italic, boolean underline, boolean strike, boolean superscript, boolean subscript, boolean bulleted, boolean numbered, TextAlignment alignment, Double sizePoints, String fontFamily, boolean fallbackAvailable, boolean canDeleteSlide, boolean canMoveSlideUp, boolean canMoveSlideDown) {
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.busy = busy;
        this.imageBusy = imageBusy;
        this.textOpen = textOpen;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.superscript = superscript;
        this.subscript = subscript;
        this.bulleted = bulleted;
        this.numbered = numbered;
        this.alignment = alignment;
        this.sizePoints = sizePoints;
        this.fontFamily = fontFamily;
        this.fallbackAvailable = fallbackAvailable;
        this.canDeleteSlide = canDeleteSlide;
        this.canMoveSlideUp = canMoveSlideUp;
        this.canMoveSlideDown = canMoveSlideDown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PptxRibbonState)) {
            return false;
        }
        PptxRibbonState state = (PptxRibbonState) other;
        if (this.canUndo != state.canUndo) {
            return false;
        }
        if (this.canRedo != state.canRedo) {
            return false;
        }
        if (this.busy != state.busy) {
            return false;
        }
        if (this.imageBusy != state.imageBusy) {
            return false;
        }
        if (this.textOpen != state.textOpen) {
            return false;
        }
        if (this.bold != state.bold) {
            return false;
        }
        if (this.italic != state.italic) {
            return false;
        }
        if (this.underline != state.underline) {
            return false;
        }
        if (this.strike != state.strike) {
            return false;
        }
        if (this.superscript != state.superscript) {
            return false;
        }
        if (this.subscript != state.subscript) {
            return false;
        }
        if (this.bulleted != state.bulleted) {
            return false;
        }
        if (this.numbered != state.numbered) {
            return false;
        }
        // Reference comparison, so equal alignments must be the same instance.
        if (this.alignment != state.alignment) {
            return false;
        }
        // The two nullable object fields are compared with ae.l_2.c instead of !=.
        if (!ae.l_2.c(this.sizePoints, state.sizePoints)) {
            return false;
        }
        if (!ae.l_2.c(this.fontFamily, state.fontFamily)) {
            return false;
        }
        if (this.fallbackAvailable != state.fallbackAvailable) {
            return false;
        }
        if (this.canDeleteSlide != state.canDeleteSlide) {
            return false;
        }
        if (this.canMoveSlideUp != state.canMoveSlideUp) {
            return false;
        }
        return this.canMoveSlideDown == state.canMoveSlideDown;
    }

    @Override
    public final int hashCode() {
        // The thirteen leading flags are chained first, each step multiplying by 31. For example,
        // with canUndo true and canRedo false, the first step gives 1231 * 31 + 1237 = 39398.
        int flagsHash = ((((((((((((((((((((((((Boolean.hashCode(this.canUndo) * 31) + Boolean.hashCode(this.canRedo)) * 31) + Boolean.hashCode(this.busy)) * 31) + Boolean.hashCode(this.imageBusy)) * 31) + Boolean.hashCode(this.textOpen)) * 31) + Boolean.hashCode(this.bold)) * 31) + Boolean.hashCode(this.italic)) * 31) + Boolean.hashCode(this.underline)) * 31) + Boolean.hashCode(this.strike)) * 31) + Boolean.hashCode(this.superscript)) * 31) + Boolean.hashCode(this.subscript)) * 31) + Boolean.hashCode(this.bulleted)) * 31) + Boolean.hashCode(this.numbered)) * 31;
        // A null alignment contributes 0.
        int alignmentHash = this.alignment == null ? 0 : this.alignment.hashCode();
        // The alignment is folded in and multiplied by 31 before the size is added, keeping the
        // same chain as the flags.
        int combined = (flagsHash + alignmentHash) * 31;
        int sizeHash = this.sizePoints == null ? 0 : this.sizePoints.hashCode();
        // The remaining fields continue the chain in declaration order. A null fontFamily adds 0,
        // and int overflow wraps around as usual for such chains.
        return ((((((((((combined + sizeHash) * 31) + (this.fontFamily != null ? this.fontFamily.hashCode() : 0)) * 31) + Boolean.hashCode(this.fallbackAvailable)) * 31) + Boolean.hashCode(this.canDeleteSlide)) * 31) + Boolean.hashCode(this.canMoveSlideUp)) * 31) + Boolean.hashCode(this.canMoveSlideDown);
    }

    @Override
    public final String toString() {
        // Lists all twenty fields in declaration order.
        return "PptxRibbonState(canUndo=" + this.canUndo + ", canRedo=" + this.canRedo + ", busy=" + this.busy + ", imageBusy=" + this.imageBusy + ", textOpen=" + this.textOpen + ", bold=" + this.bold + ", italic=" + this.italic + ", underline=" + this.underline + ", strike=" + this.strike + ", superscript=" + this.superscript + ", subscript=" + this.subscript + ", bulleted=" + this.bulleted + ", numbered=" + this.numbered + ", alignment=" + this.alignment + ", sizePoints=" + this.sizePoints + ", fontFamily=" + this.fontFamily + ", fallbackAvailable=" + this.fallbackAvailable + ", canDeleteSlide=" + this.canDeleteSlide + ", canMoveSlideUp=" + this.canMoveSlideUp + ", canMoveSlideDown=" + this.canMoveSlideDown + ")";
    }
}
