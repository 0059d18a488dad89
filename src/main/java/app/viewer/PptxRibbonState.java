/*
 * Immutable snapshot of 20 ribbon values: undo and redo availability, two busy flags, a text-open
 * flag, eight formatting toggles (bold through numbered), alignment, point size, font family, a
 * fallback flag and three slide-action permissions. equals, hashCode and toString each walk the
 * same fields in declaration order. A new field must therefore be added to the constructor and to
 * all three methods, or equal instances could hash or print differently.
 */
package app.viewer;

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
    public final ooxml.Alignment alignment;
    /**
     * Nullable; a null size is allowed and adds 0 to the hash.
     */
    public final Double sizePoints;
    /**
     * Nullable like sizePoints, and compared with geom.Intrinsics.areEqual rather than with !=.
     */
    public final String fontFamily;
    public final boolean fallbackAvailable;
    public final boolean canDeleteSlide;
    public final boolean canMoveSlideUp;
    public final boolean canMoveSlideDown;

    public PptxRibbonState(boolean canUndo, boolean canRedo, boolean busy, boolean imageBusy, boolean textOpen,
            boolean bold, boolean italic, boolean underline, boolean strike, boolean superscript,
            boolean subscript, boolean bulleted, boolean numbered, ooxml.Alignment alignment,
            Double sizePoints, String fontFamily, boolean fallbackAvailable, boolean canDeleteSlide,
            boolean canMoveSlideUp, boolean canMoveSlideDown) {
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
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PptxRibbonState)) return false;
        PptxRibbonState other = (PptxRibbonState) o;
        if (this.canUndo != other.canUndo) return false;
        if (this.canRedo != other.canRedo) return false;
        if (this.busy != other.busy) return false;
        if (this.imageBusy != other.imageBusy) return false;
        if (this.textOpen != other.textOpen) return false;
        if (this.bold != other.bold) return false;
        if (this.italic != other.italic) return false;
        if (this.underline != other.underline) return false;
        if (this.strike != other.strike) return false;
        if (this.superscript != other.superscript) return false;
        if (this.subscript != other.subscript) return false;
        if (this.bulleted != other.bulleted) return false;
        if (this.numbered != other.numbered) return false;
        // Alignment is compared with != (reference identity), while the nullable Double and String
        // below go through areEqual.
        if (this.alignment != other.alignment) return false;
        if (!geom.Intrinsics.areEqual(this.sizePoints, other.sizePoints)) return false;
        if (!geom.Intrinsics.areEqual(this.fontFamily, other.fontFamily)) return false;
        if (this.fallbackAvailable != other.fallbackAvailable) return false;
        if (this.canDeleteSlide != other.canDeleteSlide) return false;
        if (this.canMoveSlideUp != other.canMoveSlideUp) return false;
        if (this.canMoveSlideDown != other.canMoveSlideDown) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Boolean.hashCode(canUndo)*31, which is 1231*31 = 38161 when true
        // and 1237*31 = 38347 when false. Each later boolean is then fed through
        // HashCombiner.combine with 31, in field order.
        int l0 = shared.reader.HashCombiner.combine(shared.reader.HashCombiner.combine(Boolean.hashCode(this.canUndo) * 31, 31, this.canRedo), 31, this.busy);
        int l1 = shared.reader.HashCombiner.combine(shared.reader.HashCombiner.combine(shared.reader.HashCombiner.combine(l0, 31, this.imageBusy), 31, this.textOpen), 31, this.bold);
        int l2 = shared.reader.HashCombiner.combine(shared.reader.HashCombiner.combine(shared.reader.HashCombiner.combine(shared.reader.HashCombiner.combine(l1, 31, this.italic), 31, this.underline), 31, this.strike), 31, this.superscript);
        int l3 = shared.reader.HashCombiner.combine(shared.reader.HashCombiner.combine(shared.reader.HashCombiner.combine(l2, 31, this.subscript), 31, this.bulleted), 31, this.numbered);
        // Each nullable field adds its hash, or 0 when null, and the sum is multiplied by 31; with
        // alignment, sizePoints and fontFamily all null, l3 is simply scaled by 31^3 = 29791
        // before fallbackAvailable is combined.
        int hashalignment = this.alignment == null ? 0 : this.alignment.hashCode();
        int l5 = (l3 + hashalignment) * 31;
        int hashsize = this.sizePoints == null ? 0 : this.sizePoints.hashCode();
        int l6 = (l5 + hashsize) * 31;
        int hashfont = this.fontFamily != null ? this.fontFamily.hashCode() : 0;
        int l7 = shared.reader.HashCombiner.combine((l6 + hashfont) * 31, 31, this.fallbackAvailable);
        int l8 = shared.reader.HashCombiner.combine(shared.reader.HashCombiner.combine(l7, 31, this.canDeleteSlide), 31, this.canMoveSlideUp);
        // The last field is added without a further multiply, which closes the 31-based chain.
        return Boolean.hashCode(this.canMoveSlideDown) + l8;
    }

    @Override
    public final String toString() {
        // Labels and values go to the helpers in field order, each label carrying its leading
        // comma. Inserting a field means placing its label and value at the matching point, and
        // the text ends with a closing parenthesis.
        StringBuilder sb = billing2.Helpers.newStringBuilder4("PptxRibbonState(canUndo=", ", canRedo=", ", busy=", this.canUndo, this.canRedo);
        billing2.Helpers.appendBoolPair(sb, this.busy, ", imageBusy=", this.imageBusy, ", textOpen=");
        billing2.Helpers.appendBoolPair(sb, this.textOpen, ", bold=", this.bold, ", italic=");
        billing2.Helpers.appendBoolPair(sb, this.italic, ", underline=", this.underline, ", strike=");
        billing2.Helpers.appendBoolPair(sb, this.strike, ", superscript=", this.superscript, ", subscript=");
        billing2.Helpers.appendBoolPair(sb, this.subscript, ", bulleted=", this.bulleted, ", numbered=");
        sb.append(this.numbered);
        sb.append(", alignment=");
        sb.append(this.alignment);
        sb.append(", sizePoints=");
        sb.append(this.sizePoints);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fallbackAvailable=");
        billing2.Helpers.appendBoolPair(sb, this.fallbackAvailable, ", canDeleteSlide=", this.canDeleteSlide, ", canMoveSlideUp=");
        return text.StringBuilders.appendBoolPairToString(sb, this.canMoveSlideUp, ", canMoveSlideDown=", this.canMoveSlideDown, ")");
    }
}
