/*
 * Stores one font's vertical metrics in font units together with a per-script map of sample
 * advance widths, and derives two values from them. getLineSpacing picks the typo or the win
 * metric set according to useTypoMetrics and divides by unitsPerEm, giving line height as a
 * fraction of the em. computeFontScale turns a script's sample advance, a target size and a slot
 * width into a scale factor, falling back to 1.0 whenever an input is missing or unusable. copy
 * builds a variant whose optional fields are kept or reset by a bit mask.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import app.navigation.MathUtils;
import geom.Intrinsics;
import java.util.Map;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class DocxFontMetrics {
    public final int capHeight;
    public final int externalLeading;
    /**
     * Keyed by ScriptType; a script with no entry makes computeFontScale return 1.0.
     */
    public final Map<ScriptType, Float> sampleAdvances;
    public final int typoAscent;
    public final int typoDescent;
    public final int typoGap;
    /**
     * Divisor in getLineSpacing, where values below 1 are treated as 1 so that 0 never divides.
     */
    public final int unitsPerEm;
    /**
     * Selects typoAscent, typoDescent and typoGap over winAscent, winDescent and externalLeading
     * in getLineSpacing.
     */
    public final boolean useTypoMetrics;
    public final int winAscent;
    public final int winDescent;
    public final int xHeight;

    public DocxFontMetrics(int unitsPerEm, int winAscent, int winDescent, int typoAscent, int typoDescent, int typoGap, boolean useTypoMetrics, int xHeight, int capHeight, int externalLeading, Map<ScriptType, Float> sampleAdvances) {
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

    // xHeight and capHeight are kept only when their mask bit is set; otherwise they become 0.
    public static DocxFontMetrics copy(DocxFontMetrics metrics, int externalLeading, int mask) {
        // Worked example: mask 0 yields xHeight 0, capHeight 0 and the passed externalLeading;
        // mask 896 (128+256+512) keeps all three from metrics.
        int unitsPerEm = metrics.unitsPerEm;
        int winAscent = metrics.winAscent;
        int winDescent = metrics.winDescent;
        int typoAscent = metrics.typoAscent;
        int typoDescent = metrics.typoDescent;
        int typoGap = metrics.typoGap;
        boolean useTypoMetrics = metrics.useTypoMetrics;
        int xHeight = (mask & 128) != 0 ? metrics.xHeight : 0;
        int capHeight = (mask & 256) != 0 ? metrics.capHeight : 0;
        // When bit 512 is set the externalLeading argument is ignored and the source value is
        // kept.
        int resolvedExternalLeading = (mask & 512) != 0 ? metrics.externalLeading : externalLeading;
        // The map reference is shared with the source, so both instances see the same
        // sampleAdvances.
        Map<ScriptType, Float> sampleAdvances = metrics.sampleAdvances;
        return new DocxFontMetrics(unitsPerEm, winAscent, winDescent, typoAscent, typoDescent, typoGap, useTypoMetrics, xHeight, capHeight, resolvedExternalLeading, sampleAdvances);
    }

    public final float computeFontScale(ScriptType script, Float targetFontSizePx, float textSlotWidthPx) {
        Float sampleAdvance = this.sampleAdvances.get(script);
        // A script without an entry, or one mapped to null, leaves text unscaled.
        if (sampleAdvance == null) {
            return 1.0f;
        }
        float advance = sampleAdvance.floatValue();
        // Rejects NaN, infinite and non-positive inputs.
        if (!(Math.abs(advance) <= Float.MAX_VALUE) || advance <= 0.0f || !(Math.abs(targetFontSizePx.floatValue()) <= Float.MAX_VALUE) || targetFontSizePx.floatValue() <= 0.0f || !(Math.abs(textSlotWidthPx) <= Float.MAX_VALUE) || textSlotWidthPx <= 0.0f) {
            return 1.0f;
        }
        // The ratio is sample advance divided by target size, then by slot width; MathUtils.s
        // receives it together with 0.75 and 1.33.
        float scale = MathUtils.s((advance / targetFontSizePx.floatValue()) / textSlotWidthPx, 0.75f, 1.33f);
        // Results within 0.03 of 1 snap to exactly 1.0, so 1.02 becomes 1.0 while 1.05 is returned
        // as is.
        return Math.abs(scale - 1.0f) < 0.03f ? 1.0f : scale;
    }

    public final float getLineSpacing() {
        long extent;
        int extra;
        if (this.useTypoMetrics) {
            // Both branches widen to long so the ascent and descent arithmetic cannot overflow int
            // before the float conversion.
            extent = (long) this.typoAscent - this.typoDescent;
            extra = this.typoGap;
        } else {
            extent = (long) this.winAscent + this.winDescent;
            extra = this.externalLeading;
        }
        // Example, win set: (1900 + 500 + 0) / 2048 ≈ 1.17; typo set with typoAscent 1500,
        // typoDescent -500, typoGap 400 and unitsPerEm 2000: (1500 − (−500) + 400) / 2000 = 1.2.
        float lineHeight = extent + extra;
        int unitsPerEm = this.unitsPerEm;
        return lineHeight / (unitsPerEm < 1 ? 1 : unitsPerEm);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxFontMetrics)) {
            return false;
        }
        // Compares all eleven fields, returning false at the first difference; the sampleAdvances
        // check comes last.
        DocxFontMetrics o = (DocxFontMetrics) other;
        if (this.unitsPerEm != o.unitsPerEm) {
            return false;
        }
        if (this.winAscent != o.winAscent) {
            return false;
        }
        if (this.winDescent != o.winDescent) {
            return false;
        }
        if (this.typoAscent != o.typoAscent) {
            return false;
        }
        if (this.typoDescent != o.typoDescent) {
            return false;
        }
        if (this.typoGap != o.typoGap) {
            return false;
        }
        if (this.useTypoMetrics != o.useTypoMetrics) {
            return false;
        }
        if (this.xHeight != o.xHeight) {
            return false;
        }
        if (this.capHeight != o.capHeight) {
            return false;
        }
        return this.externalLeading == o.externalLeading && Intrinsics.c(this.sampleAdvances, o.sampleAdvances);
    }

    public int hashCode() {
        // Feeds every field that equals compares into the hash, starting from unitsPerEm's hash
        // times 31.
        return this.sampleAdvances.hashCode() + HashUtil.b(this.externalLeading, HashUtil.b(this.capHeight, HashUtil.b(this.xHeight, HashCombiner.i(HashUtil.b(this.typoGap, HashUtil.b(this.typoDescent, HashUtil.b(this.typoAscent, HashUtil.b(this.winDescent, HashUtil.b(this.winAscent, Integer.hashCode(this.unitsPerEm) * 31, 31), 31), 31), 31), 31), 31, this.useTypoMetrics), 31), 31), 31);
    }

    public String toString() {
        StringBuilder builder = HashCombiner.r(this.unitsPerEm, this.winAscent, "DocxFontMetrics(unitsPerEm=", ", winAscent=", ", winDescent=");
        BuilderAppender.u(builder, this.winDescent, ", typoAscent=", this.typoAscent, ", typoDescent=");
        BuilderAppender.u(builder, this.typoDescent, ", typoGap=", this.typoGap, ", useTypoMetrics=");
        builder.append(this.useTypoMetrics);
        builder.append(", xHeight=");
        builder.append(this.xHeight);
        builder.append(", capHeight=");
        BuilderAppender.u(builder, this.capHeight, ", externalLeading=", this.externalLeading, ", sampleAdvances=");
        return builder.append(this.sampleAdvances).append(")").toString();
    }
}
