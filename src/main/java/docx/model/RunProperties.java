/*
 * Holds the character formatting of a text run in forty fields, each either boxed or a String, so
 * null means the run leaves that property unset. The short constructor sets eight common
 * properties and leaves the other thirty-two null. copy builds a new instance that takes each
 * field either from an existing instance or from the matching argument, choosing by one bit per
 * field across two int masks. equals compares all forty fields and hashCode combines them in the
 * same order, so two instances built from identical values act as the same map key.
 */
package docx.model;

import document.render.DocxXmlUtils;

/* ── Run properties ──────────────────────────────────────────────── */

public final class RunProperties {
    /**
     * None of the fields is primitive, so a missing property is null, never a silent false or 0,
     * and each one can be told apart from an explicit false or zero.
     */
    public final Boolean bold;
    public final Boolean italic;
    public final Boolean underline;
    public final String underlineStyle;
    public final String underlineColor;
    public final Boolean strike;
    public final Boolean doubleStrike;
    public final Boolean allCaps;
    public final Boolean smallCaps;
    public final Boolean hidden;
    public final Boolean shadow;
    public final Boolean outline;
    public final Boolean emboss;
    public final Boolean imprint;
    public final String emphasisMark;
    public final Boolean rightToLeft;
    /**
     * color is bit 16 (0x10000) of i in both the short constructor and copy.
     */
    public final String color;
    public final String shadingFill;
    public final String highlight;
    /**
     * sizeHalfPoints is bit 19 (0x80000) of i in both masks. This class stores the value exactly
     * as given and never converts it.
     */
    public final Integer sizeHalfPoints;
    public final Integer complexScriptSizeHalfPoints;
    public final Boolean complexScriptBold;
    public final Boolean complexScriptItalic;
    public final Boolean complexScript;
    public final String complexScriptFontFamily;
    public final String complexScriptFontTheme;
    public final String eastAsiaFontFamily;
    public final String eastAsiaFontTheme;
    public final String fontHint;
    public final Integer characterSpacingTwips;
    public final Integer kerningHalfPoints;
    /**
     * fontFamily is the 32nd field, so in the masks it sits at bit 31 of i, the sign bit. Any
     * negative i drops it in the short constructor and keeps the existing value in copy.
     */
    public final String fontFamily;
    /**
     * fontFamilyTheme is the first field governed by i2 (bit 0) rather than i; the fields from
     * here to specVanish take i2 bits 0 through 7 in order.
     */
    public final String fontFamilyTheme;
    public final Boolean noProof;
    public final String languageTag;
    public final String verticalAlign;
    public final Integer positionHalfPoints;
    /**
     * styleId is bit 5 (0x20) of i2, and it is the only i2 bit the short constructor reads.
     */
    public final String styleId;
    public final Boolean vanish;
    /**
     * specVanish takes bit 7 of i2, the highest bit either mask uses; i2 bits above 7 are never
     * tested.
     */
    public final Boolean specVanish;

    /** A set bit in {@code i} / {@code i2} replaces the matching argument with null. */
    public RunProperties(Boolean bold, Boolean italic, Boolean underline, Boolean strike,
                            String color, Integer sizeHalfPoints, String fontFamily, String styleId,
                            int i, int i2) {
        // The bit positions follow the full constructor's parameter order, not this short list:
        // bit 0 bold, 1 italic, 2 underline, 5 strike (0x20), 16 color, 19 size, 31 fontFamily,
        // and bit 5 of i2 for styleId. This is the same layout copy uses. For example, i = 0x21
        // with i2 = 0 drops bold and strike and keeps the other six arguments. Bits for the
        // thirty-two properties this constructor does not take have no effect, since those
        // properties end up null anyway.
        this(
            /* bold                    */ (i & 1) != 0 ? null : bold,
            /* italic                  */ (i & 2) != 0 ? null : italic,
            /* underline               */ (i & 4) != 0 ? null : underline,
            /* underlineStyle          */ null,
            /* underlineColor          */ null,
            /* strike                  */ (i & 0x20) != 0 ? null : strike,
            /* doubleStrike            */ null,              /* allCaps     */ null,
            /* smallCaps               */ null,              /* hidden      */ null,
            /* shadow                  */ null,              /* outline     */ null,
            /* emboss                  */ null,              /* imprint     */ null,
            /* emphasisMark            */ null,              /* rightToLeft */ null,
            /* color                   */ (i & 0x10000) != 0 ? null : color,
            /* shadingFill             */ null,
            /* highlight               */ null,
            /* sizeHalfPoints          */ (i & 0x80000) != 0 ? null : sizeHalfPoints,
            /* complexScriptSizeHalfPoints */ null, /* complexScriptBold */ null,
            /* complexScriptItalic     */ null,              /* complexScript */ null,
            /* complexScriptFontFamily */ null,    /* complexScriptFontTheme */ null,
            /* eastAsiaFontFamily      */ null,      /* eastAsiaFontTheme  */ null,
            /* fontHint                */ null,              /* characterSpacingTwips */ null,
            /* kerningHalfPoints       */ null,
            /* fontFamily              */ (i & 0x80000000) != 0 ? null : fontFamily,
            /* fontFamilyTheme         */ null,    /* noProof     */ null,
            /* languageTag             */ null,       /* verticalAlign */ null,
            /* positionHalfPoints      */ null,
            /* styleId                 */ (i2 & 0x20) != 0 ? null : styleId,
            /* vanish                  */ null,              /* specVanish  */ null
        );
    }

    /**
     * Takes every property by position in declaration order. Many neighbouring parameters share a
     * type, so callers that swap two Booleans or two Strings still compile but fill the wrong
     * fields.
     */
    public RunProperties(
            Boolean bold,
            Boolean italic,
            Boolean underline,
            String underlineStyle,
            String underlineColor,
            Boolean strike,
            Boolean doubleStrike,
            Boolean allCaps,
            Boolean smallCaps,
            Boolean hidden,
            Boolean shadow,
            Boolean outline,
            Boolean emboss,
            Boolean imprint,
            String emphasisMark,
            Boolean rightToLeft,
            String color,
            String shadingFill,
            String highlight,
            Integer sizeHalfPoints,
            Integer complexScriptSizeHalfPoints,
            Boolean complexScriptBold,
            Boolean complexScriptItalic,
            Boolean complexScript,
            String complexScriptFontFamily,
            String complexScriptFontTheme,
            String eastAsiaFontFamily,
            String eastAsiaFontTheme,
            String fontHint,
            Integer characterSpacingTwips,
            Integer kerningHalfPoints,
            String fontFamily,
            String fontFamilyTheme,
            Boolean noProof,
            String languageTag,
            String verticalAlign,
            Integer positionHalfPoints,
            String styleId,
            Boolean vanish,
            Boolean specVanish
    ) {
        // Each argument is assigned to the field of the same name with no checks or conversion, so
        // any mix of nulls is accepted.
        this.bold = bold; this.italic = italic; this.underline = underline;
        this.underlineStyle = underlineStyle; this.underlineColor = underlineColor;
        this.strike = strike; this.doubleStrike = doubleStrike;
        this.allCaps = allCaps; this.smallCaps = smallCaps; this.hidden = hidden;
        this.shadow = shadow; this.outline = outline; this.emboss = emboss; this.imprint = imprint;
        this.emphasisMark = emphasisMark; this.rightToLeft = rightToLeft;
        this.color = color; this.shadingFill = shadingFill; this.highlight = highlight;
        this.sizeHalfPoints = sizeHalfPoints;
        this.complexScriptSizeHalfPoints = complexScriptSizeHalfPoints;
        this.complexScriptBold = complexScriptBold; this.complexScriptItalic = complexScriptItalic;
        this.complexScript = complexScript;
        this.complexScriptFontFamily = complexScriptFontFamily; this.complexScriptFontTheme = complexScriptFontTheme;
        this.eastAsiaFontFamily = eastAsiaFontFamily; this.eastAsiaFontTheme = eastAsiaFontTheme;
        this.fontHint = fontHint;
        this.characterSpacingTwips = characterSpacingTwips; this.kerningHalfPoints = kerningHalfPoints;
        this.fontFamily = fontFamily; this.fontFamilyTheme = fontFamilyTheme;
        this.noProof = noProof; this.languageTag = languageTag;
        this.verticalAlign = verticalAlign; this.positionHalfPoints = positionHalfPoints;
        this.styleId = styleId; this.vanish = vanish; this.specVanish = specVanish;
    }

    /** A set bit in {@code i} / {@code i2} keeps the value of {@code runProperties} instead of the argument. */
    public static RunProperties copy(
            RunProperties runProperties,
            Boolean bold,
            Boolean italic,
            Boolean underline,
            String underlineStyle,
            String underlineColor,
            Boolean strike,
            Boolean doubleStrike,
            Boolean allCaps,
            Boolean smallCaps,
            Boolean hidden,
            Boolean shadow,
            Boolean outline,
            Boolean emboss,
            Boolean imprint,
            String emphasisMark,
            Boolean rightToLeft,
            String color,
            String shadingFill,
            String highlight,
            Integer sizeHalfPoints,
            Integer complexScriptSizeHalfPoints,
            Boolean complexScriptBold,
            Boolean complexScriptItalic,
            Boolean complexScript,
            String complexScriptFontFamily,
            String complexScriptFontTheme,
            String eastAsiaFontFamily,
            String eastAsiaFontTheme,
            String fontHint,
            Integer characterSpacingTwips,
            Integer kerningHalfPoints,
            String fontFamily,
            String fontFamilyTheme,
            Boolean noProof,
            String languageTag,
            String verticalAlign,
            Integer positionHalfPoints,
            String styleId,
            Boolean vanish,
            Boolean specVanish,
            int i,
            int i2) {
        // Bit k of i (k = 0 to 31) selects the k-th field in declaration order, bold through
        // fontFamily. Bit k of i2 (k = 0 to 7) selects fontFamilyTheme through specVanish. Bit 31
        // is tested with Integer.MIN_VALUE because it is the sign bit. For example, i = 0x10000 |
        // 0x80000 keeps runProperties' color and sizeHalfPoints and takes every other field from
        // the arguments. i = -1 with i2 = 0xFF keeps every field. runProperties is read only for
        // set bits, so with both masks zero it is never read.
        return new RunProperties(
                (i & 1) != 0 ? runProperties.bold : bold,
                (i & 2) != 0 ? runProperties.italic : italic,
                (i & 4) != 0 ? runProperties.underline : underline,
                (i & 8) != 0 ? runProperties.underlineStyle : underlineStyle,
                (i & 16) != 0 ? runProperties.underlineColor : underlineColor,
                (i & 32) != 0 ? runProperties.strike : strike,
                (i & 64) != 0 ? runProperties.doubleStrike : doubleStrike,
                (i & 128) != 0 ? runProperties.allCaps : allCaps,
                (i & 256) != 0 ? runProperties.smallCaps : smallCaps,
                (i & 512) != 0 ? runProperties.hidden : hidden,
                (i & 1024) != 0 ? runProperties.shadow : shadow,
                (i & 2048) != 0 ? runProperties.outline : outline,
                (i & 4096) != 0 ? runProperties.emboss : emboss,
                (i & 8192) != 0 ? runProperties.imprint : imprint,
                (i & 16384) != 0 ? runProperties.emphasisMark : emphasisMark,
                (i & 32768) != 0 ? runProperties.rightToLeft : rightToLeft,
                (i & 65536) != 0 ? runProperties.color : color,
                (i & 131072) != 0 ? runProperties.shadingFill : shadingFill,
                (i & 262144) != 0 ? runProperties.highlight : highlight,
                (i & 524288) != 0 ? runProperties.sizeHalfPoints : sizeHalfPoints,
                (i & 1048576) != 0 ? runProperties.complexScriptSizeHalfPoints : complexScriptSizeHalfPoints,
                (i & 2097152) != 0 ? runProperties.complexScriptBold : complexScriptBold,
                (i & 4194304) != 0 ? runProperties.complexScriptItalic : complexScriptItalic,
                (i & 8388608) != 0 ? runProperties.complexScript : complexScript,
                (i & 16777216) != 0 ? runProperties.complexScriptFontFamily : complexScriptFontFamily,
                (i & 33554432) != 0 ? runProperties.complexScriptFontTheme : complexScriptFontTheme,
                (i & 67108864) != 0 ? runProperties.eastAsiaFontFamily : eastAsiaFontFamily,
                (i & 134217728) != 0 ? runProperties.eastAsiaFontTheme : eastAsiaFontTheme,
                (i & 268435456) != 0 ? runProperties.fontHint : fontHint,
                (i & 536870912) != 0 ? runProperties.characterSpacingTwips : characterSpacingTwips,
                (i & 1073741824) != 0 ? runProperties.kerningHalfPoints : kerningHalfPoints,
                (i & Integer.MIN_VALUE) != 0 ? runProperties.fontFamily : fontFamily,
                (i2 & 1) != 0 ? runProperties.fontFamilyTheme : fontFamilyTheme,
                (i2 & 2) != 0 ? runProperties.noProof : noProof,
                (i2 & 4) != 0 ? runProperties.languageTag : languageTag,
                (i2 & 8) != 0 ? runProperties.verticalAlign : verticalAlign,
                (i2 & 16) != 0 ? runProperties.positionHalfPoints : positionHalfPoints,
                (i2 & 32) != 0 ? runProperties.styleId : styleId,
                (i2 & 64) != 0 ? runProperties.vanish : vanish,
                (i2 & 128) != 0 ? runProperties.specVanish : specVanish);
    }

    /**
     * Walks the forty fields in declaration order, and the first pair that le.k_2.c rejects
     * returns false. Only when the first thirty-nine pairs all pass does the specVanish comparison
     * decide the result.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this point. The class is
        // final, so only exact RunProperties instances get past this check.
        if (!(other instanceof RunProperties)) {
            return false;
        }
        RunProperties runProperties = (RunProperties) other;
        if (!le.k_2.c(bold, runProperties.bold)) {
            return false;
        }
        if (!le.k_2.c(italic, runProperties.italic)) {
            return false;
        }
        if (!le.k_2.c(underline, runProperties.underline)) {
            return false;
        }
        if (!le.k_2.c(underlineStyle, runProperties.underlineStyle)) {
            return false;
        }
        if (!le.k_2.c(underlineColor, runProperties.underlineColor)) {
            return false;
        }
        if (!le.k_2.c(strike, runProperties.strike)) {
            return false;
        }
        if (!le.k_2.c(doubleStrike, runProperties.doubleStrike)) {
            return false;
        }
        if (!le.k_2.c(allCaps, runProperties.allCaps)) {
            return false;
        }
        if (!le.k_2.c(smallCaps, runProperties.smallCaps)) {
            return false;
        }
        if (!le.k_2.c(hidden, runProperties.hidden)) {
            return false;
        }
        if (!le.k_2.c(shadow, runProperties.shadow)) {
            return false;
        }
        if (!le.k_2.c(outline, runProperties.outline)) {
            return false;
        }
        if (!le.k_2.c(emboss, runProperties.emboss)) {
            return false;
        }
        if (!le.k_2.c(imprint, runProperties.imprint)) {
            return false;
        }
        if (!le.k_2.c(emphasisMark, runProperties.emphasisMark)) {
            return false;
        }
        if (!le.k_2.c(rightToLeft, runProperties.rightToLeft)) {
            return false;
        }
        if (!le.k_2.c(color, runProperties.color)) {
            return false;
        }
        if (!le.k_2.c(shadingFill, runProperties.shadingFill)) {
            return false;
        }
        if (!le.k_2.c(highlight, runProperties.highlight)) {
            return false;
        }
        if (!le.k_2.c(sizeHalfPoints, runProperties.sizeHalfPoints)) {
            return false;
        }
        if (!le.k_2.c(complexScriptSizeHalfPoints, runProperties.complexScriptSizeHalfPoints)) {
            return false;
        }
        if (!le.k_2.c(complexScriptBold, runProperties.complexScriptBold)) {
            return false;
        }
        if (!le.k_2.c(complexScriptItalic, runProperties.complexScriptItalic)) {
            return false;
        }
        if (!le.k_2.c(complexScript, runProperties.complexScript)) {
            return false;
        }
        if (!le.k_2.c(complexScriptFontFamily, runProperties.complexScriptFontFamily)) {
            return false;
        }
        if (!le.k_2.c(complexScriptFontTheme, runProperties.complexScriptFontTheme)) {
            return false;
        }
        if (!le.k_2.c(eastAsiaFontFamily, runProperties.eastAsiaFontFamily)) {
            return false;
        }
        if (!le.k_2.c(eastAsiaFontTheme, runProperties.eastAsiaFontTheme)) {
            return false;
        }
        if (!le.k_2.c(fontHint, runProperties.fontHint)) {
            return false;
        }
        if (!le.k_2.c(characterSpacingTwips, runProperties.characterSpacingTwips)) {
            return false;
        }
        if (!le.k_2.c(kerningHalfPoints, runProperties.kerningHalfPoints)) {
            return false;
        }
        if (!le.k_2.c(fontFamily, runProperties.fontFamily)) {
            return false;
        }
        if (!le.k_2.c(fontFamilyTheme, runProperties.fontFamilyTheme)) {
            return false;
        }
        if (!le.k_2.c(noProof, runProperties.noProof)) {
            return false;
        }
        if (!le.k_2.c(languageTag, runProperties.languageTag)) {
            return false;
        }
        if (!le.k_2.c(verticalAlign, runProperties.verticalAlign)) {
            return false;
        }
        if (!le.k_2.c(positionHalfPoints, runProperties.positionHalfPoints)) {
            return false;
        }
        if (!le.k_2.c(styleId, runProperties.styleId)) {
            return false;
        }
        if (!le.k_2.c(vanish, runProperties.vanish)) {
            return false;
        }
        if (le.k_2.c(specVanish, runProperties.specVanish)) {
            return true;
        }
        return false;
    }

    /**
     * A polynomial hash with multiplier 31 over all forty fields, in the same order as equals,
     * with null counting as 0. For example, with only bold = TRUE, the value is 1231
     * (Boolean.TRUE.hashCode()) times 31 to the 39th power, reduced by int overflow. Overflow is
     * harmless because equal objects still get equal hashes.
     */
    @Override
    public final int hashCode() {
        // The first two fields share one expression: bold's hash times 31 plus italic's hash, then
        // times 31 to make room for underline.
        int hash = (((bold == null ? 0 : bold.hashCode()) * 31) + (italic == null ? 0 : italic.hashCode())) * 31;
        Boolean underline = this.underline;
        int hash2 = (hash + (underline == null ? 0 : underline.hashCode())) * 31;
        String underlineStyle = this.underlineStyle;
        int hash3 = (hash2 + (underlineStyle == null ? 0 : underlineStyle.hashCode())) * 31;
        String underlineColor = this.underlineColor;
        int hash4 = (hash3 + (underlineColor == null ? 0 : underlineColor.hashCode())) * 31;
        Boolean strike = this.strike;
        int hash5 = (hash4 + (strike == null ? 0 : strike.hashCode())) * 31;
        Boolean doubleStrike = this.doubleStrike;
        int hash6 = (hash5 + (doubleStrike == null ? 0 : doubleStrike.hashCode())) * 31;
        Boolean allCaps = this.allCaps;
        int hash7 = (hash6 + (allCaps == null ? 0 : allCaps.hashCode())) * 31;
        Boolean smallCaps = this.smallCaps;
        int hash8 = (hash7 + (smallCaps == null ? 0 : smallCaps.hashCode())) * 31;
        Boolean hidden = this.hidden;
        int hash9 = (hash8 + (hidden == null ? 0 : hidden.hashCode())) * 31;
        Boolean shadow = this.shadow;
        int hash10 = (hash9 + (shadow == null ? 0 : shadow.hashCode())) * 31;
        Boolean outline = this.outline;
        int hash11 = (hash10 + (outline == null ? 0 : outline.hashCode())) * 31;
        Boolean emboss = this.emboss;
        int hash12 = (hash11 + (emboss == null ? 0 : emboss.hashCode())) * 31;
        Boolean imprint = this.imprint;
        int hash13 = (hash12 + (imprint == null ? 0 : imprint.hashCode())) * 31;
        String emphasisMark = this.emphasisMark;
        int hash14 = (hash13 + (emphasisMark == null ? 0 : emphasisMark.hashCode())) * 31;
        Boolean rightToLeft = this.rightToLeft;
        int hash15 = (hash14 + (rightToLeft == null ? 0 : rightToLeft.hashCode())) * 31;
        String color = this.color;
        int hash16 = (hash15 + (color == null ? 0 : color.hashCode())) * 31;
        String shadingFill = this.shadingFill;
        int hash17 = (hash16 + (shadingFill == null ? 0 : shadingFill.hashCode())) * 31;
        String highlight = this.highlight;
        int hash18 = (hash17 + (highlight == null ? 0 : highlight.hashCode())) * 31;
        Integer sizeHalfPoints = this.sizeHalfPoints;
        int hash19 = (hash18 + (sizeHalfPoints == null ? 0 : sizeHalfPoints.hashCode())) * 31;
        Integer complexScriptSizeHalfPoints = this.complexScriptSizeHalfPoints;
        int hash20 = (hash19 + (complexScriptSizeHalfPoints == null ? 0 : complexScriptSizeHalfPoints.hashCode())) * 31;
        Boolean complexScriptBold = this.complexScriptBold;
        int hash21 = (hash20 + (complexScriptBold == null ? 0 : complexScriptBold.hashCode())) * 31;
        Boolean complexScriptItalic = this.complexScriptItalic;
        int hash22 = (hash21 + (complexScriptItalic == null ? 0 : complexScriptItalic.hashCode())) * 31;
        Boolean complexScript = this.complexScript;
        int hash23 = (hash22 + (complexScript == null ? 0 : complexScript.hashCode())) * 31;
        String complexScriptFontFamily = this.complexScriptFontFamily;
        int hash24 = (hash23 + (complexScriptFontFamily == null ? 0 : complexScriptFontFamily.hashCode())) * 31;
        String complexScriptFontTheme = this.complexScriptFontTheme;
        int hash25 = (hash24 + (complexScriptFontTheme == null ? 0 : complexScriptFontTheme.hashCode())) * 31;
        String eastAsiaFontFamily = this.eastAsiaFontFamily;
        int hash26 = (hash25 + (eastAsiaFontFamily == null ? 0 : eastAsiaFontFamily.hashCode())) * 31;
        String eastAsiaFontTheme = this.eastAsiaFontTheme;
        int hash27 = (hash26 + (eastAsiaFontTheme == null ? 0 : eastAsiaFontTheme.hashCode())) * 31;
        String fontHint = this.fontHint;
        int hash28 = (hash27 + (fontHint == null ? 0 : fontHint.hashCode())) * 31;
        Integer characterSpacingTwips = this.characterSpacingTwips;
        int hash29 = (hash28 + (characterSpacingTwips == null ? 0 : characterSpacingTwips.hashCode())) * 31;
        Integer kerningHalfPoints = this.kerningHalfPoints;
        int hash30 = (hash29 + (kerningHalfPoints == null ? 0 : kerningHalfPoints.hashCode())) * 31;
        String fontFamily = this.fontFamily;
        int hash31 = (hash30 + (fontFamily == null ? 0 : fontFamily.hashCode())) * 31;
        String fontFamilyTheme = this.fontFamilyTheme;
        int hash32 = (hash31 + (fontFamilyTheme == null ? 0 : fontFamilyTheme.hashCode())) * 31;
        Boolean noProof = this.noProof;
        int hash33 = (hash32 + (noProof == null ? 0 : noProof.hashCode())) * 31;
        String languageTag = this.languageTag;
        int hash34 = (hash33 + (languageTag == null ? 0 : languageTag.hashCode())) * 31;
        String verticalAlign = this.verticalAlign;
        int hash35 = (hash34 + (verticalAlign == null ? 0 : verticalAlign.hashCode())) * 31;
        Integer positionHalfPoints = this.positionHalfPoints;
        int hash36 = (hash35 + (positionHalfPoints == null ? 0 : positionHalfPoints.hashCode())) * 31;
        String styleId = this.styleId;
        int hash37 = (hash36 + (styleId == null ? 0 : styleId.hashCode())) * 31;
        Boolean vanish = this.vanish;
        int hash38 = (hash37 + (vanish == null ? 0 : vanish.hashCode())) * 31;
        Boolean specVanish = this.specVanish;
        // The last field is added without a further multiply.
        return hash38 + (specVanish != null ? specVanish.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with the label DocxRunProperties rather than the class name, and lists
        // the fields in declaration order.
        StringBuilder sb = new StringBuilder("DocxRunProperties(bold=");
        sb.append(bold);
        sb.append(", italic=");
        sb.append(italic);
        sb.append(", underline=");
        sb.append(underline);
        sb.append(", underlineStyle=");
        sb.append(underlineStyle);
        sb.append(", underlineColor=");
        sb.append(underlineColor);
        sb.append(", strike=");
        sb.append(strike);
        sb.append(", doubleStrike=");
        // Each helper call receives the builder, a field, the next label, the following field and
        // the label after that. Helper calls and direct appends alternate, and together they keep
        // the labels in declaration order.
        ShapeHelpers.appendBooleans(sb, doubleStrike, ", allCaps=", allCaps, ", smallCaps=");
        ShapeHelpers.appendBooleans(sb, smallCaps, ", hidden=", hidden, ", shadow=");
        ShapeHelpers.appendBooleans(sb, shadow, ", outline=", outline, ", emboss=");
        ShapeHelpers.appendBooleans(sb, emboss, ", imprint=", imprint, ", emphasisMark=");
        sb.append(emphasisMark);
        sb.append(", rightToLeft=");
        sb.append(rightToLeft);
        sb.append(", color=");
        text2.HashUtils.appendStrings(sb, color, ", shadingFill=", shadingFill, ", highlight=");
        DocxXmlUtils.appendFields(sb, highlight, ", sizeHalfPoints=", sizeHalfPoints, ", complexScriptSizeHalfPoints=");
        sb.append(complexScriptSizeHalfPoints);
        sb.append(", complexScriptBold=");
        sb.append(complexScriptBold);
        sb.append(", complexScriptItalic=");
        ShapeHelpers.appendBooleans(sb, complexScriptItalic, ", complexScript=", complexScript, ", complexScriptFontFamily=");
        text2.HashUtils.appendStrings(sb, complexScriptFontFamily, ", complexScriptFontTheme=", complexScriptFontTheme, ", eastAsiaFontFamily=");
        text2.HashUtils.appendStrings(sb, eastAsiaFontFamily, ", eastAsiaFontTheme=", eastAsiaFontTheme, ", fontHint=");
        DocxXmlUtils.appendFields(sb, fontHint, ", characterSpacingTwips=", characterSpacingTwips, ", kerningHalfPoints=");
        sb.append(kerningHalfPoints);
        sb.append(", fontFamily=");
        sb.append(fontFamily);
        sb.append(", fontFamilyTheme=");
        sb.append(fontFamilyTheme);
        sb.append(", noProof=");
        sb.append(noProof);
        sb.append(", languageTag=");
        text2.HashUtils.appendStrings(sb, languageTag, ", verticalAlign=", verticalAlign, ", positionHalfPoints=");
        sb.append(positionHalfPoints);
        sb.append(", styleId=");
        sb.append(styleId);
        sb.append(", vanish=");
        sb.append(vanish);
        sb.append(", specVanish=");
        sb.append(specVanish);
        // The closing parenthesis completes the DocxRunProperties(...) form before the builder is
        // turned into the returned string.
        sb.append(")");
        return sb.toString();
    }
}
