/*
 * Holds one font's vertical metrics in font units, plus measured sample advance widths keyed by
 * FontSet. lineSpacing turns the metrics into a line height per em. scaleFactor compares a sample
 * advance against an expected one to derive a bounded width correction. copy rebuilds an instance,
 * keeping or replacing three fields according to mask bits. equals and hashCode cover every field,
 * including the sample map.
 */
package docx;

import app.hash.HashMix;
import app.opener.StringHelper;
import app.ripple.StringUtils;

import java.util.Map;

public final class DocxFontMetrics {
    public final int unitsPerEm;
    public final int winAscent;
    public final int winDescent;
    public final int typoAscent;
    public final int typoDescent;
    public final int typoGap;
    /**
     * Selects which metric set lineSpacing uses: the typo ascent, descent and gap when true,
     * otherwise the win ascent, descent and externalLeading.
     */
    public final boolean useTypoMetrics;
    public final int xHeight;
    public final int capHeight;
    public final int externalLeading;
    /**
     * Values are read back as Float in scaleFactor.
     */
    public final Map sampleAdvances;

    public DocxFontMetrics(int unitsPerEm, int winAscent, int winDescent, int typoAscent, int typoDescent, int typoGap, boolean useTypoMetrics, int xHeight, int capHeight, int externalLeading, Map sampleAdvances) {
        ae.l_2.g(sampleAdvances, "sampleAdvances");
        this.unitsPerEm = unitsPerEm;
        this.winAscent = winAscent;
        this.winDescent = winDescent;
        this.typoAscent = typoAscent;
        this.typoDescent = typoDescent;
        this.typoGap = typoGap;
        this.useTypoMetrics = useTypoMetrics;
        this.xHeight = xHeight;
        this.capHeight = capHeight;
        this.externalLeading = externalLeading;
        this.sampleAdvances = sampleAdvances;
    }

    /**
     * Only bits 128, 256 and 512 of the mask matter. A clear 128 or 256 bit sets xHeight or
     * capHeight to 0, and a clear 512 bit takes externalLeading from the argument. For example,
     * mask 640 (512 | 128) keeps leading and xHeight and zeroes capHeight. All other fields are
     * always carried over.
     */
    public static DocxFontMetrics copy(DocxFontMetrics docxFontMetrics, int externalLeading, int mask) {
        int unitsPerEm = docxFontMetrics.unitsPerEm;
        int winAscent = docxFontMetrics.winAscent;
        int winDescent = docxFontMetrics.winDescent;
        int typoAscent = docxFontMetrics.typoAscent;
        int typoDescent = docxFontMetrics.typoDescent;
        int typoGap = docxFontMetrics.typoGap;
        boolean useTypoMetrics = docxFontMetrics.useTypoMetrics;
        int xHeight = (mask & 128) != 0 ? docxFontMetrics.xHeight : 0;
        int capHeight = (mask & 256) != 0 ? docxFontMetrics.capHeight : 0;
        int leading = (mask & 512) != 0 ? docxFontMetrics.externalLeading : externalLeading;
        Map sampleAdvances = docxFontMetrics.sampleAdvances;
        ae.l_2.g(sampleAdvances, "sampleAdvances");
        return new DocxFontMetrics(unitsPerEm, winAscent, winDescent, typoAscent, typoDescent, typoGap, useTypoMetrics, xHeight, capHeight, leading, sampleAdvances);
    }

    /**
     * Returns 1.0 when there is no sample for param, or when the sample, the expected advance or
     * the size is zero, negative, infinite or NaN. Math.abs(NaN) <= MAX_VALUE is false, which
     * rejects NaN.
     */
    public final float scaleFactor(FontSet param, Float expectedAdvance, float fontSizePt) {
        Float f = (Float) this.sampleAdvances.get(param);
        if (f == null) {
            return 1.0f;
        }
        float sampleAdvance = f;
        if (!(Math.abs(sampleAdvance) <= Float.MAX_VALUE) || sampleAdvance <= 0.0f) {
            return 1.0f;
        }
        float expected = expectedAdvance;
        if (!(Math.abs(expected) <= Float.MAX_VALUE) || expected <= 0.0f || !(Math.abs(fontSizePt) <= Float.MAX_VALUE) || fontSizePt <= 0.0f) {
            return 1.0f;
        }
        // The per-point ratio is passed through z with bounds 0.75 and 1.33. For example, a sample
        // of 13.2 against an expected 1.0 at 12 pt gives 1.1. A result within 0.03 of 1 snaps to
        // 1.0, so 1.02 becomes 1.0.
        float factor = w7.u_2.z((sampleAdvance / expected) / fontSizePt, 0.75f, 1.33f);
        return Math.abs(factor - 1.0f) < 0.03f ? 1.0f : factor;
    }

    /**
     * Line height per em. In the typo branch typoDescent is subtracted; in the win branch
     * winDescent is added. For example, 1900 + 500 + 0 over 2048 units gives about 1.172.
     */
    public final float lineSpacing() {
        long sum;
        int extra;
        if (this.useTypoMetrics) {
            // The sum is taken in long, so adding two large int metrics cannot overflow.
            sum = (long) this.typoAscent - this.typoDescent;
            extra = this.typoGap;
        } else {
            sum = (long) this.winAscent + this.winDescent;
            extra = this.externalLeading;
        }
        float total = sum + extra;
        int units = this.unitsPerEm;
        // A unitsPerEm below 1 is treated as 1, which avoids division by zero or by a negative
        // value.
        return total / (units < 1 ? 1 : units);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxFontMetrics)) {
            return false;
        }
        DocxFontMetrics objA = (DocxFontMetrics) other;
        // The sample map is compared through ae.l_2.c, after all the primitive fields.
        return this.unitsPerEm == objA.unitsPerEm && this.winAscent == objA.winAscent && this.winDescent == objA.winDescent && this.typoAscent == objA.typoAscent && this.typoDescent == objA.typoDescent && this.typoGap == objA.typoGap && this.useTypoMetrics == objA.useTypoMetrics && this.xHeight == objA.xHeight && this.capHeight == objA.capHeight && this.externalLeading == objA.externalLeading && ae.l_2.c(this.sampleAdvances, objA.sampleAdvances);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.unitsPerEm) * 31;
        result = StringUtils.hashStep(this.winAscent, result, 31);
        result = StringUtils.hashStep(this.winDescent, result, 31);
        result = StringUtils.hashStep(this.typoAscent, result, 31);
        result = StringUtils.hashStep(this.typoDescent, result, 31);
        result = HashMix.mix(StringUtils.hashStep(this.typoGap, result, 31), 31, this.useTypoMetrics);
        result = StringUtils.hashStep(this.xHeight, result, 31);
        result = StringUtils.hashStep(this.capHeight, result, 31);
        result = StringUtils.hashStep(this.externalLeading, result, 31);
        // Combines the fields in declaration order with multiplier 31, adding the map's hash last,
        // consistent with the fields that equals compares.
        return this.sampleAdvances.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The label fragments are passed in the order the helpers append them, so each label
        // precedes its value.
        StringBuilder sbAppendIntPair = StringHelper.buildIntPair(this.unitsPerEm, this.winAscent, "DocxFontMetrics(unitsPerEm=", ", winAscent=", ", winDescent=");
        StringHelper.appendIntStringIntVoid(sbAppendIntPair, this.winDescent, ", typoAscent=", this.typoAscent, ", typoDescent=");
        StringHelper.appendIntStringIntVoid(sbAppendIntPair, this.typoDescent, ", typoGap=", this.typoGap, ", useTypoMetrics=");
        sbAppendIntPair.append(this.useTypoMetrics);
        sbAppendIntPair.append(", xHeight=");
        sbAppendIntPair.append(this.xHeight);
        sbAppendIntPair.append(", capHeight=");
        StringHelper.appendIntStringIntVoid(sbAppendIntPair, this.capHeight, ", externalLeading=", this.externalLeading, ", sampleAdvances=");
        sbAppendIntPair.append(this.sampleAdvances);
        sbAppendIntPair.append(")");
        return sbAppendIntPair.toString();
    }
}
