/*
 * Collects one paragraph's content and settings. Text grows in a StringBuilder, runs go into a
 * list, and a PendingRunStyle holds the default run style. The other settings (background, bullet,
 * alignment, direction, level, margins, indent, tab stops, spacing, auto-numbering) sit in
 * nullable boxed fields, so null stays apart from any real value. Only text, runs and
 * defaultRunStyle are final; every other field is public and reassigned in place. equals, hashCode
 * and toString each read all 28 fields, so their results reflect the state at the moment of the
 * call.
 */
package pptx;

import billing2.Helpers;
import docx.model.ShapeHelpers;
import java.util.ArrayList;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class PendingParagraph {
    /**
     * autoNumberStartAt and autoNumberType are separate from the autoNumbered flag, and nothing in
     * this class sets any of them from the others.
     */
    public Integer autoNumberStartAt;
    public String autoNumberType;
    public boolean autoNumbered;
    public String bulletChar;
    /**
     * This is the only field with its own clearing method, clearBulletColor.
     */
    public ColorSpec bulletColor;
    /**
     * isBullet and bulletDisabled are independent booleans, and nothing here stops both from being
     * true.
     */
    public boolean bulletDisabled;
    /**
     * The two bullet-size fields use different scales, going by their names. Both may be set at
     * once, and this class does not choose between them.
     */
    public Integer bulletSizePercentThousandths;
    public Integer bulletSizePointsHundredths;
    public String bulletTypeface;
    /**
     * Null means no background is stored, and hashCode counts a null here as 0.
     */
    public ColorSpec background;
    /**
     * Final reference: the same PendingRunStyle stays with the paragraph. getDefaultRunStyle hands
     * out that instance, so changes made through it show up here.
     */
    public final PendingRunStyle defaultRunStyle;
    public Long defaultTabEmu;
    /**
     * The Emu fields are nullable Longs hashed with Long.hashCode. A value such as 100 contributes
     * 100, while a value above 2^32 mixes its high and low halves.
     */
    public Long indentEmu;
    public boolean isBullet;
    public Integer level;
    /**
     * The line-spacing pair, like the spacing-before and spacing-after pairs, has one field per
     * scale, and each can be null on its own.
     */
    public Integer lineSpacingPercentThousandths;
    public Integer lineSpacingPointsHundredths;
    public Long marginLeftEmu;
    public Long marginRightEmu;
    /**
     * Final list. getRuns returns this same list, not a copy, so callers add runs directly to the
     * paragraph.
     */
    public final List runs;
    /**
     * Boxed, so null is a third state beside true and false.
     */
    public Boolean rightToLeft;
    public Integer spacingAfterPercentThousandths;
    public Integer spacingAfterPointsHundredths;
    public Integer spacingBeforePercentThousandths;
    public Integer spacingBeforePointsHundredths;
    /**
     * Final builder, so text is appended in place rather than replaced.
     */
    public final StringBuilder text;
    /**
     * The no-argument constructor leaves this null rather than an empty list, so readers must
     * check for null before iterating.
     */
    public List tabStops;
    public String alignment;

    /**
     * Starts empty: a new StringBuilder and ArrayList and a new PendingRunStyle. isBullet,
     * bulletDisabled and autoNumbered are false, and the remaining 22 fields are null.
     */
    public PendingParagraph() {
        this(null, new StringBuilder(), new ArrayList(), new PendingRunStyle(), false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null);
    }

    /**
     * Stores each argument as given, so the passed builder, list and style are shared with the
     * caller. text, runs and defaultRunStyle are first passed to le.k_2.g with their own names.
     */
    public PendingParagraph(ColorSpec background, StringBuilder text, List runs, PendingRunStyle defaultRunStyle, boolean isBullet, boolean bulletDisabled, String bulletChar, ColorSpec bulletColor, Integer bulletSizePercentThousandths, Integer bulletSizePointsHundredths, String bulletTypeface, String alignment, Boolean rightToLeft, Integer level, Long marginLeftEmu, Long marginRightEmu, Long indentEmu, Long defaultTabEmu, List tabStops, Integer spacingBeforePointsHundredths, Integer spacingAfterPointsHundredths, Integer spacingBeforePercentThousandths, Integer spacingAfterPercentThousandths, Integer lineSpacingPointsHundredths, Integer lineSpacingPercentThousandths, boolean autoNumbered, String autoNumberType, Integer autoNumberStartAt) {
        le.k_2.g(text, "text");
        le.k_2.g(runs, "runs");
        le.k_2.g(defaultRunStyle, "defaultRunStyle");
        this.background = background;
        this.text = text;
        this.runs = runs;
        this.defaultRunStyle = defaultRunStyle;
        this.isBullet = isBullet;
        this.bulletDisabled = bulletDisabled;
        this.bulletChar = bulletChar;
        this.bulletColor = bulletColor;
        this.bulletSizePercentThousandths = bulletSizePercentThousandths;
        this.bulletSizePointsHundredths = bulletSizePointsHundredths;
        this.bulletTypeface = bulletTypeface;
        this.alignment = alignment;
        this.rightToLeft = rightToLeft;
        this.level = level;
        this.marginLeftEmu = marginLeftEmu;
        this.marginRightEmu = marginRightEmu;
        this.indentEmu = indentEmu;
        this.defaultTabEmu = defaultTabEmu;
        this.tabStops = tabStops;
        this.spacingBeforePointsHundredths = spacingBeforePointsHundredths;
        this.spacingAfterPointsHundredths = spacingAfterPointsHundredths;
        this.spacingBeforePercentThousandths = spacingBeforePercentThousandths;
        this.spacingAfterPercentThousandths = spacingAfterPercentThousandths;
        this.lineSpacingPointsHundredths = lineSpacingPointsHundredths;
        this.lineSpacingPercentThousandths = lineSpacingPercentThousandths;
        this.autoNumbered = autoNumbered;
        this.autoNumberType = autoNumberType;
        this.autoNumberStartAt = autoNumberStartAt;
    }

    public final PendingRunStyle getDefaultRunStyle() {
        return this.defaultRunStyle;
    }

    public final List getRuns() {
        return this.runs;
    }

    /**
     * Resets only bulletColor; bulletChar, the sizes, the typeface and the flags keep their
     * values.
     */
    public final void clearBulletColor() {
        this.bulletColor = null;
    }

    /**
     * Compares all 28 fields in constructor order, reference types through le.k_2.c and the three
     * booleans with ==. Since most fields are mutable, two paragraphs that are equal now may
     * differ after an edit.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingParagraph)) {
            return false;
        }
        PendingParagraph pendingParagraph = (PendingParagraph) obj;
        return le.k_2.c(this.background, pendingParagraph.background) && le.k_2.c(this.text, pendingParagraph.text) && le.k_2.c(this.runs, pendingParagraph.runs) && le.k_2.c(this.defaultRunStyle, pendingParagraph.defaultRunStyle) && this.isBullet == pendingParagraph.isBullet && this.bulletDisabled == pendingParagraph.bulletDisabled && le.k_2.c(this.bulletChar, pendingParagraph.bulletChar) && le.k_2.c(this.bulletColor, pendingParagraph.bulletColor) && le.k_2.c(this.bulletSizePercentThousandths, pendingParagraph.bulletSizePercentThousandths) && le.k_2.c(this.bulletSizePointsHundredths, pendingParagraph.bulletSizePointsHundredths) && le.k_2.c(this.bulletTypeface, pendingParagraph.bulletTypeface) && le.k_2.c(this.alignment, pendingParagraph.alignment) && le.k_2.c(this.rightToLeft, pendingParagraph.rightToLeft) && le.k_2.c(this.level, pendingParagraph.level) && le.k_2.c(this.marginLeftEmu, pendingParagraph.marginLeftEmu) && le.k_2.c(this.marginRightEmu, pendingParagraph.marginRightEmu) && le.k_2.c(this.indentEmu, pendingParagraph.indentEmu) && le.k_2.c(this.defaultTabEmu, pendingParagraph.defaultTabEmu) && le.k_2.c(this.tabStops, pendingParagraph.tabStops) && le.k_2.c(this.spacingBeforePointsHundredths, pendingParagraph.spacingBeforePointsHundredths) && le.k_2.c(this.spacingAfterPointsHundredths, pendingParagraph.spacingAfterPointsHundredths) && le.k_2.c(this.spacingBeforePercentThousandths, pendingParagraph.spacingBeforePercentThousandths) && le.k_2.c(this.spacingAfterPercentThousandths, pendingParagraph.spacingAfterPercentThousandths) && le.k_2.c(this.lineSpacingPointsHundredths, pendingParagraph.lineSpacingPointsHundredths) && le.k_2.c(this.lineSpacingPercentThousandths, pendingParagraph.lineSpacingPercentThousandths) && this.autoNumbered == pendingParagraph.autoNumbered && le.k_2.c(this.autoNumberType, pendingParagraph.autoNumberType) && le.k_2.c(this.autoNumberStartAt, pendingParagraph.autoNumberStartAt);
    }

    /**
     * Hashes all 28 fields in constructor order. The fields are mutable, so a paragraph changed
     * after being put in a HashSet, or used as a HashMap key, will no longer be found there.
     */
    @Override
    public final int hashCode() {
        ColorSpec background = this.background;
        // i stays 0 and stands in as the hash of a null autoNumberStartAt in the last step.
        int i = 0;
        // Each nullable field adds its hash, or 0 for null, to the running result, which is then
        // multiplied by 31. For example, a null background gives 0 * 31 = 0.
        int result = (background == null ? 0 : background.hashCode()) * 31;
        // The text builder's own hashCode is added, then runs is mixed in through
        // BuilderAppender.hashObjectMix with factor 31.
        result = BuilderAppender.hashObjectMix((this.text.hashCode() + result) * 31, 31, this.runs);
        // defaultRunStyle's hash is added, then isBullet and bulletDisabled are folded in by two
        // nested HashCombiner.hashBooleanMix calls.
        result = HashCombiner.hashBooleanMix(HashCombiner.hashBooleanMix((this.defaultRunStyle.hashCode() + result) * 31, 31, this.isBullet), 31, this.bulletDisabled);
        String bulletChar = this.bulletChar;
        result = (result + (bulletChar == null ? 0 : bulletChar.hashCode())) * 31;
        ColorSpec bulletColor = this.bulletColor;
        result = (result + (bulletColor == null ? 0 : bulletColor.hashCode())) * 31;
        Integer bulletSizePercentThousandths = this.bulletSizePercentThousandths;
        result = (result + (bulletSizePercentThousandths == null ? 0 : bulletSizePercentThousandths.hashCode())) * 31;
        Integer bulletSizePointsHundredths = this.bulletSizePointsHundredths;
        result = (result + (bulletSizePointsHundredths == null ? 0 : bulletSizePointsHundredths.hashCode())) * 31;
        String bulletTypeface = this.bulletTypeface;
        result = (result + (bulletTypeface == null ? 0 : bulletTypeface.hashCode())) * 31;
        String alignment = this.alignment;
        result = (result + (alignment == null ? 0 : alignment.hashCode())) * 31;
        Boolean rightToLeft = this.rightToLeft;
        result = (result + (rightToLeft == null ? 0 : rightToLeft.hashCode())) * 31;
        Integer level = this.level;
        // Worked step: if result is 10 before level and level is 2, Integer.hashCode(2) is 2, so
        // result becomes (10 + 2) * 31 = 372.
        result = (result + (level == null ? 0 : level.hashCode())) * 31;
        Long marginLeftEmu = this.marginLeftEmu;
        // Long.hashCode XORs the high and low 32 bits, so a margin of 100 contributes 100, the
        // same as an Integer 100 would.
        result = (result + (marginLeftEmu == null ? 0 : marginLeftEmu.hashCode())) * 31;
        Long marginRightEmu = this.marginRightEmu;
        result = (result + (marginRightEmu == null ? 0 : marginRightEmu.hashCode())) * 31;
        Long indentEmu = this.indentEmu;
        result = (result + (indentEmu == null ? 0 : indentEmu.hashCode())) * 31;
        Long defaultTabEmu = this.defaultTabEmu;
        result = (result + (defaultTabEmu == null ? 0 : defaultTabEmu.hashCode())) * 31;
        List tabStops = this.tabStops;
        result = (result + (tabStops == null ? 0 : tabStops.hashCode())) * 31;
        Integer spacingBeforePointsHundredths = this.spacingBeforePointsHundredths;
        result = (result + (spacingBeforePointsHundredths == null ? 0 : spacingBeforePointsHundredths.hashCode())) * 31;
        Integer spacingAfterPointsHundredths = this.spacingAfterPointsHundredths;
        result = (result + (spacingAfterPointsHundredths == null ? 0 : spacingAfterPointsHundredths.hashCode())) * 31;
        Integer spacingBeforePercentThousandths = this.spacingBeforePercentThousandths;
        result = (result + (spacingBeforePercentThousandths == null ? 0 : spacingBeforePercentThousandths.hashCode())) * 31;
        Integer spacingAfterPercentThousandths = this.spacingAfterPercentThousandths;
        result = (result + (spacingAfterPercentThousandths == null ? 0 : spacingAfterPercentThousandths.hashCode())) * 31;
        Integer lineSpacingPointsHundredths = this.lineSpacingPointsHundredths;
        result = (result + (lineSpacingPointsHundredths == null ? 0 : lineSpacingPointsHundredths.hashCode())) * 31;
        Integer lineSpacingPercentThousandths = this.lineSpacingPercentThousandths;
        // autoNumbered enters through hashBooleanMix right after lineSpacingPercentThousandths,
        // keeping the constructor order.
        result = HashCombiner.hashBooleanMix((result + (lineSpacingPercentThousandths == null ? 0 : lineSpacingPercentThousandths.hashCode())) * 31, 31, this.autoNumbered);
        String autoNumberType = this.autoNumberType;
        result = (result + (autoNumberType == null ? 0 : autoNumberType.hashCode())) * 31;
        Integer autoNumberStartAt = this.autoNumberStartAt;
        // The final term, autoNumberStartAt's hash or i (0), is added without a further multiply
        // by 31.
        return result + (autoNumberStartAt != null ? autoNumberStartAt.hashCode() : i);
    }

    @Override
    public final String toString() {
        ColorSpec background = this.background;
        StringBuilder text = this.text;
        List runs = this.runs;
        PendingRunStyle defaultRunStyle = this.defaultRunStyle;
        boolean isBullet = this.isBullet;
        boolean bulletDisabled = this.bulletDisabled;
        String bulletChar = this.bulletChar;
        ColorSpec bulletColor = this.bulletColor;
        Integer bulletSizePercentThousandths = this.bulletSizePercentThousandths;
        Integer bulletSizePointsHundredths = this.bulletSizePointsHundredths;
        String bulletTypeface = this.bulletTypeface;
        String alignment = this.alignment;
        Boolean rightToLeft = this.rightToLeft;
        Integer level = this.level;
        Long marginLeftEmu = this.marginLeftEmu;
        Long marginRightEmu = this.marginRightEmu;
        Long indentEmu = this.indentEmu;
        Long defaultTabEmu = this.defaultTabEmu;
        List tabStops = this.tabStops;
        Integer spacingBeforePointsHundredths = this.spacingBeforePointsHundredths;
        Integer spacingAfterPointsHundredths = this.spacingAfterPointsHundredths;
        Integer spacingBeforePercentThousandths = this.spacingBeforePercentThousandths;
        Integer spacingAfterPercentThousandths = this.spacingAfterPercentThousandths;
        Integer lineSpacingPointsHundredths = this.lineSpacingPointsHundredths;
        Integer lineSpacingPercentThousandths = this.lineSpacingPercentThousandths;
        boolean autoNumbered = this.autoNumbered;
        String autoNumberType = this.autoNumberType;
        Integer autoNumberStartAt = this.autoNumberStartAt;
        // Produces PendingParagraph(background=..., ..., autoNumberStartAt=...) listing all 28
        // fields in constructor order. The Helpers, ShapeHelpers and HashUtils calls each receive
        // two values along with the label strings that come between and after them.
        StringBuilder builder = new StringBuilder("PendingParagraph(background=");
        builder.append(background);
        builder.append(", text=");
        // The cast selects append(Object), which writes String.valueOf of the builder, that is,
        // its current characters.
        builder.append((Object) text);
        builder.append(", runs=");
        builder.append(runs);
        builder.append(", defaultRunStyle=");
        builder.append(defaultRunStyle);
        builder.append(", isBullet=");
        Helpers.appendBoolPair(builder, isBullet, ", bulletDisabled=", bulletDisabled, ", bulletChar=");
        builder.append(bulletChar);
        builder.append(", bulletColor=");
        builder.append(bulletColor);
        builder.append(", bulletSizePercentThousandths=");
        ShapeHelpers.appendIntegers(builder, bulletSizePercentThousandths, ", bulletSizePointsHundredths=", bulletSizePointsHundredths, ", bulletTypeface=");
        HashUtils.appendStringPair(builder, bulletTypeface, ", alignment=", alignment, ", rightToLeft=");
        builder.append(rightToLeft);
        builder.append(", level=");
        builder.append(level);
        builder.append(", marginLeftEmu=");
        Helpers.appendLongPairs(builder, marginLeftEmu, ", marginRightEmu=", marginRightEmu, ", indentEmu=");
        Helpers.appendLongPairs(builder, indentEmu, ", defaultTabEmu=", defaultTabEmu, ", tabStops=");
        builder.append(tabStops);
        builder.append(", spacingBeforePointsHundredths=");
        builder.append(spacingBeforePointsHundredths);
        builder.append(", spacingAfterPointsHundredths=");
        ShapeHelpers.appendIntegers(builder, spacingAfterPointsHundredths, ", spacingBeforePercentThousandths=", spacingBeforePercentThousandths, ", spacingAfterPercentThousandths=");
        ShapeHelpers.appendIntegers(builder, spacingAfterPercentThousandths, ", lineSpacingPointsHundredths=", lineSpacingPointsHundredths, ", lineSpacingPercentThousandths=");
        builder.append(lineSpacingPercentThousandths);
        builder.append(", autoNumbered=");
        builder.append(autoNumbered);
        builder.append(", autoNumberType=");
        builder.append(autoNumberType);
        builder.append(", autoNumberStartAt=");
        builder.append(autoNumberStartAt);
        builder.append(")");
        return builder.toString();
    }
}
