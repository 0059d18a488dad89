/*
 * Immutable value describing one text run. It holds the text, on/off styling flags, and nullable
 * overrides for size, colors, typefaces, hyperlink, field, math, paint and spacing. Besides the
 * full constructor, runs come from a bitmask constructor that forces chosen arguments to false or
 * null, and from copy, which takes selected fields from an existing run. equals, hashCode and
 * toString each cover all twenty-two fields, so a new field has to be added to all three as well
 * as to both constructors and copy.
 */
package pptx;

import app.hash.HashMix;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A single text run inside a paragraph with its formatting.
 */
public final class PptxTextRun {

    /**
     * text is the one argument the defaults mask cannot clear, since bit 1 is unused there; copy,
     * however, uses bit 1 for text.
     */
    public final @NotNull String text;
    /**
     * A run with bold false and one with bold false plus boldDisabled true are distinct values
     * under equals; the same holds for italic.
     */
    public final boolean bold;
    public final boolean italic;
    /**
     * underline and strike can be forced false by the defaults mask (bits 8 and 16), but copy
     * always carries them over from base.
     */
    public final boolean underline;
    public final boolean strike;
    /** Baseline shift in thousandths of a percent; null = none. */
    public final @Nullable Integer baselinePercentThousandths;
    /** Capitalization; null = none. */
    public final @Nullable String caps;
    /** Font size override in hundredths of a point, or null. */
    public final @Nullable Integer fontSizeHundredths;
    /** Run text color, or null. */
    public final @Nullable ColorSpec color;
    /** Run highlight (text background) color, or null. */
    public final @Nullable ColorSpec highlight;
    /** Typeface name override; null = none. */
    public final @Nullable String typeface;
    /** East-Asian typeface; null = none. */
    public final @Nullable String eastAsianTypeface;
    /** Complex-script typeface; null = none. */
    public final @Nullable String complexScriptTypeface;
    /** Relationship id of the run's hyperlink, or null. */
    public final @Nullable String hyperlinkRelationshipId;
    /** Text field type, or null when the run isn't a field. */
    public final @Nullable String fieldType;
    /** Original run MathML, or null. */
    public final @Nullable String mathMl;
    /** Whether bold is explicitly turned off. */
    public final boolean boldDisabled;
    /** Whether italic is explicitly turned off. */
    public final boolean italicDisabled;
    /** Run paint, or null. */
    public final @Nullable ShapeProperties paint;
    /** Character spacing in hundredths of a point, or null. */
    public final @Nullable Integer characterSpacingHundredths;
    /** Horizontal font width scale, or null for no stretch. */
    public final @Nullable Float fontWidthScale;
    /** Whether the color comes from a style reference. */
    public final boolean colorFromStyleReference;

    /**
     * Stores every argument by reference as given, with no validation; nullable arguments stay
     * null.
     */
    public PptxTextRun(
            @NotNull String text,
            boolean bold,
            boolean italic,
            boolean underline,
            boolean strike,
            @Nullable Integer baselinePercentThousandths,
            @Nullable String caps,
            @Nullable Integer fontSizeHundredths,
            @Nullable ColorSpec color,
            @Nullable ColorSpec highlight,
            @Nullable String typeface,
            @Nullable String eastAsianTypeface,
            @Nullable String complexScriptTypeface,
            @Nullable String hyperlinkRelationshipId,
            @Nullable String fieldType,
            @Nullable String mathMl,
            boolean boldDisabled,
            boolean italicDisabled,
            @Nullable ShapeProperties paint,
            @Nullable Integer characterSpacingHundredths,
            @Nullable Float fontWidthScale,
            boolean colorFromStyleReference) {
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.baselinePercentThousandths = baselinePercentThousandths;
        this.caps = caps;
        this.fontSizeHundredths = fontSizeHundredths;
        this.color = color;
        this.highlight = highlight;
        this.typeface = typeface;
        this.eastAsianTypeface = eastAsianTypeface;
        this.complexScriptTypeface = complexScriptTypeface;
        this.hyperlinkRelationshipId = hyperlinkRelationshipId;
        this.fieldType = fieldType;
        this.mathMl = mathMl;
        this.boldDisabled = boldDisabled;
        this.italicDisabled = italicDisabled;
        this.paint = paint;
        this.characterSpacingHundredths = characterSpacingHundredths;
        this.fontWidthScale = fontWidthScale;
        this.colorFromStyleReference = colorFromStyleReference;
    }

    /** Constructor with defaults: each set bit of {@code defaults} replaces the matching argument with false/null. */
    public PptxTextRun(@NotNull String text, boolean bold, boolean italic, boolean underline, boolean strike, @Nullable Integer baselinePercentThousandths, @Nullable String caps, @Nullable Integer fontSizeHundredths, @Nullable ColorSpec color, @Nullable ColorSpec highlight, @Nullable String typeface, @Nullable String eastAsianTypeface, @Nullable String complexScriptTypeface, @Nullable String hyperlinkRelationshipId, @Nullable String fieldType, @Nullable String mathMl, boolean boldDisabled, boolean italicDisabled, @Nullable ShapeProperties paint, @Nullable Integer characterSpacingHundredths, @Nullable Float fontWidthScale, int defaults) {
        // Bit values follow argument position: 2 is bold, doubling for each later argument up to
        // 1048576 for fontWidthScale, while bit 1 (text) is ignored. For example, defaults 6 (2|4)
        // clears bold and italic. colorFromStyleReference has no bit and is always false on this
        // path.
        this(text, (defaults & 2) != 0 ? false : bold, (defaults & 4) != 0 ? false : italic, (defaults & 8) != 0 ? false : underline, (defaults & 16) != 0 ? false : strike, (defaults & 32) != 0 ? null : baselinePercentThousandths, (defaults & 64) != 0 ? null : caps, (defaults & 128) != 0 ? null : fontSizeHundredths, (defaults & 256) != 0 ? null : color, (defaults & 512) != 0 ? null : highlight, (defaults & 1024) != 0 ? null : typeface, (defaults & 2048) != 0 ? null : eastAsianTypeface, (defaults & 4096) != 0 ? null : complexScriptTypeface, (defaults & 8192) != 0 ? null : hyperlinkRelationshipId, (defaults & 16384) != 0 ? null : fieldType, (defaults & 32768) != 0 ? null : mathMl, (defaults & 65536) != 0 ? false : boldDisabled, (defaults & 131072) != 0 ? false : italicDisabled, (defaults & 262144) != 0 ? null : paint, (defaults & 524288) != 0 ? null : characterSpacingHundredths, (defaults & 1048576) != 0 ? null : fontWidthScale, false);
    }

    /**
     * Copy of {@code base} with only the fields whose bit is clear in {@code keep} replaced.
     */
    public static PptxTextRun copy(PptxTextRun base, @NotNull String text, boolean bold, boolean italic, @Nullable Integer baselinePercentThousandths, @Nullable String caps, @Nullable Integer fontSizeHundredths, @Nullable ColorSpec color, @Nullable String typeface, @Nullable String eastAsianTypeface, @Nullable String complexScriptTypeface, @Nullable ShapeProperties paint, @Nullable Integer characterSpacingHundredths, boolean colorFromStyleReference, int keep) {
        // A set bit in keep takes the field from base; a clear bit takes the argument. Bits reuse
        // the defaults-constructor positions, plus 1 for text and 2097152 for
        // colorFromStyleReference. underline, strike, highlight, hyperlink id, field type, MathML,
        // both disabled flags and fontWidthScale have no parameter and always come from base. For
        // example, keep 7 (1|2|4) keeps base text, bold and italic and replaces the rest.
        return new PptxTextRun(
                (keep & 1) != 0 ? base.text : text,
                (keep & 2) != 0 ? base.bold : bold,
                (keep & 4) != 0 ? base.italic : italic,
                base.underline,
                base.strike,
                (keep & 32) != 0 ? base.baselinePercentThousandths : baselinePercentThousandths,
                (keep & 64) != 0 ? base.caps : caps,
                (keep & 128) != 0 ? base.fontSizeHundredths : fontSizeHundredths,
                (keep & 256) != 0 ? base.color : color,
                base.highlight,
                (keep & 1024) != 0 ? base.typeface : typeface,
                (keep & 2048) != 0 ? base.eastAsianTypeface : eastAsianTypeface,
                (keep & 4096) != 0 ? base.complexScriptTypeface : complexScriptTypeface,
                base.hyperlinkRelationshipId,
                base.fieldType,
                base.mathMl,
                base.boldDisabled,
                base.italicDisabled,
                (keep & 262144) != 0 ? base.paint : paint,
                (keep & 524288) != 0 ? base.characterSpacingHundredths : characterSpacingHundredths,
                base.fontWidthScale,
                (keep & 2097152) != 0 ? base.colorFromStyleReference : colorFromStyleReference);
    }

    /**
     * Accessors exist for only six fields; the others are read through their public final fields.
     */
    public final @NotNull String getText() {
        return this.text;
    }

    public final boolean isBold() {
        return this.bold;
    }

    public final boolean isItalic() {
        return this.italic;
    }

    public final @Nullable ColorSpec getColor() {
        return this.color;
    }

    public final @Nullable String getTypeface() {
        return this.typeface;
    }

    public final @Nullable Integer getFontSizeHundredths() {
        return this.fontSizeHundredths;
    }

    @Override
    public boolean equals(Object o) {
        // Object fields compare with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals. Whether runs holding distinct but equivalent ColorSpec or
        // ShapeProperties objects compare equal therefore depends on those classes. fontWidthScale
        // uses Float.equals, so NaN matches NaN while 0.0f and -0.0f differ.
        if (this == o) return true;
        if (!(o instanceof PptxTextRun)) return false;
        var that = (PptxTextRun) o;
        return Intrinsics.areEqual(this.text, that.text)
                && this.bold == that.bold
                && this.italic == that.italic
                && this.underline == that.underline
                && this.strike == that.strike
                && Intrinsics.areEqual(this.baselinePercentThousandths, that.baselinePercentThousandths)
                && Intrinsics.areEqual(this.caps, that.caps)
                && Intrinsics.areEqual(this.fontSizeHundredths, that.fontSizeHundredths)
                && Intrinsics.areEqual(this.color, that.color)
                && Intrinsics.areEqual(this.highlight, that.highlight)
                && Intrinsics.areEqual(this.typeface, that.typeface)
                && Intrinsics.areEqual(this.eastAsianTypeface, that.eastAsianTypeface)
                && Intrinsics.areEqual(this.complexScriptTypeface, that.complexScriptTypeface)
                && Intrinsics.areEqual(this.hyperlinkRelationshipId, that.hyperlinkRelationshipId)
                && Intrinsics.areEqual(this.fieldType, that.fieldType)
                && Intrinsics.areEqual(this.mathMl, that.mathMl)
                && this.boldDisabled == that.boldDisabled
                && this.italicDisabled == that.italicDisabled
                && Intrinsics.areEqual(this.paint, that.paint)
                && Intrinsics.areEqual(this.characterSpacingHundredths, that.characterSpacingHundredths)
                && Intrinsics.areEqual(this.fontWidthScale, that.fontWidthScale)
                && this.colorFromStyleReference == that.colorFromStyleReference;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, a null contributing 0, and
        // booleans go through HashMix.addBoolean. The order follows equals field for field, so
        // both methods must list the same fields for equal runs to hash alike.
        int result = HashMix.addBoolean(HashMix.addBoolean(HashMix.addBoolean(HashMix.addBoolean(this.text.hashCode() * 31, 31, this.bold), 31, this.italic), 31, this.underline), 31, this.strike);
        result = (result + (this.baselinePercentThousandths == null ? 0 : this.baselinePercentThousandths.hashCode())) * 31;
        result = (result + (this.caps == null ? 0 : this.caps.hashCode())) * 31;
        result = (result + (this.fontSizeHundredths == null ? 0 : this.fontSizeHundredths.hashCode())) * 31;
        result = (result + (this.color == null ? 0 : this.color.hashCode())) * 31;
        result = (result + (this.highlight == null ? 0 : this.highlight.hashCode())) * 31;
        result = (result + (this.typeface == null ? 0 : this.typeface.hashCode())) * 31;
        result = (result + (this.eastAsianTypeface == null ? 0 : this.eastAsianTypeface.hashCode())) * 31;
        result = (result + (this.complexScriptTypeface == null ? 0 : this.complexScriptTypeface.hashCode())) * 31;
        result = (result + (this.hyperlinkRelationshipId == null ? 0 : this.hyperlinkRelationshipId.hashCode())) * 31;
        result = (result + (this.fieldType == null ? 0 : this.fieldType.hashCode())) * 31;
        result = HashMix.addBoolean(HashMix.addBoolean((result + (this.mathMl == null ? 0 : this.mathMl.hashCode())) * 31, 31, this.boldDisabled), 31, this.italicDisabled);
        result = (result + (this.paint == null ? 0 : this.paint.hashCode())) * 31;
        result = (result + (this.characterSpacingHundredths == null ? 0 : this.characterSpacingHundredths.hashCode())) * 31;
        result = (result + (this.fontWidthScale == null ? 0 : this.fontWidthScale.hashCode())) * 31;
        // colorFromStyleReference is added last with no trailing multiply, which ends the chain.
        return Boolean.hashCode(this.colorFromStyleReference) + result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; text and mathMl are inlined as they are, and
        // null overrides print as "null".
        var sb = new StringBuilder("PptxTextRun(text=").append(this.text).append(", bold=").append(this.bold).append(", italic=");
        sb.append(this.italic).append(", underline=").append(this.underline).append(", strike=").append(this.strike).append(", baselinePercentThousandths=").append(this.baselinePercentThousandths);
        sb.append(", caps=").append(this.caps).append(", fontSizeHundredths=").append(this.fontSizeHundredths).append(", color=").append(this.color).append(", highlight=");
        sb.append(this.highlight).append(", typeface=").append(this.typeface).append(", eastAsianTypeface=").append(this.eastAsianTypeface).append(", complexScriptTypeface=");
        sb.append(this.complexScriptTypeface).append(", hyperlinkRelationshipId=").append(this.hyperlinkRelationshipId).append(", fieldType=").append(this.fieldType).append(", mathMl=");
        sb.append(this.mathMl).append(", boldDisabled=").append(this.boldDisabled).append(", italicDisabled=").append(this.italicDisabled).append(", paint=");
        sb.append(this.paint).append(", characterSpacingHundredths=").append(this.characterSpacingHundredths).append(", fontWidthScale=").append(this.fontWidthScale).append(", colorFromStyleReference=").append(this.colorFromStyleReference).append(")");
        return sb.toString();
    }

}
