/*
 * Holds the resolved formatting of one DOCX paragraph as an immutable value. It covers indents and
 * spacing in dp, optional line-height and grid settings, tab stops, pagination flags and an
 * optional frame. Instances come from a constructor that takes every value, or from a defaulting
 * constructor driven by two bit masks. New instances are also derived through the static copy,
 * which keeps or replaces a chosen subset of fields. equals and hashCode both cover all
 * thirty-five fields in the same order, so instances with identical settings compare equal and
 * hash alike.
 */
package app.docx;

import app.kotlin.collections.EmptyList;
import database.ValueHelpers;
import app.opener.StringHelper;
import graphics.Color3;
import hashing.HashMix;
import app.layout.LayoutMath;
import app.ripple.StringUtils;
import style.SizingMode;
import app.util.Intrinsics;

import java.util.List;

public final class DocxParagraphVisual {
    /**
     * Nullable. The defaulting constructor sets it to null when mask bit 1 is set, and hashCode
     * then contributes 0 for it.
     */
    public final SizingMode alignment;
    /**
     * Indents and spacing are plain dp floats. The defaulting constructor sets each one to 0 when
     * its bit is set.
     */
    public final float leftIndentDp;
    public final float rightIndentDp;
    public final float firstLineIndentDp;
    public final float spacingBeforeDp;
    public final float spacingAfterDp;
    /**
     * Optional paragraph shading. When present, hashCode folds in its raw packed color value.
     */
    public final androidx.compose.ui.graphics.Color background;
    /**
     * The three line-height Floats are independent and nullable. A null value is a state distinct
     * from any number, and equals compares these fields with null-aware equality.
     */
    public final Float lineHeightMultiple;
    public final Float emptyLineHeightDp;
    public final Float lineHeightDp;
    public final boolean useFallbackFontMetrics;
    /**
     * Never null. Both constructors pass it through Intrinsics.checkNotNullParameter, the
     * defaulting one substitutes an empty list, and copy always carries it over from the source.
     */
    public final List tabStops;
    public final boolean rightToLeft;
    public final String styleId;
    public final boolean contextualSpacing;
    public final boolean keepNext;
    public final boolean keepLines;
    /**
     * Of the flags the defaulting constructor can default, this is the only one that becomes true
     * when its mask bit is set.
     */
    public final boolean widowControl;
    public final boolean columnBreakBefore;
    public final boolean pageBreakBefore;
    /**
     * Line spacing and grid line pitch stay in twips as Integers, while the other measures are in
     * dp.
     */
    public final Integer lineSpacingTwips;
    public final boolean lineSpacingExact;
    public final Integer gridLinePitchTwips;
    public final Float minimumNaturalLineHeightDp;
    /**
     * Not a parameter of the defaulting constructor. There it comes out true when mask bit
     * 16777216 is clear and false when it is set.
     */
    public final boolean savedPageBreakHint;
    /**
     * The defaulting constructor has no slot for this field, the four after it or verticalLayout,
     * and always sets them to null or false. Only the primary constructor or copy can give them
     * other values.
     */
    public final Float objectMaxHeightDp;
    public final boolean verticalWriting;
    public final Float gridCharacterPitchDp;
    public final Float gridDefaultFontSizeDp;
    public final boolean snapToCharacters;
    public final VerticalLayout verticalLayout;
    /**
     * Controlled by the sign bit of mask (Integer.MIN_VALUE), both in the defaulting constructor
     * and in copy.
     */
    public final boolean suppressFloatingFlow;
    /**
     * In the defaulting constructor, frame and the two flags after it are controlled by mask2 bits
     * 1, 2 and 4.
     */
    public final ParagraphFrame frame;
    public final boolean legacyWordLayout;
    public final boolean suppressBeforeAtPageTop;

    /**
     * Stores every value as given. Only tabStops is checked for null, so any other reference field
     * may arrive as null.
     */
    public DocxParagraphVisual(SizingMode alignment, float leftIndentDp, float rightIndentDp, float firstLineIndentDp, float spacingBeforeDp, float spacingAfterDp, androidx.compose.ui.graphics.Color background, Float lineHeightMultiple, Float emptyLineHeightDp, Float lineHeightDp, boolean useFallbackFontMetrics, List tabStops, boolean rightToLeft, String styleId, boolean contextualSpacing, boolean keepNext, boolean keepLines, boolean widowControl, boolean columnBreakBefore, boolean pageBreakBefore, Integer lineSpacingTwips, boolean lineSpacingExact, Integer gridLinePitchTwips, Float minimumNaturalLineHeightDp, boolean savedPageBreakHint, Float objectMaxHeightDp, boolean verticalWriting, Float gridCharacterPitchDp, Float gridDefaultFontSizeDp, boolean snapToCharacters, VerticalLayout verticalLayout, boolean suppressFloatingFlow, ParagraphFrame frame, boolean legacyWordLayout, boolean suppressBeforeAtPageTop) {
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
    }

    // Set bits in mask and mask2 select the default value for the matching parameter.
    public DocxParagraphVisual(SizingMode alignment, float leftIndentDp, float rightIndentDp, float firstLineIndentDp, float spacingBeforeDp, float spacingAfterDp, androidx.compose.ui.graphics.Color background, Float lineHeightMultiple, Float emptyLineHeightDp, Float lineHeightDp, boolean useFallbackFontMetrics, List tabStops, boolean rightToLeft, String styleId, boolean contextualSpacing, boolean keepNext, boolean keepLines, boolean widowControl, boolean columnBreakBefore, boolean pageBreakBefore, Integer lineSpacingTwips, boolean lineSpacingExact, Integer gridLinePitchTwips, Float minimumNaturalLineHeightDp, boolean suppressFloatingFlow, ParagraphFrame frame, boolean legacyWordLayout, boolean suppressBeforeAtPageTop, int mask, int mask2) {
        // For example, mask = 2 | 2048 with mask2 = 0 gives leftIndentDp 0.0f and an empty
        // tab-stop list, and every other mask-controlled value comes from its argument. Bits 25
        // through 30 of mask are not read here.
        this((mask & 1) != 0 ? null : alignment, (mask & 2) != 0 ? 0.0f : leftIndentDp, (mask & 4) != 0 ? 0.0f : rightIndentDp, (mask & 8) != 0 ? 0.0f : firstLineIndentDp, (mask & 16) != 0 ? 0.0f : spacingBeforeDp, (mask & 32) != 0 ? 0.0f : spacingAfterDp, (mask & 64) != 0 ? null : background, (mask & 128) != 0 ? null : lineHeightMultiple, (mask & 256) != 0 ? null : emptyLineHeightDp, (mask & 512) != 0 ? null : lineHeightDp, (mask & 1024) != 0 ? false : useFallbackFontMetrics, (mask & 2048) != 0 ? EmptyList.INSTANCE : tabStops, (mask & 4096) != 0 ? false : rightToLeft, (mask & 8192) != 0 ? null : styleId, (mask & 16384) != 0 ? false : contextualSpacing, (mask & 32768) != 0 ? false : keepNext, (mask & 65536) != 0 ? false : keepLines, (mask & 131072) != 0 ? true : widowControl, (mask & 262144) != 0 ? false : columnBreakBefore, (mask & 524288) != 0 ? false : pageBreakBefore, (mask & 1048576) != 0 ? null : lineSpacingTwips, (mask & 2097152) != 0 ? false : lineSpacingExact, (mask & 4194304) != 0 ? null : gridLinePitchTwips, (mask & 8388608) != 0 ? null : minimumNaturalLineHeightDp, (mask & 16777216) == 0, null, false, null, null, false, null, (mask & Integer.MIN_VALUE) != 0 ? false : suppressFloatingFlow, (mask2 & 1) != 0 ? null : frame, (mask2 & 2) != 0 ? false : legacyWordLayout, (mask2 & 4) != 0 ? false : suppressBeforeAtPageTop);
    }

    /**
     * Here a set mask bit keeps the source's value and a clear bit takes the argument, the
     * opposite sense from the defaulting constructor. Fields without a bit, such as alignment,
     * background, styleId and frame, are always copied. For example, mask = ~16 keeps everything
     * except spacingBeforeDp, which takes the argument.
     */
    public static DocxParagraphVisual copy(DocxParagraphVisual docxParagraphVisual, float leftIndentDp, float rightIndentDp, float firstLineIndentDp, float spacingBeforeDp, float spacingAfterDp, Float emptyLineHeightDp, Float lineHeightDp, Float objectMaxHeightDp, boolean verticalWriting, Float gridCharacterPitchDp, Float gridDefaultFontSizeDp, boolean snapToCharacters, VerticalLayout verticalLayout, boolean suppressFloatingFlow, int mask) {
        SizingMode newAlignment = docxParagraphVisual.alignment;
        float newLeftIndentDp = (mask & 2) != 0 ? docxParagraphVisual.leftIndentDp : leftIndentDp;
        float newRightIndentDp = (mask & 4) != 0 ? docxParagraphVisual.rightIndentDp : rightIndentDp;
        float newFirstLineIndentDp = (mask & 8) != 0 ? docxParagraphVisual.firstLineIndentDp : firstLineIndentDp;
        float newSpacingBeforeDp = (mask & 16) != 0 ? docxParagraphVisual.spacingBeforeDp : spacingBeforeDp;
        float newSpacingAfterDp = (mask & 32) != 0 ? docxParagraphVisual.spacingAfterDp : spacingAfterDp;
        androidx.compose.ui.graphics.Color newBackground = docxParagraphVisual.background;
        Float newLineHeightMultiple = docxParagraphVisual.lineHeightMultiple;
        Float newEmptyLineHeightDp = (mask & 256) != 0 ? docxParagraphVisual.emptyLineHeightDp : emptyLineHeightDp;
        Float newLineHeightDp = (mask & 512) != 0 ? docxParagraphVisual.lineHeightDp : lineHeightDp;
        // useFallbackFontMetrics, keepNext (bit 32768) and widowControl (bit 131072) have no
        // matching argument. When their bit is clear they become false rather than keeping the
        // source's value.
        boolean newUseFallbackFontMetrics = (mask & 1024) != 0 ? docxParagraphVisual.useFallbackFontMetrics : false;
        List newTabStops = docxParagraphVisual.tabStops;
        boolean newRightToLeft = docxParagraphVisual.rightToLeft;
        String newStyleId = docxParagraphVisual.styleId;
        boolean newContextualSpacing = docxParagraphVisual.contextualSpacing;
        boolean newKeepNext = (mask & 32768) != 0 ? docxParagraphVisual.keepNext : false;
        boolean newKeepLines = docxParagraphVisual.keepLines;
        boolean newWidowControl = (mask & 131072) != 0 ? docxParagraphVisual.widowControl : false;
        boolean newColumnBreakBefore = docxParagraphVisual.columnBreakBefore;
        boolean newPageBreakBefore = docxParagraphVisual.pageBreakBefore;
        Integer newLineSpacingTwips = docxParagraphVisual.lineSpacingTwips;
        boolean newLineSpacingExact = docxParagraphVisual.lineSpacingExact;
        Integer newGridLinePitchTwips = docxParagraphVisual.gridLinePitchTwips;
        Float newMinimumNaturalLineHeightDp = docxParagraphVisual.minimumNaturalLineHeightDp;
        boolean newSavedPageBreakHint = docxParagraphVisual.savedPageBreakHint;
        // Bits 25 through 30 select objectMaxHeightDp and the grid and vertical-writing fields,
        // the same bit positions the defaulting constructor leaves unread.
        Float newObjectMaxHeightDp = (mask & 33554432) != 0 ? docxParagraphVisual.objectMaxHeightDp : objectMaxHeightDp;
        boolean newVerticalWriting = (mask & 67108864) != 0 ? docxParagraphVisual.verticalWriting : verticalWriting;
        Float newGridCharacterPitchDp = (mask & 134217728) != 0 ? docxParagraphVisual.gridCharacterPitchDp : gridCharacterPitchDp;
        Float newGridDefaultFontSizeDp = (mask & 268435456) != 0 ? docxParagraphVisual.gridDefaultFontSizeDp : gridDefaultFontSizeDp;
        boolean newSnapToCharacters = (mask & 536870912) != 0 ? docxParagraphVisual.snapToCharacters : snapToCharacters;
        VerticalLayout newVerticalLayout = (mask & 1073741824) != 0 ? docxParagraphVisual.verticalLayout : verticalLayout;
        boolean newSuppressFloatingFlow = (mask & Integer.MIN_VALUE) != 0 ? docxParagraphVisual.suppressFloatingFlow : suppressFloatingFlow;
        ParagraphFrame newFrame = docxParagraphVisual.frame;
        boolean newLegacyWordLayout = docxParagraphVisual.legacyWordLayout;
        boolean newSuppressBeforeAtPageTop = docxParagraphVisual.suppressBeforeAtPageTop;
        // Checks the carried tab stops before the primary constructor, which checks them again.
        Intrinsics.checkNotNullParameter(newTabStops, "tabStops");
        return new DocxParagraphVisual(newAlignment, newLeftIndentDp, newRightIndentDp, newFirstLineIndentDp, newSpacingBeforeDp, newSpacingAfterDp, newBackground, newLineHeightMultiple, newEmptyLineHeightDp, newLineHeightDp, newUseFallbackFontMetrics, newTabStops, newRightToLeft, newStyleId, newContextualSpacing, newKeepNext, newKeepLines, newWidowControl, newColumnBreakBefore, newPageBreakBefore, newLineSpacingTwips, newLineSpacingExact, newGridLinePitchTwips, newMinimumNaturalLineHeightDp, newSavedPageBreakHint, newObjectMaxHeightDp, newVerticalWriting, newGridCharacterPitchDp, newGridDefaultFontSizeDp, newSnapToCharacters, newVerticalLayout, newSuppressFloatingFlow, newFrame, newLegacyWordLayout, newSuppressBeforeAtPageTop);
    }

    public final boolean getColumnBreakBefore() {
        return this.columnBreakBefore;
    }

    public final boolean getKeepLines() {
        return this.keepLines;
    }

    public final boolean getPageBreakBefore() {
        return this.pageBreakBefore;
    }

    public final boolean getSavedPageBreakHint() {
        return this.savedPageBreakHint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxParagraphVisual)) {
            return false;
        }
        DocxParagraphVisual docxParagraphVisual = (DocxParagraphVisual) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        // Boxed and reference fields use null-aware equality, and the tab-stop lists compare
        // through their own equals.
        return Intrinsics.areEqual(this.alignment, docxParagraphVisual.alignment) && Float.compare(this.leftIndentDp, docxParagraphVisual.leftIndentDp) == 0 && Float.compare(this.rightIndentDp, docxParagraphVisual.rightIndentDp) == 0 && Float.compare(this.firstLineIndentDp, docxParagraphVisual.firstLineIndentDp) == 0 && Float.compare(this.spacingBeforeDp, docxParagraphVisual.spacingBeforeDp) == 0 && Float.compare(this.spacingAfterDp, docxParagraphVisual.spacingAfterDp) == 0 && Intrinsics.areEqual(this.background, docxParagraphVisual.background) && Intrinsics.areEqual(this.lineHeightMultiple, docxParagraphVisual.lineHeightMultiple) && Intrinsics.areEqual(this.emptyLineHeightDp, docxParagraphVisual.emptyLineHeightDp) && Intrinsics.areEqual(this.lineHeightDp, docxParagraphVisual.lineHeightDp) && this.useFallbackFontMetrics == docxParagraphVisual.useFallbackFontMetrics && Intrinsics.areEqual(this.tabStops, docxParagraphVisual.tabStops) && this.rightToLeft == docxParagraphVisual.rightToLeft && Intrinsics.areEqual(this.styleId, docxParagraphVisual.styleId) && this.contextualSpacing == docxParagraphVisual.contextualSpacing && this.keepNext == docxParagraphVisual.keepNext && this.keepLines == docxParagraphVisual.keepLines && this.widowControl == docxParagraphVisual.widowControl && this.columnBreakBefore == docxParagraphVisual.columnBreakBefore && this.pageBreakBefore == docxParagraphVisual.pageBreakBefore && Intrinsics.areEqual(this.lineSpacingTwips, docxParagraphVisual.lineSpacingTwips) && this.lineSpacingExact == docxParagraphVisual.lineSpacingExact && Intrinsics.areEqual(this.gridLinePitchTwips, docxParagraphVisual.gridLinePitchTwips) && Intrinsics.areEqual(this.minimumNaturalLineHeightDp, docxParagraphVisual.minimumNaturalLineHeightDp) && this.savedPageBreakHint == docxParagraphVisual.savedPageBreakHint && Intrinsics.areEqual(this.objectMaxHeightDp, docxParagraphVisual.objectMaxHeightDp) && this.verticalWriting == docxParagraphVisual.verticalWriting && Intrinsics.areEqual(this.gridCharacterPitchDp, docxParagraphVisual.gridCharacterPitchDp) && Intrinsics.areEqual(this.gridDefaultFontSizeDp, docxParagraphVisual.gridDefaultFontSizeDp) && this.snapToCharacters == docxParagraphVisual.snapToCharacters && Intrinsics.areEqual(this.verticalLayout, docxParagraphVisual.verticalLayout) && this.suppressFloatingFlow == docxParagraphVisual.suppressFloatingFlow && Intrinsics.areEqual(this.frame, docxParagraphVisual.frame) && this.legacyWordLayout == docxParagraphVisual.legacyWordLayout && this.suppressBeforeAtPageTop == docxParagraphVisual.suppressBeforeAtPageTop;
    }

    public final boolean getSnapToCharacters() {
        return this.snapToCharacters;
    }

    public final float getSpacingAfterDp() {
        return this.spacingAfterDp;
    }

    public final float getSpacingBeforeDp() {
        return this.spacingBeforeDp;
    }

    @Override
    public final int hashCode() {
        SizingMode sizingMode = this.alignment;
        // Starts from the alignment's value times 31, or 0 when alignment is null. It then folds
        // in the five dp measures through HashMix.mixFloat, in the same order that equals checks
        // them.
        int iC = HashMix.mixFloat(this.spacingAfterDp, HashMix.mixFloat(this.spacingBeforeDp, HashMix.mixFloat(this.firstLineIndentDp, HashMix.mixFloat(this.rightIndentDp, HashMix.mixFloat(this.leftIndentDp, (sizingMode == null ? 0 : Integer.hashCode(sizingMode.value)) * 31, 31), 31), 31), 31), 31);
        androidx.compose.ui.graphics.Color color3 = this.background;
        // A null reference field contributes 0. Each step adds the field's hash to the running
        // value and multiplies by 31; for example, running value h with a null background becomes
        // h * 31.
        int iHashCode = (iC + (color3 == null ? 0 : Long.hashCode(color3.value))) * 31;
        Float f = this.lineHeightMultiple;
        int iHashCode2 = (iHashCode + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.emptyLineHeightDp;
        int iHashCode3 = (iHashCode2 + (f2 == null ? 0 : f2.hashCode())) * 31;
        Float f3 = this.lineHeightDp;
        // Boolean fields and the tab-stop list are folded in through the HashMix and ValueHelpers
        // helpers, which take the same multiplier of 31.
        int iE = HashMix.mixBoolean(ValueHelpers.combineListHash(HashMix.mixBoolean((iHashCode3 + (f3 == null ? 0 : f3.hashCode())) * 31, 31, this.useFallbackFontMetrics), 31, this.tabStops), 31, this.rightToLeft);
        String str = this.styleId;
        int iE2 = HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean((iE + (str == null ? 0 : str.hashCode())) * 31, 31, this.contextualSpacing), 31, this.keepNext), 31, this.keepLines), 31, this.widowControl), 31, this.columnBreakBefore), 31, this.pageBreakBefore);
        Integer num = this.lineSpacingTwips;
        int iE3 = HashMix.mixBoolean((iE2 + (num == null ? 0 : num.hashCode())) * 31, 31, this.lineSpacingExact);
        Integer num2 = this.gridLinePitchTwips;
        int iHashCode4 = (iE3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Float f4 = this.minimumNaturalLineHeightDp;
        int iE4 = HashMix.mixBoolean((iHashCode4 + (f4 == null ? 0 : f4.hashCode())) * 31, 31, this.savedPageBreakHint);
        Float f5 = this.objectMaxHeightDp;
        int iE5 = HashMix.mixBoolean((iE4 + (f5 == null ? 0 : f5.hashCode())) * 31, 31, this.verticalWriting);
        Float f6 = this.gridCharacterPitchDp;
        int iHashCode5 = (iE5 + (f6 == null ? 0 : f6.hashCode())) * 31;
        Float f7 = this.gridDefaultFontSizeDp;
        int iE6 = HashMix.mixBoolean((iHashCode5 + (f7 == null ? 0 : f7.hashCode())) * 31, 31, this.snapToCharacters);
        VerticalLayout verticalLayout = this.verticalLayout;
        int iE7 = HashMix.mixBoolean((iE6 + (verticalLayout == null ? 0 : verticalLayout.hashCode())) * 31, 31, this.suppressFloatingFlow);
        ParagraphFrame paragraphFrame = this.frame;
        int iE8 = HashMix.mixBoolean((iE7 + (paragraphFrame != null ? paragraphFrame.hashCode() : 0)) * 31, 31, this.legacyWordLayout);
        // The last field is added without a further multiplication, which ends the chain.
        return Boolean.hashCode(this.suppressBeforeAtPageTop) + iE8;
    }

    public final String getStyleId() {
        return this.styleId;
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

    public final boolean getWidowControl() {
        return this.widowControl;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, inside the class name and
        // parentheses.
        StringBuilder sb = new StringBuilder("DocxParagraphVisual(alignment=");
        sb.append(this.alignment);
        sb.append(", leftIndentDp=");
        sb.append(this.leftIndentDp);
        sb.append(", rightIndentDp=");
        // The helper calls receive values interleaved with the labels that follow them, so their
        // argument order decides the printed order.
        StringUtils.appendFloatPair(sb, this.rightIndentDp, ", firstLineIndentDp=", this.firstLineIndentDp, ", spacingBeforeDp=");
        StringUtils.appendFloatPair(sb, this.spacingBeforeDp, ", spacingAfterDp=", this.spacingAfterDp, ", background=");
        sb.append(this.background);
        sb.append(", lineHeightMultiple=");
        sb.append(this.lineHeightMultiple);
        sb.append(", emptyLineHeightDp=");
        sb.append(this.emptyLineHeightDp);
        sb.append(", lineHeightDp=");
        sb.append(this.lineHeightDp);
        sb.append(", useFallbackFontMetrics=");
        StringHelper.appendBoolList(sb, this.useFallbackFontMetrics, ", tabStops=", this.tabStops, ", rightToLeft=");
        LayoutMath.appendBoolParts(sb, this.rightToLeft, ", styleId=", this.styleId, ", contextualSpacing=");
        LayoutMath.appendBoolPairs(sb, this.contextualSpacing, ", keepNext=", this.keepNext, ", keepLines=");
        LayoutMath.appendBoolPairs(sb, this.keepLines, ", widowControl=", this.widowControl, ", columnBreakBefore=");
        LayoutMath.appendBoolPairs(sb, this.columnBreakBefore, ", pageBreakBefore=", this.pageBreakBefore, ", lineSpacingTwips=");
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
        // The final helper receives the closing parenthesis and returns the finished string.
        return LayoutMath.appendBoolAndTrim(")", sb, this.suppressBeforeAtPageTop);
    }
}
