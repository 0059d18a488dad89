/*
 * Carries the result of a JPEG 2000 frame decode: a flat int sample array, the output size,
 * channel count and precision, the source image size and the resolution reduction applied.
 * FrameRenderer checks these numbers against the DICOM header before caching the object and
 * passing its samples to windowing, so the fields must describe the array exactly.
 */
package dicom;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.util.Arrays;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class DecodedSamples {
    /**
     * Flat sample array whose length FrameRenderer requires to equal width * height *
     * samplesPerPixel, e.g. 512 * 512 * 1 = 262144 entries.
     */
    public final int[] samples;

    public final int bitsStored;

    public final int samplesPerPixel;

    public final int width;

    public final int height;

    /**
     * Full-resolution size of the coded image; FrameRenderer rejects a decode whose source size
     * differs from the frame's columns and rows.
     */
    public final int sourceWidth;

    public final int sourceHeight;

    /**
     * Number of halvings applied. FrameRenderer accepts 0 to 16 and expects width close to
     * sourceWidth / 2^reduction; e.g. reduction 2 on 1024 columns needs a width of at least 256.
     */
    public final int reduction;

    /**
     * Nullable; hashCode adds 0 when it is null.
     */
    public final Boolean signed;

    public DecodedSamples(int width, int height, int samplesPerPixel, int bitsStored, int[] samples, int sourceWidth, int sourceHeight, int reduction, Boolean signed) {
        this.width = width;
        this.height = height;
        this.samplesPerPixel = samplesPerPixel;
        this.bitsStored = bitsStored;
        this.samples = samples;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.reduction = reduction;
        this.signed = signed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedSamples)) {
            return false;
        }
        DecodedSamples other = (DecodedSamples) obj;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (this.samplesPerPixel != other.samplesPerPixel) {
            return false;
        }
        if (this.bitsStored != other.bitsStored) {
            return false;
        }
        if (!Intrinsics.areEqual(this.samples, other.samples)) {
            return false;
        }
        if (this.sourceWidth != other.sourceWidth) {
            return false;
        }
        if (this.sourceHeight != other.sourceHeight) {
            return false;
        }
        if (this.reduction != other.reduction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signed, other.signed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds width, height, samplesPerPixel, bitsStored, the array's content hash from
        // Arrays.hashCode, sourceWidth, sourceHeight and reduction through hashStep with factor
        // 31, then adds the hash of signed.
        int result = HashUtil.hashStep(this.reduction, HashUtil.hashStep(this.sourceHeight, HashUtil.hashStep(this.sourceWidth, (Arrays.hashCode(this.samples) + HashUtil.hashStep(this.bitsStored, HashUtil.hashStep(this.samplesPerPixel, HashUtil.hashStep(this.height, Integer.hashCode(this.width) * 31, 31), 31), 31)) * 31, 31), 31), 31);
        Boolean signed = this.signed;
        return result + (signed == null ? 0 : signed.hashCode());
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every sample, so the text grows with the image size.
        String samplesText = Arrays.toString(this.samples);
        StringBuilder builder = HashCombiner.startBuilder(this.width, this.height, "DecodedSamples(width=", ", height=", ", samplesPerPixel=");
        BuilderAppender.appendPair(builder, this.samplesPerPixel, ", bitsStored=", this.bitsStored, ", samples=");
        builder.append(samplesText);
        builder.append(", sourceWidth=");
        builder.append(this.sourceWidth);
        builder.append(", sourceHeight=");
        BuilderAppender.appendPair(builder, this.sourceHeight, ", reduction=", this.reduction, ", signed=");
        builder.append(this.signed);
        builder.append(")");
        return builder.toString();
    }
}
