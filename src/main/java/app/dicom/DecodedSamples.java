/*
 * Immutable result of decoding one image: the output size, the sample layout and precision, a flat
 * sample array, the full source size with its reduction level, and an optional signedness flag.
 * Equality, hashing and the text form cover all nine fields.
 */
package app.dicom;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

import java.util.Arrays;

public final class DecodedSamples {
    public final int width;
    public final int height;
    public final int samplesPerPixel;
    public final int bitsStored;
    /**
     * Holds samplesPerPixel values for each pixel; the JPEG 2000 decoder fills it interleaved
     * pixel by pixel, and the frame cache expects a length of width*height*samplesPerPixel.
     */
    public final int[] samples;
    public final int sourceWidth;
    public final int sourceHeight;
    /**
     * The frame cache treats the output as the source shrunk by a factor of 1 << reduction in each
     * direction, and accepts only values from 0 to 16.
     */
    public final int reduction;
    /**
     * May be null; hashCode counts null as 0.
     */
    public final Boolean signed;

    public DecodedSamples(int width, int height, int samplesPerPixel,
                          int bitsStored, int[] samples, int sourceWidth,
                          int sourceHeight, int reduction, Boolean bool) {
        this.width = width;
        this.height = height;
        this.samplesPerPixel = samplesPerPixel;
        this.bitsStored = bitsStored;
        this.samples = samples;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.reduction = reduction;
        this.signed = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DecodedSamples)) return false;
        DecodedSamples decoded = (DecodedSamples) obj;
        if (width != decoded.width) return false;
        if (height != decoded.height) return false;
        if (samplesPerPixel != decoded.samplesPerPixel) return false;
        if (bitsStored != decoded.bitsStored) return false;
        if (!Intrinsics.areEqual(samples, decoded.samples)) return false;
        if (sourceWidth != decoded.sourceWidth) return false;
        if (sourceHeight != decoded.sourceHeight) return false;
        return this.reduction == decoded.reduction
                && Intrinsics.areEqual(signed, decoded.signed);
    }

    @Override
    public final int hashCode() {
        int i10 = StringUtils.hashStep(height, Integer.hashCode(width) * 31
                , 31);
        int i11 = StringUtils.hashStep(samplesPerPixel, i10,
                31);
        int i12 = StringUtils.hashStep(bitsStored, i11,
                31);
        // The sample array is hashed by content through Arrays.hashCode and then multiplied by 31,
        // instead of going through hashStep like the int fields.
        int i13 = 31 * (Arrays.hashCode(samples)
                + i12);
        int i14 = StringUtils.hashStep(sourceWidth, i13,
                31);
        int i15 = StringUtils.hashStep(sourceHeight, i14,
                31);
        int i16 = StringUtils.hashStep(reduction, i15,
                31);
        Boolean s_ = signed;
        return i16 + (s_ == null ? 0 : s_.hashCode());
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the sample values themselves, not the array identity, so the text
        // grows with the image size.
        String samplesString = Arrays.toString(samples);
        StringBuilder sb = StringHelper.buildIntPair(width, height, "DecodedSamples(width=", ", height=", ", samplesPerPixel=");
        StringHelper.appendIntStringIntVoid(sb, samplesPerPixel, ", bitsStored=", bitsStored, ", samples=");
        LayoutMath.appendIntParts(sourceWidth, samplesString, ", sourceWidth=", ", sourceHeight=", sb);
        StringHelper.appendIntStringIntVoid(sb, sourceHeight, ", reduction=", reduction, ", signed=");
        sb.append(signed);
        sb.append(")");
        return sb.toString();
    }
}
