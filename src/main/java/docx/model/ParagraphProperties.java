/*
 * Immutable bundle of paragraph formatting: style, alignment, numbering, borders, indents,
 * spacing, line spacing, pagination flags, paragraph-mark run properties, tab stops and a
 * following section break. Most fields are nullable boxed values, so null is a separate state from
 * false or 0 in equals and hashCode. The mask constructor and copy$default let callers supply only
 * some fields, using the same bit per field, and both end in the full constructor. equals,
 * hashCode and toString walk all 33 fields in constructor order.
 */
package docx.model;

import java.util.List;

/**
 * Adding a field means updating both constructors, copy$default, equals, hashCode and toString
 * together. The shared bit order must be kept so that masks already in use still line up.
 */
public final class ParagraphProperties {
    public final String alignment;
    /**
     * Hashed without a null guard. When bit 5 is set, the mask constructor substitutes a
     * DocxTableCellBorders built with mask 63.
     */
    public final DocxTableCellBorders borders;
    public final Boolean contextualSpacing;
    public final Integer hangingIndentTwips;
    public final Integer leftIndentTwips;
    public final Double lineSpacingMultiple;
    public final Integer lineSpacingTwips;
    public final NumberingReference numbering;
    public final Boolean pageBreakBefore;
    public final Boolean rightToLeft;
    public final String shadingFill;
    public final Integer spacingAfterTwips;
    public final Boolean spacingAfterAuto;
    public final Integer spacingBeforeTwips;
    public final Boolean spacingBeforeAuto;
    public final String styleId;
    public final Integer firstLineIndentTwips;
    public final Integer rightIndentTwips;
    public final Integer startIndentTwips;
    public final Integer endIndentTwips;
    public final Boolean keepNext;
    public final Boolean keepLines;
    public final Integer outlineLevel;
    public final Boolean widowControl;
    public final Boolean suppressAutoHyphens;
    public final Boolean wordWrap;
    public final Boolean kinsoku;
    /**
     * Hashed without a null guard. When bit 27 is set, the mask constructor substitutes a
     * RunProperties built with mask 255.
     */
    public final RunProperties paragraphMarkRunProperties;
    /**
     * Hashed without a null guard. When bit 28 is set, the mask constructor substitutes vd.v_2.g.
     */
    public final List<TabStopDefinition> tabStops;
    /**
     * The mask constructor always passes null here. Only the full constructor and copy$default
     * supply a value.
     */
    public final SectionProperties sectionBreakAfter;
    /**
     * Controlled by bit 30 in both the mask constructor and copy$default.
     */
    public final Boolean lineSpacingExact;
    public final Boolean snapToGrid;
    /**
     * Controlled by bit 0 of the second mask, because the first mask's 32 bits are already used or
     * skipped.
     */
    public final Boolean floatingFrame;

    // Each set bit in the masks replaces the matching argument with its default value.
    public ParagraphProperties(String styleId, String alignment, Boolean rightToLeft, NumberingReference numbering, String shadingFill, DocxTableCellBorders borders, Integer leftIndentTwips, Integer rightIndentTwips, Integer startIndentTwips, Integer endIndentTwips, Integer firstLineIndentTwips, Integer hangingIndentTwips, Integer spacingBeforeTwips, Integer spacingAfterTwips, Boolean contextualSpacing, Boolean spacingBeforeAuto, Boolean spacingAfterAuto, Integer lineSpacingTwips, Double lineSpacingMultiple, Boolean keepNext, Boolean keepLines, Integer outlineLevel, Boolean widowControl, Boolean suppressAutoHyphens, Boolean wordWrap, Boolean kinsoku, Boolean pageBreakBefore, RunProperties paragraphMarkRunProperties, List tabStops, Boolean lineSpacingExact, Boolean snapToGrid, Boolean floatingFrame, int mask, int mask2) {
        // Bits follow parameter order: bit 0 is styleId, continuing through bit 27 for
        // paragraphMarkRunProperties and bit 28 for tabStops. Bit 30 is lineSpacingExact, bit 31
        // (Integer.MIN_VALUE) is snapToGrid, and bit 29 is skipped. Example: mask 3 nulls styleId
        // and alignment whatever was passed, and mask 32 replaces the given borders with new
        // DocxTableCellBorders(null, null, null, null, 63).
        this((mask & 1) != 0 ? null : styleId, (mask & 2) != 0 ? null : alignment, (mask & 4) != 0 ? null : rightToLeft, (mask & 8) != 0 ? null : numbering, (mask & 16) != 0 ? null : shadingFill, (mask & 32) != 0 ? new DocxTableCellBorders(null, null, null, null, 63) : borders, (mask & 64) != 0 ? null : leftIndentTwips, (mask & 128) != 0 ? null : rightIndentTwips, (mask & 256) != 0 ? null : startIndentTwips, (mask & 512) != 0 ? null : endIndentTwips, (mask & 1024) != 0 ? null : firstLineIndentTwips, (mask & 2048) != 0 ? null : hangingIndentTwips, (mask & 4096) != 0 ? null : spacingBeforeTwips, (mask & 8192) != 0 ? null : spacingAfterTwips, (mask & 16384) != 0 ? null : contextualSpacing, (mask & 32768) != 0 ? null : spacingBeforeAuto, (mask & 65536) != 0 ? null : spacingAfterAuto, (mask & 131072) != 0 ? null : lineSpacingTwips, (mask & 262144) != 0 ? null : lineSpacingMultiple, (mask & 524288) != 0 ? null : keepNext, (mask & 1048576) != 0 ? null : keepLines, (mask & 2097152) != 0 ? null : outlineLevel, (mask & 4194304) != 0 ? null : widowControl, (mask & 8388608) != 0 ? null : suppressAutoHyphens, (mask & 16777216) != 0 ? null : wordWrap, (mask & 33554432) != 0 ? null : kinsoku, (mask & 67108864) != 0 ? null : pageBreakBefore, (mask & 134217728) != 0 ? new RunProperties(null, null, null, null, null, null, null, null, -1, 255) : paragraphMarkRunProperties, (mask & 268435456) != 0 ? (List) vd.v_2.g : tabStops, null, (mask & 1073741824) != 0 ? null : lineSpacingExact, (mask & Integer.MIN_VALUE) != 0 ? null : snapToGrid, (mask2 & 1) != 0 ? null : floatingFrame);
    }

    /**
     * Stores each argument as given, with no defaulting. The tabStops reference is assigned
     * directly, not copied, so equals and hashCode follow any later change made through it.
     */
    public ParagraphProperties(String styleId, String alignment, Boolean rightToLeft, NumberingReference numbering, String shadingFill, DocxTableCellBorders borders, Integer leftIndentTwips, Integer rightIndentTwips, Integer startIndentTwips, Integer endIndentTwips, Integer firstLineIndentTwips, Integer hangingIndentTwips, Integer spacingBeforeTwips, Integer spacingAfterTwips, Boolean contextualSpacing, Boolean spacingBeforeAuto, Boolean spacingAfterAuto, Integer lineSpacingTwips, Double lineSpacingMultiple, Boolean keepNext, Boolean keepLines, Integer outlineLevel, Boolean widowControl, Boolean suppressAutoHyphens, Boolean wordWrap, Boolean kinsoku, Boolean pageBreakBefore, RunProperties paragraphMarkRunProperties, List<TabStopDefinition> tabStops, SectionProperties sectionBreakAfter, Boolean lineSpacingExact, Boolean snapToGrid, Boolean floatingFrame) {
        // Only these three arguments are checked here. Every other field tolerates null, which
        // hashes to 0 and prints as null.
        le.k_2.g(borders, "borders");
        le.k_2.g(paragraphMarkRunProperties, "paragraphMarkRunProperties");
        le.k_2.g(tabStops, "tabStops");
        this.styleId = styleId;
        this.alignment = alignment;
        this.rightToLeft = rightToLeft;
        this.numbering = numbering;
        this.shadingFill = shadingFill;
        this.borders = borders;
        this.leftIndentTwips = leftIndentTwips;
        this.rightIndentTwips = rightIndentTwips;
        this.startIndentTwips = startIndentTwips;
        this.endIndentTwips = endIndentTwips;
        this.firstLineIndentTwips = firstLineIndentTwips;
        this.hangingIndentTwips = hangingIndentTwips;
        this.spacingBeforeTwips = spacingBeforeTwips;
        this.spacingAfterTwips = spacingAfterTwips;
        this.contextualSpacing = contextualSpacing;
        this.spacingBeforeAuto = spacingBeforeAuto;
        this.spacingAfterAuto = spacingAfterAuto;
        this.lineSpacingTwips = lineSpacingTwips;
        this.lineSpacingMultiple = lineSpacingMultiple;
        this.keepNext = keepNext;
        this.keepLines = keepLines;
        this.outlineLevel = outlineLevel;
        this.widowControl = widowControl;
        this.suppressAutoHyphens = suppressAutoHyphens;
        this.wordWrap = wordWrap;
        this.kinsoku = kinsoku;
        this.pageBreakBefore = pageBreakBefore;
        this.paragraphMarkRunProperties = paragraphMarkRunProperties;
        this.tabStops = tabStops;
        this.sectionBreakAfter = sectionBreakAfter;
        this.lineSpacingExact = lineSpacingExact;
        this.snapToGrid = snapToGrid;
        this.floatingFrame = floatingFrame;
    }

    // Each set bit in the mask keeps the source's value instead of the matching argument.
    public static ParagraphProperties copy$default(ParagraphProperties paragraphProperties, String newStyleId, String newAlignment, NumberingReference newNumbering, Integer newLeftIndentTwips, Integer newRightIndentTwips, Integer newStartIndentTwips, Integer newEndIndentTwips, Integer newFirstLineIndentTwips, Integer newHangingIndentTwips, Integer newSpacingBeforeTwips, Integer newSpacingAfterTwips, Boolean newContextualSpacing, Integer newLineSpacingTwips, Double newLineSpacingMultiple, Boolean newKeepNext, Boolean newKeepLines, Boolean newWidowControl, Boolean newPageBreakBefore, RunProperties newParagraphMarkRunProperties, Boolean newLineSpacingExact, int i) {
        // Bit positions match the mask constructor, e.g. bit 0 for styleId, bit 3 for numbering,
        // bits 6 to 13 for the indents and spacings, and bit 27 for paragraphMarkRunProperties. A
        // clear bit takes the argument even when it is null, so callers must set the bit of every
        // handled field they want kept.
        String styleId = (i & 1) != 0 ? paragraphProperties.styleId : newStyleId;
        String alignment = (i & 2) != 0 ? paragraphProperties.alignment : newAlignment;
        // Fields with no argument here, such as rightToLeft, shadingFill, borders, tabStops,
        // sectionBreakAfter and floatingFrame, always come from the source unchanged.
        Boolean rightToLeft = paragraphProperties.rightToLeft;
        NumberingReference numbering = (i & 8) != 0 ? paragraphProperties.numbering : newNumbering;
        String shadingFill = paragraphProperties.shadingFill;
        DocxTableCellBorders borders = paragraphProperties.borders;
        // Example: to change only the left indent, pass the new value with every handled bit set
        // except 64. leftIndentTwips then takes the argument and every other field keeps the
        // source's value.
        Integer leftIndentTwips = (i & 64) != 0 ? paragraphProperties.leftIndentTwips : newLeftIndentTwips;
        Integer rightIndentTwips = (i & 128) != 0 ? paragraphProperties.rightIndentTwips : newRightIndentTwips;
        Integer startIndentTwips = (i & 256) != 0 ? paragraphProperties.startIndentTwips : newStartIndentTwips;
        Integer endIndentTwips = (i & 512) != 0 ? paragraphProperties.endIndentTwips : newEndIndentTwips;
        Integer firstLineIndentTwips = (i & 1024) != 0 ? paragraphProperties.firstLineIndentTwips : newFirstLineIndentTwips;
        Integer hangingIndentTwips = (i & 2048) != 0 ? paragraphProperties.hangingIndentTwips : newHangingIndentTwips;
        Integer spacingBeforeTwips = (i & 4096) != 0 ? paragraphProperties.spacingBeforeTwips : newSpacingBeforeTwips;
        Integer spacingAfterTwips = (i & 8192) != 0 ? paragraphProperties.spacingAfterTwips : newSpacingAfterTwips;
        Boolean contextualSpacing = (i & 16384) != 0 ? paragraphProperties.contextualSpacing : newContextualSpacing;
        // Both auto spacing flags are carried over even when the twips spacing values are
        // replaced, so a copy can pair new twips values with the source's auto flags.
        Boolean spacingBeforeAuto = paragraphProperties.spacingBeforeAuto;
        Boolean spacingAfterAuto = paragraphProperties.spacingAfterAuto;
        Integer lineSpacingTwips = (i & 131072) != 0 ? paragraphProperties.lineSpacingTwips : newLineSpacingTwips;
        Double lineSpacingMultiple = (i & 262144) != 0 ? paragraphProperties.lineSpacingMultiple : newLineSpacingMultiple;
        Boolean keepNext = (i & 524288) != 0 ? paragraphProperties.keepNext : newKeepNext;
        Boolean keepLines = (i & 1048576) != 0 ? paragraphProperties.keepLines : newKeepLines;
        // outlineLevel, suppressAutoHyphens, wordWrap and kinsoku likewise stay as they are in the
        // source.
        Integer outlineLevel = paragraphProperties.outlineLevel;
        Boolean widowControl = (i & 4194304) != 0 ? paragraphProperties.widowControl : newWidowControl;
        Boolean suppressAutoHyphens = paragraphProperties.suppressAutoHyphens;
        Boolean wordWrap = paragraphProperties.wordWrap;
        Boolean kinsoku = paragraphProperties.kinsoku;
        Boolean pageBreakBefore = (i & 67108864) != 0 ? paragraphProperties.pageBreakBefore : newPageBreakBefore;
        // Unlike the mask constructor, a clear bit 27 here does not build a default RunProperties.
        // It takes the argument, which is then checked below.
        RunProperties paragraphMarkRunProperties = (i & 134217728) != 0 ? paragraphProperties.paragraphMarkRunProperties : newParagraphMarkRunProperties;
        List<TabStopDefinition> tabStops = paragraphProperties.tabStops;
        SectionProperties sectionProperties = paragraphProperties.sectionBreakAfter;
        Boolean lineSpacingExact = (i & 1073741824) != 0 ? paragraphProperties.lineSpacingExact : newLineSpacingExact;
        Boolean snapToGrid = paragraphProperties.snapToGrid;
        Boolean floatingFrame = paragraphProperties.floatingFrame;
        // These checks run on the merged values before the new instance is built, and the source
        // object is not modified.
        le.k_2.g(borders, "borders");
        le.k_2.g(paragraphMarkRunProperties, "paragraphMarkRunProperties");
        le.k_2.g(tabStops, "tabStops");
        // Goes through the full constructor, so the same three checks run again there.
        return new ParagraphProperties(styleId, alignment, rightToLeft, numbering, shadingFill, borders, leftIndentTwips, rightIndentTwips, startIndentTwips, endIndentTwips, firstLineIndentTwips, hangingIndentTwips, spacingBeforeTwips, spacingAfterTwips, contextualSpacing, spacingBeforeAuto, spacingAfterAuto, lineSpacingTwips, lineSpacingMultiple, keepNext, keepLines, outlineLevel, widowControl, suppressAutoHyphens, wordWrap, kinsoku, pageBreakBefore, paragraphMarkRunProperties, tabStops, sectionProperties, lineSpacingExact, snapToGrid, floatingFrame);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof matches only this exact type.
        if (!(other instanceof ParagraphProperties)) {
            return false;
        }
        ParagraphProperties paragraphProperties = (ParagraphProperties) other;
        // Compares all 33 fields pairwise through le.k_2.c in constructor order and returns false
        // at the first difference.
        if (!le.k_2.c(this.styleId, paragraphProperties.styleId) || !le.k_2.c(this.alignment, paragraphProperties.alignment) || !le.k_2.c(this.rightToLeft, paragraphProperties.rightToLeft) || !le.k_2.c(this.numbering, paragraphProperties.numbering) || !le.k_2.c(this.shadingFill, paragraphProperties.shadingFill) || !le.k_2.c(this.borders, paragraphProperties.borders) || !le.k_2.c(this.leftIndentTwips, paragraphProperties.leftIndentTwips) || !le.k_2.c(this.rightIndentTwips, paragraphProperties.rightIndentTwips) || !le.k_2.c(this.startIndentTwips, paragraphProperties.startIndentTwips) || !le.k_2.c(this.endIndentTwips, paragraphProperties.endIndentTwips) || !le.k_2.c(this.firstLineIndentTwips, paragraphProperties.firstLineIndentTwips) || !le.k_2.c(this.hangingIndentTwips, paragraphProperties.hangingIndentTwips) || !le.k_2.c(this.spacingBeforeTwips, paragraphProperties.spacingBeforeTwips) || !le.k_2.c(this.spacingAfterTwips, paragraphProperties.spacingAfterTwips) || !le.k_2.c(this.contextualSpacing, paragraphProperties.contextualSpacing) || !le.k_2.c(this.spacingBeforeAuto, paragraphProperties.spacingBeforeAuto) || !le.k_2.c(this.spacingAfterAuto, paragraphProperties.spacingAfterAuto) || !le.k_2.c(this.lineSpacingTwips, paragraphProperties.lineSpacingTwips) || !le.k_2.c(this.lineSpacingMultiple, paragraphProperties.lineSpacingMultiple) || !le.k_2.c(this.keepNext, paragraphProperties.keepNext) || !le.k_2.c(this.keepLines, paragraphProperties.keepLines) || !le.k_2.c(this.outlineLevel, paragraphProperties.outlineLevel) || !le.k_2.c(this.widowControl, paragraphProperties.widowControl) || !le.k_2.c(this.suppressAutoHyphens, paragraphProperties.suppressAutoHyphens) || !le.k_2.c(this.wordWrap, paragraphProperties.wordWrap) || !le.k_2.c(this.kinsoku, paragraphProperties.kinsoku) || !le.k_2.c(this.pageBreakBefore, paragraphProperties.pageBreakBefore) || !le.k_2.c(this.paragraphMarkRunProperties, paragraphProperties.paragraphMarkRunProperties) || !le.k_2.c(this.tabStops, paragraphProperties.tabStops) || !le.k_2.c(this.sectionBreakAfter, paragraphProperties.sectionBreakAfter) || !le.k_2.c(this.lineSpacingExact, paragraphProperties.lineSpacingExact) || !le.k_2.c(this.snapToGrid, paragraphProperties.snapToGrid) || !le.k_2.c(this.floatingFrame, paragraphProperties.floatingFrame)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from styleId's hash, or 0 for null. For each further field, it multiplies the
        // running total by 31 and adds that field's hash, with normal int wraparound. styleId's
        // hash is multiplied by 31 thirty-two times before floatingFrame's hash is added without a
        // multiply.
        int result = (this.styleId == null ? 0 : this.styleId.hashCode()) * 31;
        result = (result + (this.alignment == null ? 0 : this.alignment.hashCode())) * 31;
        result = (result + (this.rightToLeft == null ? 0 : this.rightToLeft.hashCode())) * 31;
        result = (result + (this.numbering == null ? 0 : this.numbering.hashCode())) * 31;
        result = (result + (this.shadingFill == null ? 0 : this.shadingFill.hashCode())) * 31;
        // There is no null check here. borders, and further down paragraphMarkRunProperties and
        // tabStops, throw NullPointerException if they are null.
        result = (result + this.borders.hashCode()) * 31;
        result = (result + (this.leftIndentTwips == null ? 0 : this.leftIndentTwips.hashCode())) * 31;
        result = (result + (this.rightIndentTwips == null ? 0 : this.rightIndentTwips.hashCode())) * 31;
        result = (result + (this.startIndentTwips == null ? 0 : this.startIndentTwips.hashCode())) * 31;
        result = (result + (this.endIndentTwips == null ? 0 : this.endIndentTwips.hashCode())) * 31;
        result = (result + (this.firstLineIndentTwips == null ? 0 : this.firstLineIndentTwips.hashCode())) * 31;
        result = (result + (this.hangingIndentTwips == null ? 0 : this.hangingIndentTwips.hashCode())) * 31;
        result = (result + (this.spacingBeforeTwips == null ? 0 : this.spacingBeforeTwips.hashCode())) * 31;
        result = (result + (this.spacingAfterTwips == null ? 0 : this.spacingAfterTwips.hashCode())) * 31;
        result = (result + (this.contextualSpacing == null ? 0 : this.contextualSpacing.hashCode())) * 31;
        result = (result + (this.spacingBeforeAuto == null ? 0 : this.spacingBeforeAuto.hashCode())) * 31;
        result = (result + (this.spacingAfterAuto == null ? 0 : this.spacingAfterAuto.hashCode())) * 31;
        result = (result + (this.lineSpacingTwips == null ? 0 : this.lineSpacingTwips.hashCode())) * 31;
        result = (result + (this.lineSpacingMultiple == null ? 0 : this.lineSpacingMultiple.hashCode())) * 31;
        result = (result + (this.keepNext == null ? 0 : this.keepNext.hashCode())) * 31;
        result = (result + (this.keepLines == null ? 0 : this.keepLines.hashCode())) * 31;
        result = (result + (this.outlineLevel == null ? 0 : this.outlineLevel.hashCode())) * 31;
        result = (result + (this.widowControl == null ? 0 : this.widowControl.hashCode())) * 31;
        result = (result + (this.suppressAutoHyphens == null ? 0 : this.suppressAutoHyphens.hashCode())) * 31;
        result = (result + (this.wordWrap == null ? 0 : this.wordWrap.hashCode())) * 31;
        result = (result + (this.kinsoku == null ? 0 : this.kinsoku.hashCode())) * 31;
        result = (result + (this.pageBreakBefore == null ? 0 : this.pageBreakBefore.hashCode())) * 31;
        result = (result + this.paragraphMarkRunProperties.hashCode()) * 31;
        result = (result + this.tabStops.hashCode()) * 31;
        result = (result + (this.sectionBreakAfter == null ? 0 : this.sectionBreakAfter.hashCode())) * 31;
        result = (result + (this.lineSpacingExact == null ? 0 : this.lineSpacingExact.hashCode())) * 31;
        result = (result + (this.snapToGrid == null ? 0 : this.snapToGrid.hashCode())) * 31;
        Boolean bool = this.floatingFrame;
        return result + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field in constructor order under the label DocxParagraphProperties. Nested
        // objects print through their own toString.
        return "DocxParagraphProperties(styleId=" + this.styleId + ", alignment=" + this.alignment + ", rightToLeft=" + this.rightToLeft + ", numbering=" + this.numbering + ", shadingFill=" + this.shadingFill + ", borders=" + this.borders + ", leftIndentTwips=" + this.leftIndentTwips + ", rightIndentTwips=" + this.rightIndentTwips + ", startIndentTwips=" + this.startIndentTwips + ", endIndentTwips=" + this.endIndentTwips + ", firstLineIndentTwips=" + this.firstLineIndentTwips + ", hangingIndentTwips=" + this.hangingIndentTwips + ", spacingBeforeTwips=" + this.spacingBeforeTwips + ", spacingAfterTwips=" + this.spacingAfterTwips + ", contextualSpacing=" + this.contextualSpacing + ", spacingBeforeAuto=" + this.spacingBeforeAuto + ", spacingAfterAuto=" + this.spacingAfterAuto + ", lineSpacingTwips=" + this.lineSpacingTwips + ", lineSpacingMultiple=" + this.lineSpacingMultiple + ", keepNext=" + this.keepNext + ", keepLines=" + this.keepLines + ", outlineLevel=" + this.outlineLevel + ", widowControl=" + this.widowControl + ", suppressAutoHyphens=" + this.suppressAutoHyphens + ", wordWrap=" + this.wordWrap + ", kinsoku=" + this.kinsoku + ", pageBreakBefore=" + this.pageBreakBefore + ", paragraphMarkRunProperties=" + this.paragraphMarkRunProperties + ", tabStops=" + this.tabStops + ", sectionBreakAfter=" + this.sectionBreakAfter + ", lineSpacingExact=" + this.lineSpacingExact + ", snapToGrid=" + this.snapToGrid + ", floatingFrame=" + this.floatingFrame + ")";
    }
}
