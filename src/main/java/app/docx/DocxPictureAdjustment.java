/*
 * Value object with a draw alpha and a per-channel scale and bias, with equality and hashing over
 * all three floats.
 */
package app.docx;

import lf.HashMix;

public final class DocxPictureAdjustment {
    /**
     * Identity adjustment: full alpha, scale 1 and bias 0.
     */
    public static final DocxPictureAdjustment DEFAULT = new DocxPictureAdjustment(1.0f, 1.0f, 0.0f);
    public final float drawAlpha;
    public final float channelScale;
    public final float channelBias;

    public DocxPictureAdjustment(float drawAlpha, float channelScale, float channelBias) {
        this.drawAlpha = drawAlpha;
        this.channelScale = channelScale;
        this.channelBias = channelBias;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxPictureAdjustment p)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, matching
        // Float.hashCode in hashCode.
        if (Float.compare(drawAlpha, p.drawAlpha) != 0) {
            return false;
        }
        if (Float.compare(channelScale, p.channelScale) != 0) {
            return false;
        }
        return Float.compare(channelBias, p.channelBias) == 0;
    }

    @Override
    public int hashCode() {
        // Folds all three fields in order, so adjustments that are equal under equals hash alike.
        int result = Float.hashCode(drawAlpha) * 31;
        result = HashMix.mixFloat(channelScale, result, 31);
        return result + Float.hashCode(channelBias);
    }

    @Override
    public String toString() {
        return "DocxPictureAdjustmentPresentation(drawAlpha=" + drawAlpha + ", channelScale=" + channelScale + ", channelBias=" + channelBias + ")";
    }
}
