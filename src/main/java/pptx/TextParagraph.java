/*
 * Models one paragraph of slide text as an immutable value held in public final fields: its text,
 * its runs, bullet and auto-number settings, alignment, level, margins, indent, spacing, tab
 * settings, background and inline pictures. The mask constructor swaps chosen arguments for
 * defaults and then hands off to the full constructor, which stores every value as given.
 * copy$default builds a changed copy by taking the fields the mask picks from an existing
 * paragraph and the rest from its arguments, again through the full constructor. equals and
 * hashCode both cover all 29 fields, so a paragraph can serve as a set member or map key while its
 * lists stay unchanged.
 */
package pptx;

import billing2.Helpers;
import collections.Lists;
import constants.EmptyLists;
import docx.model.ShapeHelpers;
import document.render.DocxXmlUtils;
import geom.Checks;
import java.util.ArrayList;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text3.StringUtils;

public final class TextParagraph {
    /**
     * Must be non-null, because hashCode calls text.hashCode() directly; the mask constructor also
     * builds its default runs from this text.
     */
    public final String text;
    /**
     * Raw list, compared in equals and hashed through BuilderAppender.addHash. When the mask
     * constructor supplies the default, it is EmptyLists.EMPTY for blank text, or else a
     * one-element list with a PptxTextRun made from the whole text, whose other settings are left
     * to that class's own mask argument.
     */
    public final List runs;
    public final String alignment;
    public final boolean autoNumbered;
    public final Integer autoNumberStartAt;
    public final String autoNumberType;
    public final ColorSpec background;
    public final String bulletChar;
    public final ColorSpec bulletColor;
    public final String bulletTypeface;
    public final boolean bulleted;
    public final PptxTextRun defaultRunProperties;
    public final Long defaultTabEmu;
    /**
     * Held apart from bulleted; the mask constructor defaults both to false, and nothing in this
     * class ties the two together.
     */
    public final boolean bulletDisabled;
    public final boolean rightToLeft;
    /**
     * The mask constructor always sets this to EmptyLists.EMPTY, so only the full constructor and
     * copy$default can put pictures here.
     */
    public final List inlinePictures;
    public final Long marginLeftEmu;
    public final Long indentEmu;
    public final Long marginRightEmu;
    public final Integer level;
    public final Integer spacingBeforePointsHundredths;
    public final Integer spacingAfterPointsHundredths;
    public final Integer spacingBeforePercentThousandths;
    public final Integer spacingAfterPercentThousandths;
    public final Integer lineSpacingPointsHundredths;
    public final Integer lineSpacingPercentThousandths;
    public final Integer bulletSizePercentThousandths;
    public final Integer bulletSizePointsHundredths;
    /**
     * Must be non-null, since hashCode calls tabStops.hashCode() directly; this is why the mask
     * constructor's default is EmptyLists.EMPTY rather than null.
     */
    public final List tabStops;

    // Each set bit in mask replaces the matching argument with its default; inline pictures always start empty.
    public TextParagraph(String text, boolean bulleted, String bulletChar, ColorSpec bulletColor, Integer bulletSizePercentThousandths, Integer bulletSizePointsHundredths, String bulletTypeface, List runs, String alignment, Integer level, Long marginLeftEmu, Long marginRightEmu, Long indentEmu, Integer spacingBeforePointsHundredths, Integer spacingAfterPointsHundredths, Integer spacingBeforePercentThousandths, Integer spacingAfterPercentThousandths, Integer lineSpacingPointsHundredths, Integer lineSpacingPercentThousandths, boolean autoNumbered, String autoNumberType, Integer autoNumberStartAt, boolean rightToLeft, boolean bulletDisabled, PptxTextRun defaultRunProperties, ColorSpec background, Long defaultTabEmu, List tabStops, int mask) {
        // Bit value 1 is never tested, so text always passes through unchanged. The tested bits
        // follow the full constructor's parameter order from 2 for bulleted up to 268435456 for
        // tabStops, and 67108864, the inlinePictures slot, is skipped because this constructor has
        // no such argument. Booleans fall back to false, tabStops to EmptyLists.EMPTY and the rest
        // to null. For example, mask 6 sets bits 2 and 4, giving bulleted false and bulletChar
        // null while every other argument is kept as passed.
        this(text,
                (mask & 2) != 0 ? false : bulleted,
                (mask & 4) != 0 ? null : bulletChar,
                (mask & 8) != 0 ? null : bulletColor,
                (mask & 16) != 0 ? null : bulletSizePercentThousandths,
                (mask & 32) != 0 ? null : bulletSizePointsHundredths,
                (mask & 64) != 0 ? null : bulletTypeface,
                (mask & 128) != 0
                        ? StringUtils.isBlank(text) ? EmptyLists.EMPTY
                        : Lists.listOf(new PptxTextRun(text, false, false, false, false, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, 4194302))
                        : runs,
                (mask & 256) != 0 ? null : alignment,
                (mask & 512) != 0 ? null : level,
                (mask & 1024) != 0 ? null : marginLeftEmu,
                (mask & 2048) != 0 ? null : marginRightEmu,
                (mask & 4096) != 0 ? null : indentEmu,
                (mask & 8192) != 0 ? null : spacingBeforePointsHundredths,
                (mask & 16384) != 0 ? null : spacingAfterPointsHundredths,
                (mask & 32768) != 0 ? null : spacingBeforePercentThousandths,
                (mask & 65536) != 0 ? null : spacingAfterPercentThousandths,
                (mask & 131072) != 0 ? null : lineSpacingPointsHundredths,
                (mask & 262144) != 0 ? null : lineSpacingPercentThousandths,
                (mask & 524288) != 0 ? false : autoNumbered,
                (mask & 1048576) != 0 ? null : autoNumberType,
                (mask & 2097152) != 0 ? null : autoNumberStartAt,
                (mask & 4194304) != 0 ? false : rightToLeft,
                (mask & 8388608) != 0 ? false : bulletDisabled,
                (mask & 16777216) != 0 ? null : defaultRunProperties,
                (mask & 33554432) != 0 ? null : background,
                EmptyLists.EMPTY,
                (mask & 134217728) != 0 ? null : defaultTabEmu,
                (mask & 268435456) != 0 ? EmptyLists.EMPTY : tabStops);
    }

    /**
     * Stores each argument exactly as given, with no null checks and no copying of the lists, so
     * the object shares any list the caller passes and reflects later changes to it. Both the mask
     * constructor and copy$default end here.
     */
    public TextParagraph(String text, boolean bulleted, String bulletChar, ColorSpec bulletColor, Integer bulletSizePercentThousandths, Integer bulletSizePointsHundredths, String bulletTypeface, List runs, String alignment, Integer level, Long marginLeftEmu, Long marginRightEmu, Long indentEmu, Integer spacingBeforePointsHundredths, Integer spacingAfterPointsHundredths, Integer spacingBeforePercentThousandths, Integer spacingAfterPercentThousandths, Integer lineSpacingPointsHundredths, Integer lineSpacingPercentThousandths, boolean autoNumbered, String autoNumberType, Integer autoNumberStartAt, boolean rightToLeft, boolean bulletDisabled, PptxTextRun defaultRunProperties, ColorSpec background, List inlinePictures, Long defaultTabEmu, List tabStops) {
        this.text = text;
        this.bulleted = bulleted;
        this.bulletChar = bulletChar;
        this.bulletColor = bulletColor;
        this.bulletSizePercentThousandths = bulletSizePercentThousandths;
        this.bulletSizePointsHundredths = bulletSizePointsHundredths;
        this.bulletTypeface = bulletTypeface;
        this.runs = runs;
        this.alignment = alignment;
        this.level = level;
        this.marginLeftEmu = marginLeftEmu;
        this.marginRightEmu = marginRightEmu;
        this.indentEmu = indentEmu;
        this.spacingBeforePointsHundredths = spacingBeforePointsHundredths;
        this.spacingAfterPointsHundredths = spacingAfterPointsHundredths;
        this.spacingBeforePercentThousandths = spacingBeforePercentThousandths;
        this.spacingAfterPercentThousandths = spacingAfterPercentThousandths;
        this.lineSpacingPointsHundredths = lineSpacingPointsHundredths;
        this.lineSpacingPercentThousandths = lineSpacingPercentThousandths;
        this.autoNumbered = autoNumbered;
        this.autoNumberType = autoNumberType;
        this.autoNumberStartAt = autoNumberStartAt;
        this.rightToLeft = rightToLeft;
        this.bulletDisabled = bulletDisabled;
        this.defaultRunProperties = defaultRunProperties;
        this.background = background;
        this.inlinePictures = inlinePictures;
        this.defaultTabEmu = defaultTabEmu;
        this.tabStops = tabStops;
    }

    // Each set bit in mask keeps the source's value; text, rightToLeft and background are always taken from the source.
    public static TextParagraph copy$default(TextParagraph textParagraph, boolean bulleted, String bulletChar, ColorSpec bulletColor, Integer bulletSizePercentThousandths, Integer bulletSizePointsHundredths, String bulletTypeface, ArrayList runs, String alignment, Integer level, Long marginLeftEmu, Long marginRightEmu, Long indentEmu, Integer spacingBeforePointsHundredths, Integer spacingAfterPointsHundredths, Integer spacingBeforePercentThousandths, Integer spacingAfterPercentThousandths, Integer lineSpacingPointsHundredths, Integer lineSpacingPercentThousandths, boolean autoNumbered, String autoNumberType, Integer autoNumberStartAt, boolean bulletDisabled, PptxTextRun defaultRunProperties, List inlinePictures, Long defaultTabEmu, List tabStops, int mask) {
        // Unlike in the mask constructor, a set bit here selects the source's value, not a
        // default, so no default is ever filled in. With mask 0, every field except text,
        // rightToLeft and background comes from the arguments.
        String text = textParagraph.text;
        bulleted = (mask & 2) != 0 ? textParagraph.bulleted : bulleted;
        bulletChar = (mask & 4) != 0 ? textParagraph.bulletChar : bulletChar;
        bulletColor = (mask & 8) != 0 ? textParagraph.bulletColor : bulletColor;
        bulletSizePercentThousandths = (mask & 16) != 0 ? textParagraph.bulletSizePercentThousandths : bulletSizePercentThousandths;
        bulletSizePointsHundredths = (mask & 32) != 0 ? textParagraph.bulletSizePointsHundredths : bulletSizePointsHundredths;
        bulletTypeface = (mask & 64) != 0 ? textParagraph.bulletTypeface : bulletTypeface;
        // The runs parameter is typed ArrayList, so the choice goes into a new List local; this
        // lets the source's runs, which may be any List, be used.
        List runList = (mask & 128) != 0 ? textParagraph.runs : runs;
        alignment = (mask & 256) != 0 ? textParagraph.alignment : alignment;
        level = (mask & 512) != 0 ? textParagraph.level : level;
        marginLeftEmu = (mask & 1024) != 0 ? textParagraph.marginLeftEmu : marginLeftEmu;
        marginRightEmu = (mask & 2048) != 0 ? textParagraph.marginRightEmu : marginRightEmu;
        indentEmu = (mask & 4096) != 0 ? textParagraph.indentEmu : indentEmu;
        spacingBeforePointsHundredths = (mask & 8192) != 0 ? textParagraph.spacingBeforePointsHundredths : spacingBeforePointsHundredths;
        spacingAfterPointsHundredths = (mask & 16384) != 0 ? textParagraph.spacingAfterPointsHundredths : spacingAfterPointsHundredths;
        spacingBeforePercentThousandths = (mask & 32768) != 0 ? textParagraph.spacingBeforePercentThousandths : spacingBeforePercentThousandths;
        spacingAfterPercentThousandths = (mask & 65536) != 0 ? textParagraph.spacingAfterPercentThousandths : spacingAfterPercentThousandths;
        lineSpacingPointsHundredths = (mask & 131072) != 0 ? textParagraph.lineSpacingPointsHundredths : lineSpacingPointsHundredths;
        lineSpacingPercentThousandths = (mask & 262144) != 0 ? textParagraph.lineSpacingPercentThousandths : lineSpacingPercentThousandths;
        autoNumbered = (mask & 524288) != 0 ? textParagraph.autoNumbered : autoNumbered;
        autoNumberType = (mask & 1048576) != 0 ? textParagraph.autoNumberType : autoNumberType;
        autoNumberStartAt = (mask & 2097152) != 0 ? textParagraph.autoNumberStartAt : autoNumberStartAt;
        // There is no rightToLeft parameter, and bit 4194304 is never tested here.
        boolean rightToLeft = textParagraph.rightToLeft;
        bulletDisabled = (mask & 8388608) != 0 ? textParagraph.bulletDisabled : bulletDisabled;
        defaultRunProperties = (mask & 16777216) != 0 ? textParagraph.defaultRunProperties : defaultRunProperties;
        // Likewise, background has no parameter, and bit 33554432 is not tested.
        ColorSpec background = textParagraph.background;
        // A copy, unlike the mask constructor, can carry pictures: bit 67108864 keeps the source's
        // list, and otherwise the argument is used as given.
        inlinePictures = (mask & 67108864) != 0 ? textParagraph.inlinePictures : inlinePictures;
        defaultTabEmu = (mask & 134217728) != 0 ? textParagraph.defaultTabEmu : defaultTabEmu;
        tabStops = (mask & 268435456) != 0 ? textParagraph.tabStops : tabStops;
        // Goes straight to the full constructor, so runs are never rebuilt from text here, and
        // nothing ties the chosen runs list to the copied text.
        return new TextParagraph(text, bulleted, bulletChar, bulletColor, bulletSizePercentThousandths, bulletSizePointsHundredths, bulletTypeface, runList, alignment, level, marginLeftEmu, marginRightEmu, indentEmu, spacingBeforePointsHundredths, spacingAfterPointsHundredths, spacingBeforePercentThousandths, spacingAfterPercentThousandths, lineSpacingPointsHundredths, lineSpacingPercentThousandths, autoNumbered, autoNumberType, autoNumberStartAt, rightToLeft, bulletDisabled, defaultRunProperties, background, inlinePictures, defaultTabEmu, tabStops);
    }

    /**
     * Only seven fields have getters in this class; the others are read directly as public final
     * fields.
     */
    public final String getAlignment() {
        return this.alignment;
    }

    public final Long getDefaultTabEmu() {
        return this.defaultTabEmu;
    }

    public final Long getIndentEmu() {
        return this.indentEmu;
    }

    public final boolean isRightToLeft() {
        return this.rightToLeft;
    }

    /**
     * Compares all 29 fields, booleans with == or != and every other field through
     * Checks.areEqual, and returns false as soon as one differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also turns away null; as the class is final, no subclass can make
        // this comparison one-sided.
        if (!(obj instanceof TextParagraph)) {
            return false;
        }
        TextParagraph textParagraph = (TextParagraph) obj;
        if (!Checks.areEqual(this.text, textParagraph.text) || this.bulleted != textParagraph.bulleted || !Checks.areEqual(this.bulletChar, textParagraph.bulletChar) || !Checks.areEqual(this.bulletColor, textParagraph.bulletColor)) {
            return false;
        }
        if (!Checks.areEqual(this.bulletSizePercentThousandths, textParagraph.bulletSizePercentThousandths)) {
            return false;
        }
        if (!Checks.areEqual(this.bulletSizePointsHundredths, textParagraph.bulletSizePointsHundredths) || !Checks.areEqual(this.bulletTypeface, textParagraph.bulletTypeface) || !Checks.areEqual(this.runs, textParagraph.runs) || !Checks.areEqual(this.alignment, textParagraph.alignment)) {
            return false;
        }
        if (!Checks.areEqual(this.level, textParagraph.level)) {
            return false;
        }
        if (!Checks.areEqual(this.marginLeftEmu, textParagraph.marginLeftEmu)) {
            return false;
        }
        if (!Checks.areEqual(this.marginRightEmu, textParagraph.marginRightEmu)) {
            return false;
        }
        if (!Checks.areEqual(this.indentEmu, textParagraph.indentEmu)) {
            return false;
        }
        if (!Checks.areEqual(this.spacingBeforePointsHundredths, textParagraph.spacingBeforePointsHundredths)) {
            return false;
        }
        if (!Checks.areEqual(this.spacingAfterPointsHundredths, textParagraph.spacingAfterPointsHundredths)) {
            return false;
        }
        if (!Checks.areEqual(this.spacingBeforePercentThousandths, textParagraph.spacingBeforePercentThousandths)) {
            return false;
        }
        if (!Checks.areEqual(this.spacingAfterPercentThousandths, textParagraph.spacingAfterPercentThousandths)) {
            return false;
        }
        if (!Checks.areEqual(this.lineSpacingPointsHundredths, textParagraph.lineSpacingPointsHundredths)) {
            return false;
        }
        if (!Checks.areEqual(this.lineSpacingPercentThousandths, textParagraph.lineSpacingPercentThousandths) || this.autoNumbered != textParagraph.autoNumbered || !Checks.areEqual(this.autoNumberType, textParagraph.autoNumberType)) {
            return false;
        }
        return Checks.areEqual(this.autoNumberStartAt, textParagraph.autoNumberStartAt) && this.rightToLeft == textParagraph.rightToLeft && this.bulletDisabled == textParagraph.bulletDisabled && Checks.areEqual(this.defaultRunProperties, textParagraph.defaultRunProperties) && Checks.areEqual(this.background, textParagraph.background) && Checks.areEqual(this.inlinePictures, textParagraph.inlinePictures) && Checks.areEqual(this.defaultTabEmu, textParagraph.defaultTabEmu) && Checks.areEqual(this.tabStops, textParagraph.tabStops);
    }

    public final List getRuns() {
        return this.runs;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isBulleted() {
        return this.bulleted;
    }

    /**
     * Starts from text.hashCode() times 31. For each later field, in the full constructor's
     * parameter order, it adds that field's hash, or 0 for null, and multiplies by 31. The
     * booleans and the runs and inlinePictures lists go through the HashCombiner and
     * BuilderAppender helpers, which are given the running value and the 31 multiplier. Overflow
     * simply wraps, as Java int arithmetic does, which keeps the result consistent for equal field
     * values.
     */
    @Override
    public final int hashCode() {
        int result = HashCombiner.addBoolean(this.text.hashCode() * 31, 31, this.bulleted);
        String bulletChar = this.bulletChar;
        // A null field adds 0, so two paragraphs that differ only in which optional fields are
        // null can still hash alike; equals still tells them apart.
        result = (result + (bulletChar == null ? 0 : bulletChar.hashCode())) * 31;
        ColorSpec bulletColor = this.bulletColor;
        result = (result + (bulletColor == null ? 0 : bulletColor.hashCode())) * 31;
        Integer bulletSizePercentThousandths = this.bulletSizePercentThousandths;
        result = (result + (bulletSizePercentThousandths == null ? 0 : bulletSizePercentThousandths.hashCode())) * 31;
        Integer bulletSizePointsHundredths = this.bulletSizePointsHundredths;
        result = (result + (bulletSizePointsHundredths == null ? 0 : bulletSizePointsHundredths.hashCode())) * 31;
        String bulletTypeface = this.bulletTypeface;
        result = BuilderAppender.addHash((result + (bulletTypeface == null ? 0 : bulletTypeface.hashCode())) * 31, 31, this.runs);
        String alignment = this.alignment;
        result = (result + (alignment == null ? 0 : alignment.hashCode())) * 31;
        Integer level = this.level;
        result = (result + (level == null ? 0 : level.hashCode())) * 31;
        Long marginLeftEmu = this.marginLeftEmu;
        result = (result + (marginLeftEmu == null ? 0 : marginLeftEmu.hashCode())) * 31;
        Long marginRightEmu = this.marginRightEmu;
        result = (result + (marginRightEmu == null ? 0 : marginRightEmu.hashCode())) * 31;
        Long indentEmu = this.indentEmu;
        result = (result + (indentEmu == null ? 0 : indentEmu.hashCode())) * 31;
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
        result = HashCombiner.addBoolean((result + (lineSpacingPercentThousandths == null ? 0 : lineSpacingPercentThousandths.hashCode())) * 31, 31, this.autoNumbered);
        String autoNumberType = this.autoNumberType;
        result = (result + (autoNumberType == null ? 0 : autoNumberType.hashCode())) * 31;
        Integer autoNumberStartAt = this.autoNumberStartAt;
        result = HashCombiner.addBoolean(HashCombiner.addBoolean((result + (autoNumberStartAt == null ? 0 : autoNumberStartAt.hashCode())) * 31, 31, this.rightToLeft), 31, this.bulletDisabled);
        PptxTextRun textRun = this.defaultRunProperties;
        result = (result + (textRun == null ? 0 : textRun.hashCode())) * 31;
        ColorSpec background = this.background;
        result = BuilderAppender.addHash((result + (background == null ? 0 : background.hashCode())) * 31, 31, this.inlinePictures);
        Long defaultTabEmu = this.defaultTabEmu;
        result = (result + (defaultTabEmu != null ? defaultTabEmu.hashCode() : 0)) * 31;
        // The last field, tabStops, is added without the trailing multiply by 31 that every
        // earlier step applies.
        return this.tabStops.hashCode() + result;
    }

    /**
     * The printed prefix is PptxTextParagraph and bulleted is labelled isBullet, so some names in
     * the output differ from this class and its fields.
     */
    @Override
    public final String toString() {
        // Every helper call in this method is passed, as its last label, the label for the value
        // the following line appends. Here that is bulletChar.
        StringBuilder builder = Helpers.newStringBuilder5("PptxTextParagraph(text=", this.text, ", isBullet=", ", bulletChar=", this.bulleted);
        builder.append(this.bulletChar);
        builder.append(", bulletColor=");
        builder.append(this.bulletColor);
        builder.append(", bulletSizePercentThousandths=");
        // Appends the two bullet-size values with their labels, ending on the bulletTypeface label
        // for the next line.
        ShapeHelpers.appendIntegers(builder, this.bulletSizePercentThousandths, ", bulletSizePointsHundredths=", this.bulletSizePointsHundredths, ", bulletTypeface=");
        builder.append(this.bulletTypeface);
        builder.append(", runs=");
        builder.append(this.runs);
        builder.append(", alignment=");
        // The alignment and level values go in here, followed by the marginLeftEmu label, whose
        // value the next helper appends along with marginRightEmu.
        DocxXmlUtils.appendFields(builder, this.alignment, ", level=", this.level, ", marginLeftEmu=");
        Helpers.appendLongPairs(builder, this.marginLeftEmu, ", marginRightEmu=", this.marginRightEmu, ", indentEmu=");
        builder.append(this.indentEmu);
        builder.append(", spacingBeforePointsHundredths=");
        builder.append(this.spacingBeforePointsHundredths);
        builder.append(", spacingAfterPointsHundredths=");
        ShapeHelpers.appendIntegers(builder, this.spacingAfterPointsHundredths, ", spacingBeforePercentThousandths=", this.spacingBeforePercentThousandths, ", spacingAfterPercentThousandths=");
        ShapeHelpers.appendIntegers(builder, this.spacingAfterPercentThousandths, ", lineSpacingPointsHundredths=", this.lineSpacingPointsHundredths, ", lineSpacingPercentThousandths=");
        builder.append(this.lineSpacingPercentThousandths);
        builder.append(", autoNumbered=");
        builder.append(this.autoNumbered);
        builder.append(", autoNumberType=");
        DocxXmlUtils.appendFields(builder, this.autoNumberType, ", autoNumberStartAt=", this.autoNumberStartAt, ", rightToLeft=");
        // The two booleans are appended by one helper, which leaves the defaultRunProperties label
        // ready for the next append.
        Helpers.appendBoolPair(builder, this.rightToLeft, ", bulletDisabled=", this.bulletDisabled, ", defaultRunProperties=");
        builder.append(this.defaultRunProperties);
        builder.append(", background=");
        builder.append(this.background);
        builder.append(", inlinePictures=");
        builder.append(this.inlinePictures);
        builder.append(", defaultTabEmu=");
        builder.append(this.defaultTabEmu);
        builder.append(", tabStops=");
        // BuilderAppender.appendLast receives the closing parenthesis along with tabStops, closing
        // the text after the last field.
        return BuilderAppender.appendLast(")", builder, this.tabStops);
    }
}
