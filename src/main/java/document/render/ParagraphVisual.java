/*
 * Immutable bundle of 37 paragraph settings: indents and spacing in dp, line height options, tab
 * stops, keep and break flags, line spacing in twips, grid pitch, vertical writing and frame data.
 * Instances come from the full constructor, from a shorter constructor that substitutes defaults
 * by mask bit, or from copy, which picks each maskable field from a source instance or a new
 * argument. equals and hashCode read all 37 fields in declaration order. toString prints each
 * field under a DocxParagraphVisual label.
 */
package document.render;

import app.async.ConcurrentHelpers;
import color.Color2;
import constants.EmptyLists;
import geom.Intrinsics;
import hashing.ListHashing;
import java.util.List;
import shared.reader.HashCombiner;
import style.PaintConfig;

public final class ParagraphVisual {

    /**
     * Nullable. The mask constructor defaults it to null, copy always keeps the source's value,
     * and hashCode uses its int value field rather than its hashCode.
     */
    public final PaintConfig alignment;
    public final float leftIndentDp;
    public final float rightIndentDp;
    public final float firstLineIndentDp;
    public final float spacingBeforeDp;
    public final float spacingAfterDp;
    /**
     * Nullable. hashCode reads its long value through Long.hashCode, and null contributes 0.
     */
    public final androidx.compose.ui.graphics.Color background;
    public final Float lineHeightMultiple;
    public final Float emptyLineHeightDp;
    public final Float lineHeightDp;
    public final boolean useFallbackFontMetrics;
    /**
     * This is the one argument the full constructor passes to the not-null check. The mask
     * constructor substitutes EmptyLists.INSTANCE when bit 2048 is set.
     */
    public final List tabStops;
    public final boolean rightToLeft;
    public final String styleId;
    public final boolean contextualSpacing;
    public final boolean keepNext;
    public final boolean keepLines;
    /**
     * Unlike the other flags, the mask constructor defaults this to true under bit 131072. copy
     * without that bit sets it to false rather than keeping the source.
     */
    public final boolean widowControl;
    public final boolean columnBreakBefore;
    public final boolean pageBreakBefore;
    public final Integer lineSpacingTwips;
    public final boolean lineSpacingExact;
    public final Integer gridLinePitchTwips;
    public final Float minimumNaturalLineHeightDp;
    /**
     * The mask constructor takes no argument for this field: it is true when bit 16777216 is clear
     * and false when that bit is set.
     */
    public final boolean savedPageBreakHint;
    /**
     * This field and the five after it, through verticalLayout, are fixed to null or false by the
     * mask constructor. Only the full constructor and copy can give them other values.
     */
    public final Float objectMaxHeightDp;
    public final boolean verticalWriting;
    public final Float gridCharacterPitchDp;
    public final Float gridDefaultFontSizeDp;
    public final boolean snapToCharacters;
    public final VerticalLayout verticalLayout;
    public final boolean suppressFloatingFlow;
    public final ParagraphFrame frame;
    public final boolean legacyWordLayout;
    public final boolean suppressBeforeAtPageTop;
    /**
     * Always true from the mask constructor, which ignores mask2 bit 8. copy takes the source
     * value only when mask2 bit 8 is set.
     */
    public final boolean markSizesLastLine;
    public final boolean floatingFrame;

    // A set bit in the masks keeps the value of the source paragraph.
    public static ParagraphVisual copy(ParagraphVisual paragraphVisual, float newLeftIndentDp, float newRightIndentDp, float newFirstLineIndentDp, float newSpacingBeforeDp, float newSpacingAfterDp, Float newEmptyLineHeightDp, Float newLineHeightDp, Float newObjectMaxHeightDp, boolean newVerticalWriting, Float newGridCharacterPitchDp, Float newGridDefaultFontSizeDp, boolean newSnapToCharacters, VerticalLayout newVerticalLayout, boolean newSuppressFloatingFlow, boolean newMarkSizesLastLine, int mask, int mask2) {
        // Nineteen fields have no mask bit and always come from the source: alignment, background,
        // lineHeightMultiple, tabStops, rightToLeft, styleId, contextualSpacing, keepLines, both
        // break flags, lineSpacingTwips, lineSpacingExact, gridLinePitchTwips,
        // minimumNaturalLineHeightDp, savedPageBreakHint, frame, legacyWordLayout,
        // suppressBeforeAtPageTop and floatingFrame. The other eighteen are chosen by bits in
        // mask, or in mask2 for markSizesLastLine.
        PaintConfig alignment = paragraphVisual.alignment;
        // Bits 2 through 32 match the mask constructor's bits for the five dp values. For example,
        // mask 18 (16 + 2) keeps the source's left indent and spacing before, and takes
        // newRightIndentDp, newFirstLineIndentDp and newSpacingAfterDp from the arguments.
        float leftIndentDp = (mask & 2) != 0 ? paragraphVisual.leftIndentDp : newLeftIndentDp;
        float rightIndentDp = (mask & 4) != 0 ? paragraphVisual.rightIndentDp : newRightIndentDp;
        float firstLineIndentDp = (mask & 8) != 0 ? paragraphVisual.firstLineIndentDp : newFirstLineIndentDp;
        float spacingBeforeDp = (mask & 16) != 0 ? paragraphVisual.spacingBeforeDp : newSpacingBeforeDp;
        float spacingAfterDp = (mask & 32) != 0 ? paragraphVisual.spacingAfterDp : newSpacingAfterDp;
        androidx.compose.ui.graphics.Color background = paragraphVisual.background;
        Float lineHeightMultiple = paragraphVisual.lineHeightMultiple;
        Float emptyLineHeightDp = (mask & 256) != 0 ? paragraphVisual.emptyLineHeightDp : newEmptyLineHeightDp;
        Float lineHeightDp = (mask & 512) != 0 ? paragraphVisual.lineHeightDp : newLineHeightDp;
        // No argument exists for useFallbackFontMetrics, so a clear bit 1024 yields false, not the
        // source value. keepNext under bit 32768 and widowControl under bit 131072 behave the same
        // way. A caller that wants to keep these three must set their bits.
        boolean useFallbackFontMetrics = (mask & 1024) != 0 ? paragraphVisual.useFallbackFontMetrics : false;
        List tabStops = paragraphVisual.tabStops;
        boolean rightToLeft = paragraphVisual.rightToLeft;
        String styleId = paragraphVisual.styleId;
        boolean contextualSpacing = paragraphVisual.contextualSpacing;
        boolean keepNext = (32768 & mask) != 0 ? paragraphVisual.keepNext : false;
        boolean keepLines = paragraphVisual.keepLines;
        boolean widowControl = (131072 & mask) != 0 ? paragraphVisual.widowControl : false;
        boolean columnBreakBefore = paragraphVisual.columnBreakBefore;
        boolean pageBreakBefore = paragraphVisual.pageBreakBefore;
        Integer lineSpacingTwips = paragraphVisual.lineSpacingTwips;
        boolean lineSpacingExact = paragraphVisual.lineSpacingExact;
        Integer gridLinePitchTwips = paragraphVisual.gridLinePitchTwips;
        Float minimumNaturalLineHeightDp = paragraphVisual.minimumNaturalLineHeightDp;
        boolean savedPageBreakHint = paragraphVisual.savedPageBreakHint;
        // Bits 25 to 30 (33554432 up to 1073741824) choose between source and argument for
        // objectMaxHeightDp, verticalWriting, gridCharacterPitchDp, gridDefaultFontSizeDp,
        // snapToCharacters and verticalLayout. These are the fields the mask constructor never
        // takes from arguments.
        Float objectMaxHeightDp = (33554432 & mask) != 0 ? paragraphVisual.objectMaxHeightDp : newObjectMaxHeightDp;
        boolean verticalWriting = (mask & 67108864) != 0 ? paragraphVisual.verticalWriting : newVerticalWriting;
        Float gridCharacterPitchDp = (mask & 134217728) != 0 ? paragraphVisual.gridCharacterPitchDp : newGridCharacterPitchDp;
        Float gridDefaultFontSizeDp = (mask & 268435456) != 0 ? paragraphVisual.gridDefaultFontSizeDp : newGridDefaultFontSizeDp;
        boolean snapToCharacters = (mask & 536870912) != 0 ? paragraphVisual.snapToCharacters : newSnapToCharacters;
        VerticalLayout verticalLayout = (mask & 1073741824) != 0 ? paragraphVisual.verticalLayout : newVerticalLayout;
        // Integer.MIN_VALUE is bit 31, the sign bit, so mask is negative whenever
        // suppressFloatingFlow is to be kept from the source.
        boolean suppressFloatingFlow = (mask & Integer.MIN_VALUE) != 0 ? paragraphVisual.suppressFloatingFlow : newSuppressFloatingFlow;
        ParagraphFrame frame = paragraphVisual.frame;
        boolean legacyWordLayout = paragraphVisual.legacyWordLayout;
        boolean suppressBeforeAtPageTop = paragraphVisual.suppressBeforeAtPageTop;
        // This is the only use of mask2 in copy, so its other bits have no effect here.
        boolean markSizesLastLine = (mask2 & 8) != 0 ? paragraphVisual.markSizesLastLine : newMarkSizesLastLine;
        boolean floatingFrame = paragraphVisual.floatingFrame;
        paragraphVisual.getClass();
        Intrinsics.checkNotNullParameter(tabStops, "tabStops");
        return new ParagraphVisual(alignment, leftIndentDp, rightIndentDp, firstLineIndentDp, spacingBeforeDp, spacingAfterDp, background, lineHeightMultiple, emptyLineHeightDp, lineHeightDp, useFallbackFontMetrics, tabStops, rightToLeft, styleId, contextualSpacing, keepNext, keepLines, widowControl, columnBreakBefore, pageBreakBefore, lineSpacingTwips, lineSpacingExact, gridLinePitchTwips, minimumNaturalLineHeightDp, savedPageBreakHint, objectMaxHeightDp, verticalWriting, gridCharacterPitchDp, gridDefaultFontSizeDp, snapToCharacters, verticalLayout, suppressFloatingFlow, frame, legacyWordLayout, suppressBeforeAtPageTop, markSizesLastLine, floatingFrame);
    }

    public final boolean getColumnBreakBefore() {
        return this.columnBreakBefore;
    }

    public final Float getLineHeightDp() {
        return this.lineHeightDp;
    }

    public final boolean getMarkSizesLastLine() {
        return this.markSizesLastLine;
    }

    public final boolean getSnapToCharacters() {
        return this.snapToCharacters;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphVisual)) {
            return false;
        }
        ParagraphVisual paragraphVisual = (ParagraphVisual) obj;
        if (!Intrinsics.areEqual(this.alignment, paragraphVisual.alignment)) {
            return false;
        }
        // Float.compare differs from ==. Two NaN indents count as equal, while 0.0f and -0.0f
        // count as different. The same rule holds for every primitive float field below.
        if (Float.compare(this.leftIndentDp, paragraphVisual.leftIndentDp) != 0) {
            return false;
        }
        if (Float.compare(this.rightIndentDp, paragraphVisual.rightIndentDp) != 0) {
            return false;
        }
        if (Float.compare(this.firstLineIndentDp, paragraphVisual.firstLineIndentDp) != 0) {
            return false;
        }
        if (Float.compare(this.spacingBeforeDp, paragraphVisual.spacingBeforeDp) != 0) {
            return false;
        }
        if (Float.compare(this.spacingAfterDp, paragraphVisual.spacingAfterDp) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, paragraphVisual.background)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineHeightMultiple, paragraphVisual.lineHeightMultiple)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyLineHeightDp, paragraphVisual.emptyLineHeightDp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineHeightDp, paragraphVisual.lineHeightDp)) {
            return false;
        }
        if (this.useFallbackFontMetrics != paragraphVisual.useFallbackFontMetrics) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabStops, paragraphVisual.tabStops)) {
            return false;
        }
        if (this.rightToLeft != paragraphVisual.rightToLeft) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styleId, paragraphVisual.styleId)) {
            return false;
        }
        if (this.contextualSpacing != paragraphVisual.contextualSpacing) {
            return false;
        }
        if (this.keepNext != paragraphVisual.keepNext) {
            return false;
        }
        if (this.keepLines != paragraphVisual.keepLines) {
            return false;
        }
        if (this.widowControl != paragraphVisual.widowControl) {
            return false;
        }
        if (this.columnBreakBefore != paragraphVisual.columnBreakBefore) {
            return false;
        }
        if (this.pageBreakBefore != paragraphVisual.pageBreakBefore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineSpacingTwips, paragraphVisual.lineSpacingTwips)) {
            return false;
        }
        if (this.lineSpacingExact != paragraphVisual.lineSpacingExact) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gridLinePitchTwips, paragraphVisual.gridLinePitchTwips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumNaturalLineHeightDp, paragraphVisual.minimumNaturalLineHeightDp)) {
            return false;
        }
        if (this.savedPageBreakHint != paragraphVisual.savedPageBreakHint) {
            return false;
        }
        if (!Intrinsics.areEqual(this.objectMaxHeightDp, paragraphVisual.objectMaxHeightDp)) {
            return false;
        }
        if (this.verticalWriting != paragraphVisual.verticalWriting) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gridCharacterPitchDp, paragraphVisual.gridCharacterPitchDp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gridDefaultFontSizeDp, paragraphVisual.gridDefaultFontSizeDp)) {
            return false;
        }
        if (this.snapToCharacters != paragraphVisual.snapToCharacters) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verticalLayout, paragraphVisual.verticalLayout)) {
            return false;
        }
        if (this.suppressFloatingFlow != paragraphVisual.suppressFloatingFlow) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frame, paragraphVisual.frame)) {
            return false;
        }
        if (this.legacyWordLayout != paragraphVisual.legacyWordLayout) {
            return false;
        }
        if (this.suppressBeforeAtPageTop != paragraphVisual.suppressBeforeAtPageTop) {
            return false;
        }
        if (this.markSizesLastLine != paragraphVisual.markSizesLastLine) {
            return false;
        }
        return this.floatingFrame == paragraphVisual.floatingFrame;
    }

    public final float getSpacingAfterDp() {
        return this.spacingAfterDp;
    }

    public final float getSpacingBeforeDp() {
        return this.spacingBeforeDp;
    }

    public final String getStyleId() {
        return this.styleId;
    }

    /**
     * Reads the same 37 fields as equals, in the same order, using a multiplier of 31 at each
     * step. Every nullable field contributes 0 when it is null.
     */
    public final int hashCode() {
        PaintConfig alignment = this.alignment;
        // alignment hashes by its int value field. For example, a value of 3 seeds result with 3 *
        // 31 = 93, and a null alignment seeds it with 0.
        int result = (alignment == null ? 0 : Integer.hashCode(alignment.value)) * 31;
        result = HashCombiner.mixFloat(this.leftIndentDp, result, 31);
        result = HashCombiner.mixFloat(this.rightIndentDp, result, 31);
        result = HashCombiner.mixFloat(this.firstLineIndentDp, result, 31);
        result = HashCombiner.mixFloat(this.spacingBeforeDp, result, 31);
        result = HashCombiner.mixFloat(this.spacingAfterDp, result, 31);
        androidx.compose.ui.graphics.Color background = this.background;
        // The field's hash is added to result, and the sum is then multiplied by 31 before the
        // next field is folded in.
        result = (result + (background == null ? 0 : Long.hashCode(background.value))) * 31;
        Float lineHeightMultiple = this.lineHeightMultiple;
        result = (result + (lineHeightMultiple == null ? 0 : lineHeightMultiple.hashCode())) * 31;
        Float emptyLineHeightDp = this.emptyLineHeightDp;
        result = (result + (emptyLineHeightDp == null ? 0 : emptyLineHeightDp.hashCode())) * 31;
        Float lineHeightDp = this.lineHeightDp;
        // The nested calls evaluate innermost first: lineHeightDp is added and multiplied, then
        // useFallbackFontMetrics, tabStops and rightToLeft are folded in that order.
        result = HashCombiner.mixBoolean(ListHashing.mixList(HashCombiner.mixBoolean((result + (lineHeightDp == null ? 0 : lineHeightDp.hashCode())) * 31, 31, this.useFallbackFontMetrics), 31, this.tabStops), 31, this.rightToLeft);
        String styleId = this.styleId;
        // styleId is added first, then the six flags from contextualSpacing to pageBreakBefore are
        // folded innermost first, which matches their declaration order.
        result = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean((result + (styleId == null ? 0 : styleId.hashCode())) * 31, 31, this.contextualSpacing), 31, this.keepNext), 31, this.keepLines), 31, this.widowControl), 31, this.columnBreakBefore), 31, this.pageBreakBefore);
        Integer lineSpacingTwips = this.lineSpacingTwips;
        result = HashCombiner.mixBoolean((result + (lineSpacingTwips == null ? 0 : lineSpacingTwips.hashCode())) * 31, 31, this.lineSpacingExact);
        Integer gridLinePitchTwips = this.gridLinePitchTwips;
        result = (result + (gridLinePitchTwips == null ? 0 : gridLinePitchTwips.hashCode())) * 31;
        Float minimumNaturalLineHeightDp = this.minimumNaturalLineHeightDp;
        result = HashCombiner.mixBoolean((result + (minimumNaturalLineHeightDp == null ? 0 : minimumNaturalLineHeightDp.hashCode())) * 31, 31, this.savedPageBreakHint);
        Float objectMaxHeightDp = this.objectMaxHeightDp;
        result = HashCombiner.mixBoolean((result + (objectMaxHeightDp == null ? 0 : objectMaxHeightDp.hashCode())) * 31, 31, this.verticalWriting);
        Float gridCharacterPitchDp = this.gridCharacterPitchDp;
        result = (result + (gridCharacterPitchDp == null ? 0 : gridCharacterPitchDp.hashCode())) * 31;
        Float gridDefaultFontSizeDp = this.gridDefaultFontSizeDp;
        result = HashCombiner.mixBoolean((result + (gridDefaultFontSizeDp == null ? 0 : gridDefaultFontSizeDp.hashCode())) * 31, 31, this.snapToCharacters);
        VerticalLayout verticalLayout = this.verticalLayout;
        result = HashCombiner.mixBoolean((result + (verticalLayout == null ? 0 : verticalLayout.hashCode())) * 31, 31, this.suppressFloatingFlow);
        ParagraphFrame paragraphFrame = this.frame;
        result = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean((result + (paragraphFrame == null ? 0 : paragraphFrame.hashCode())) * 31, 31, this.legacyWordLayout), 31, this.suppressBeforeAtPageTop), 31, this.markSizesLastLine);
        // floatingFrame is added last with no multiply after it.
        return Boolean.hashCode(this.floatingFrame) + result;
    }

    public final boolean getSuppressBeforeAtPageTop() {
        return this.suppressBeforeAtPageTop;
    }

    public final List getTabStops() {
        return this.tabStops;
    }

    public final boolean getUseFallbackFontMetrics() {
        return this.useFallbackFontMetrics;
    }

    public final VerticalLayout getVerticalLayout() {
        return this.verticalLayout;
    }

    public final String toString() {
        // The label is DocxParagraphVisual rather than the class name. The final helper call
        // receives the closing parenthesis, the builder and floatingFrame, and its result is
        // returned.
        StringBuilder sb = new StringBuilder("DocxParagraphVisual(alignment=");
        sb.append(this.alignment);
        sb.append(", leftIndentDp=");
        sb.append(this.leftIndentDp);
        sb.append(", rightIndentDp=");
        sb.append(this.rightIndentDp);
        sb.append(", firstLineIndentDp=");
        sb.append(this.firstLineIndentDp);
        sb.append(", spacingBeforeDp=");
        sb.append(this.spacingBeforeDp);
        sb.append(", spacingAfterDp=");
        sb.append(this.spacingAfterDp);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", lineHeightMultiple=");
        sb.append(this.lineHeightMultiple);
        sb.append(", emptyLineHeightDp=");
        sb.append(this.emptyLineHeightDp);
        sb.append(", lineHeightDp=");
        sb.append(this.lineHeightDp);
        sb.append(", useFallbackFontMetrics=");
        sb.append(this.useFallbackFontMetrics);
        sb.append(", tabStops=");
        sb.append(this.tabStops);
        sb.append(", rightToLeft=");
        sb.append(this.rightToLeft);
        sb.append(", styleId=");
        sb.append(this.styleId);
        sb.append(", contextualSpacing=");
        sb.append(this.contextualSpacing);
        sb.append(", keepNext=");
        sb.append(this.keepNext);
        sb.append(", keepLines=");
        sb.append(this.keepLines);
        sb.append(", widowControl=");
        sb.append(this.widowControl);
        sb.append(", columnBreakBefore=");
        sb.append(this.columnBreakBefore);
        sb.append(", pageBreakBefore=");
        sb.append(this.pageBreakBefore);
        sb.append(", lineSpacingTwips=");
        sb.append(this.lineSpacingTwips);
        sb.append(", lineSpacingExact=");
        sb.append(this.lineSpacingExact);
        sb.append(", gridLinePitchTwips=");
        sb.append(this.gridLinePitchTwips);
        sb.append(", minimumNaturalLineHeightDp=");
        sb.append(this.minimumNaturalLineHeightDp);
        sb.append(", savedPageBreakHint=");
        sb.append(this.savedPageBreakHint);
        sb.append(", objectMaxHeightDp=");
        sb.append(this.objectMaxHeightDp);
        sb.append(", verticalWriting=");
        sb.append(this.verticalWriting);
        sb.append(", gridCharacterPitchDp=");
        sb.append(this.gridCharacterPitchDp);
        sb.append(", gridDefaultFontSizeDp=");
        sb.append(this.gridDefaultFontSizeDp);
        sb.append(", snapToCharacters=");
        sb.append(this.snapToCharacters);
        sb.append(", verticalLayout=");
        sb.append(this.verticalLayout);
        sb.append(", suppressFloatingFlow=");
        sb.append(this.suppressFloatingFlow);
        sb.append(", frame=");
        sb.append(this.frame);
        sb.append(", legacyWordLayout=");
        sb.append(this.legacyWordLayout);
        sb.append(", suppressBeforeAtPageTop=");
        sb.append(this.suppressBeforeAtPageTop);
        sb.append(", markSizesLastLine=");
        sb.append(this.markSizesLastLine);
        sb.append(", floatingFrame=");
        return ConcurrentHelpers.finishWithBoolean(")", sb, this.floatingFrame);
    }

    // A set bit in the masks selects the default value of that argument.
    public ParagraphVisual(PaintConfig alignment, float leftIndentDp, float rightIndentDp, float firstLineIndentDp, float spacingBeforeDp, float spacingAfterDp, androidx.compose.ui.graphics.Color background, Float lineHeightMultiple, Float emptyLineHeightDp, Float lineHeightDp, boolean useFallbackFontMetrics, List tabStops, boolean rightToLeft, String styleId, boolean contextualSpacing, boolean keepNext, boolean keepLines, boolean widowControl, boolean columnBreakBefore, boolean pageBreakBefore, Integer lineSpacingTwips, boolean lineSpacingExact, Integer gridLinePitchTwips, Float minimumNaturalLineHeightDp, boolean suppressFloatingFlow, ParagraphFrame frame, boolean legacyWordLayout, boolean suppressBeforeAtPageTop, boolean floatingFrame, int mask, int mask2) {
        // Defaults are null for objects, 0.0f for the dp values, false for flags and
        // EmptyLists.INSTANCE for tabStops, except that widowControl defaults to true.
        // savedPageBreakHint is taken from bit 16777216 alone. objectMaxHeightDp through
        // verticalLayout are fixed to null or false. markSizesLastLine is always true. mask2 bits
        // 1, 2, 4 and 16 cover frame, legacyWordLayout, suppressBeforeAtPageTop and floatingFrame.
        // For example, mask 131072 with widowControl false still stores true.
        this((mask & 1) != 0 ? null : alignment, (mask & 2) != 0 ? 0.0f : leftIndentDp, (mask & 4) != 0 ? 0.0f : rightIndentDp, (mask & 8) != 0 ? 0.0f : firstLineIndentDp, (mask & 16) != 0 ? 0.0f : spacingBeforeDp, (mask & 32) != 0 ? 0.0f : spacingAfterDp, (mask & 64) != 0 ? null : background, (mask & 128) != 0 ? null : lineHeightMultiple, (mask & 256) != 0 ? null : emptyLineHeightDp, (mask & 512) != 0 ? null : lineHeightDp, (mask & 1024) != 0 ? false : useFallbackFontMetrics, (mask & 2048) != 0 ? EmptyLists.INSTANCE : tabStops, (4096 & mask) != 0 ? false : rightToLeft, (8192 & mask) != 0 ? null : styleId, (16384 & mask) != 0 ? false : contextualSpacing, (32768 & mask) != 0 ? false : keepNext, (65536 & mask) != 0 ? false : keepLines, (131072 & mask) != 0 ? true : widowControl, (262144 & mask) != 0 ? false : columnBreakBefore, (524288 & mask) != 0 ? false : pageBreakBefore, (1048576 & mask) != 0 ? null : lineSpacingTwips, (2097152 & mask) != 0 ? false : lineSpacingExact, (4194304 & mask) != 0 ? null : gridLinePitchTwips, (8388608 & mask) != 0 ? null : minimumNaturalLineHeightDp, (16777216 & mask) == 0, null, false, null, null, false, null, (mask & Integer.MIN_VALUE) != 0 ? false : suppressFloatingFlow, (mask2 & 1) != 0 ? null : frame, (mask2 & 2) != 0 ? false : legacyWordLayout, (mask2 & 4) != 0 ? false : suppressBeforeAtPageTop, true, (mask2 & 16) != 0 ? false : floatingFrame);
    }

    /**
     * Stores every argument as given. Only tabStops goes through the not-null check, so nullable
     * fields such as alignment, styleId and frame may stay null.
     */
    public ParagraphVisual(PaintConfig alignment, float leftIndentDp, float rightIndentDp, float firstLineIndentDp, float spacingBeforeDp, float spacingAfterDp, androidx.compose.ui.graphics.Color background, Float lineHeightMultiple, Float emptyLineHeightDp, Float lineHeightDp, boolean useFallbackFontMetrics, List tabStops, boolean rightToLeft, String styleId, boolean contextualSpacing, boolean keepNext, boolean keepLines, boolean widowControl, boolean columnBreakBefore, boolean pageBreakBefore, Integer lineSpacingTwips, boolean lineSpacingExact, Integer gridLinePitchTwips, Float minimumNaturalLineHeightDp, boolean savedPageBreakHint, Float objectMaxHeightDp, boolean verticalWriting, Float gridCharacterPitchDp, Float gridDefaultFontSizeDp, boolean snapToCharacters, VerticalLayout verticalLayout, boolean suppressFloatingFlow, ParagraphFrame frame, boolean legacyWordLayout, boolean suppressBeforeAtPageTop, boolean markSizesLastLine, boolean floatingFrame) {
        Intrinsics.checkNotNullParameter(tabStops, "tabStops");
        this.alignment = alignment;
        this.leftIndentDp = leftIndentDp;
        this.rightIndentDp = rightIndentDp;
        this.firstLineIndentDp = firstLineIndentDp;
        this.spacingBeforeDp = spacingBeforeDp;
        this.spacingAfterDp = spacingAfterDp;
        this.background = background;
        this.lineHeightMultiple = lineHeightMultiple;
        this.emptyLineHeightDp = emptyLineHeightDp;
        this.lineHeightDp = lineHeightDp;
        this.useFallbackFontMetrics = useFallbackFontMetrics;
        this.tabStops = tabStops;
        this.rightToLeft = rightToLeft;
        this.styleId = styleId;
        this.contextualSpacing = contextualSpacing;
        this.keepNext = keepNext;
        this.keepLines = keepLines;
        this.widowControl = widowControl;
        this.columnBreakBefore = columnBreakBefore;
        this.pageBreakBefore = pageBreakBefore;
        this.lineSpacingTwips = lineSpacingTwips;
        this.lineSpacingExact = lineSpacingExact;
        this.gridLinePitchTwips = gridLinePitchTwips;
        this.minimumNaturalLineHeightDp = minimumNaturalLineHeightDp;
        this.savedPageBreakHint = savedPageBreakHint;
        this.objectMaxHeightDp = objectMaxHeightDp;
        this.verticalWriting = verticalWriting;
        this.gridCharacterPitchDp = gridCharacterPitchDp;
        this.gridDefaultFontSizeDp = gridDefaultFontSizeDp;
        this.snapToCharacters = snapToCharacters;
        this.verticalLayout = verticalLayout;
        this.suppressFloatingFlow = suppressFloatingFlow;
        this.frame = frame;
        this.legacyWordLayout = legacyWordLayout;
        this.suppressBeforeAtPageTop = suppressBeforeAtPageTop;
        this.markSizesLastLine = markSizesLastLine;
        this.floatingFrame = floatingFrame;
    }
}
