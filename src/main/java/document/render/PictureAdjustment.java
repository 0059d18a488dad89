/*
 * Value type for a picture's draw alpha, channel scale and channel bias, with value equality,
 * hashing and a text form. DEFAULT holds alpha 1, scale 1 and bias 0.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class PictureAdjustment {
    public final float drawAlpha;
    public final float channelScale;
    public final float channelBias;
    /**
     * Compare against DEFAULT with equals rather than ==, because an equal instance may be a
     * separate object.
     */
    public static final PictureAdjustment DEFAULT = new PictureAdjustment(1.0f, 1.0f, 0.0f);

    public PictureAdjustment(float drawAlpha, float channelScale, float channelBias) {
        this.drawAlpha = drawAlpha;
        this.channelScale = channelScale;
        this.channelBias = channelBias;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureAdjustment)) {
            return false;
        }
        PictureAdjustment pictureAdjustment = (PictureAdjustment) obj;
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.drawAlpha, pictureAdjustment.drawAlpha) == 0 && Float.compare(this.channelScale, pictureAdjustment.channelScale) == 0 && Float.compare(this.channelBias, pictureAdjustment.channelBias) == 0;
    }

    public final int hashCode() {
        // The drawAlpha hash times 31 goes into combine2 with channelScale, and the channelBias
        // hash is added to the result.
        return Float.hashCode(this.channelBias) + HashCombiner.combine2(this.channelScale, Float.hashCode(this.drawAlpha) * 31, 31);
    }

    public final String toString() {
        StringBuilder outer = HashUtil.concat3("DocxPictureAdjustmentPresentation(drawAlpha=", this.drawAlpha, ", channelScale=", this.channelScale, ", channelBias=");
        // Appends channelBias and the closing parenthesis to the builder started by concat3.
        return BuilderAppender.append2(outer, this.channelBias, ")");
    }
}
