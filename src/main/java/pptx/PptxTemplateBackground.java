/*
 * Immutable value holder describing a template background through eight optional fill
 * descriptions, any of which may be null. The constructor takes a bit mask that forces chosen
 * slots to null whatever argument was passed. equals compares all eight slots pairwise through
 * le.k_2.c. hashCode folds the slots in field order, and toString prints them in that same order.
 */
package pptx;

import text2.HashUtils;

public final class PptxTemplateBackground {
    public final String srgbHex;
    public final String schemeKey;
    public final PptxTemplateGradient gradient;
    public final String imagePath;
    public final PptxPatternFillSpec pattern;
    public final PptxDuotone duotone;
    public final PptxShapePictureFill pictureFill;
    public final ColorSpec color;

    /**
     * Each mask bit clears one slot in parameter order: 1 is srgbHex, 2 is schemeKey, 4 is
     * gradient, and so on up to 128 for color. For example, mask 5 (1|4) leaves srgbHex and
     * gradient null even when non-null values are passed, and keeps the other six as given. Mask 0
     * keeps every argument.
     */
    public PptxTemplateBackground(String srgbHex, String schemeKey, PptxTemplateGradient gradient, String imagePath, PptxPatternFillSpec pattern, PptxDuotone duotone, PptxShapePictureFill pictureFill, ColorSpec color, int mask) {
        this.srgbHex = (mask & 1) != 0 ? null : srgbHex;
        this.schemeKey = (mask & 2) != 0 ? null : schemeKey;
        this.gradient = (mask & 4) != 0 ? null : gradient;
        this.imagePath = (mask & 8) != 0 ? null : imagePath;
        this.pattern = (mask & 16) != 0 ? null : pattern;
        this.duotone = (mask & 32) != 0 ? null : duotone;
        this.pictureFill = (mask & 64) != 0 ? null : pictureFill;
        this.color = (mask & 128) != 0 ? null : color;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(obj instanceof PptxTemplateBackground)) {
            return false;
        }
        PptxTemplateBackground pptxTemplateBackground = (PptxTemplateBackground) obj;
        return le.k_2.c(this.srgbHex, pptxTemplateBackground.srgbHex) && le.k_2.c(this.schemeKey, pptxTemplateBackground.schemeKey) && le.k_2.c(this.gradient, pptxTemplateBackground.gradient) && le.k_2.c(this.imagePath, pptxTemplateBackground.imagePath) && le.k_2.c(this.pattern, pptxTemplateBackground.pattern) && le.k_2.c(this.duotone, pptxTemplateBackground.duotone) && le.k_2.c(this.pictureFill, pptxTemplateBackground.pictureFill) && le.k_2.c(this.color, pptxTemplateBackground.color);
    }

    /**
     * Uses the usual 31-multiplier fold over the eight slots in declaration order, with a null
     * slot contributing 0. An instance whose slots are all null therefore hashes to 0. Overflow
     * simply wraps around in int arithmetic.
     */
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        String srgbHex = this.srgbHex;
        int hashCode4 = (srgbHex == null ? 0 : srgbHex.hashCode()) * 31;
        String schemeKey = this.schemeKey;
        int hashCode5 = (hashCode4 + (schemeKey == null ? 0 : schemeKey.hashCode())) * 31;
        PptxTemplateGradient pptxTemplateGradient = this.gradient;
        int hashCode6 = (hashCode5 + (pptxTemplateGradient == null ? 0 : pptxTemplateGradient.hashCode())) * 31;
        String imagePath = this.imagePath;
        int hashCode7 = (hashCode6 + (imagePath == null ? 0 : imagePath.hashCode())) * 31;
        PptxPatternFillSpec pptxPatternFillSpec = this.pattern;
        int hashCode8 = (hashCode7 + (pptxPatternFillSpec == null ? 0 : pptxPatternFillSpec.hashCode())) * 31;
        PptxDuotone pptxDuotone = this.duotone;
        int hashCode9 = (hashCode8 + (pptxDuotone == null ? 0 : pptxDuotone.hashCode())) * 31;
        PptxShapePictureFill pptxShapePictureFill = this.pictureFill;
        // The last two slots use if/else instead of the ternary form, but give the same
        // contribution: 0 for null, otherwise the slot's own hashCode.
        if (pptxShapePictureFill == null) {
            hashCode = 0;
        } else {
            hashCode = pptxShapePictureFill.hashCode();
        }
        int withPicture = (hashCode9 + hashCode) * 31;
        ColorSpec colorSpec = this.color;
        if (colorSpec != null) {
            hashCode2 = colorSpec.hashCode();
        } else {
            hashCode2 = 0;
        }
        // The final slot is added without a trailing multiply, which ends the fold.
        return withPicture + hashCode2;
    }

    public final String toString() {
        // The slots appended after the builder is created print as the text null when absent,
        // following StringBuilder.append.
        return util.HashUtils.buildString("PptxTemplateBackground(srgbHex=", this.srgbHex, ", schemeKey=", this.schemeKey, ", gradient=").append(this.gradient)
                .append(", imagePath=").append(this.imagePath).append(", pattern=").append(this.pattern).append(", duotone=").append(this.duotone)
                .append(", pictureFill=").append(this.pictureFill).append(", color=").append(this.color).append(")").toString();
    }
}
