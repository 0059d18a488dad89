/*
 * Holds ten float image adjustments as an immutable value, with equals, hashCode and toString
 * based on every field. Both the short constructor and copy use one bit layout: bit 1 is
 * brightness, 2 exposure, 4 contrast, 8 saturation, 0x10 warmth, 0x20 tint, 0x40 highlights, 0x80
 * shadows, 0x100 sharpen and 0x200 vignette. isZero tests whether every setting is neutral.
 */
package app.viewer4;

import app.ripple.StringUtils;
import lf.HashMix;

/**
 * Immutable value holder for the image adjustment settings.
 */
public final class ImageAdjustments {
    public final float brightness;
    public final float exposure;
    public final float contrast;
    public final float saturation;
    public final float warmth;
    public final float tint;
    public final float highlights;
    public final float shadows;
    public final float sharpen;
    public final float vignette;

    public ImageAdjustments(float brightness, float exposure, float contrast, float saturation, float warmth,
            float tint, float highlights, float shadows, float sharpen, float vignette) {
        this.brightness = brightness;
        this.exposure = exposure;
        this.contrast = contrast;
        this.saturation = saturation;
        this.warmth = warmth;
        this.tint = tint;
        this.highlights = highlights;
        this.shadows = shadows;
        this.sharpen = sharpen;
        this.vignette = vignette;
    }

    /**
     * Each bit set in mask replaces the matching argument with zero; every other value starts at zero.
     */
    public ImageAdjustments(float brightness, float contrast, float saturation, int mask) {
        // Only bits 1, 4 and 8 are tested here, and exposure is zero whatever mask holds; for
        // example, (0.3, 0.5, 0.2, mask 1) gives brightness 0, contrast 0.5 and saturation 0.2.
        this((mask & 1) != 0 ? 0.0F : brightness, 0.0F, (mask & 4) != 0 ? 0.0F : contrast,
                (mask & 8) != 0 ? 0.0F : saturation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
    }

    /**
     * Copies source, keeping its value wherever the matching bit is set in mask.
     */
    public static ImageAdjustments copy(ImageAdjustments source, float brightness, float exposure, float contrast,
            float saturation, float warmth, float tint, float highlights, float shadows, float sharpen,
            float vignette, int mask) {
        // Example: mask 0x3FE keeps everything from source except brightness, which takes the
        // brightness argument, and mask 0 ignores source completely.
        float newBrightness = (mask & 1) != 0 ? source.brightness : brightness;
        float newExposure = (mask & 2) != 0 ? source.exposure : exposure;
        float newContrast = (mask & 4) != 0 ? source.contrast : contrast;
        float newSaturation = (mask & 8) != 0 ? source.saturation : saturation;
        float newWarmth = (mask & 0x10) != 0 ? source.warmth : warmth;
        float newTint = (mask & 0x20) != 0 ? source.tint : tint;
        float newHighlights = (mask & 0x40) != 0 ? source.highlights : highlights;
        float newShadows = (mask & 0x80) != 0 ? source.shadows : shadows;
        float newSharpen = (mask & 0x100) != 0 ? source.sharpen : sharpen;
        float newVignette = (mask & 0x200) != 0 ? source.vignette : vignette;
        return new ImageAdjustments(newBrightness, newExposure, newContrast, newSaturation, newWarmth, newTint,
                newHighlights, newShadows, newSharpen, newVignette);
    }

    /**
     * Uses == rather than Float.compare, so -0.0 counts as zero and a NaN in any field makes the
     * result false.
     */
    public final boolean isZero() {
        return brightness == 0.0F && exposure == 0.0F && contrast == 0.0F && saturation == 0.0F && warmth == 0.0F
                && tint == 0.0F && highlights == 0.0F && shadows == 0.0F && sharpen == 0.0F && vignette == 0.0F;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageAdjustments)) {
            return false;
        }
        ImageAdjustments other = (ImageAdjustments) o;
        // Float.compare treats -0.0 and 0.0 as different and NaN as equal to NaN, so an instance
        // holding -0.0 is not equal to an all-zero one even though both report isZero.
        if (Float.compare(brightness, other.brightness) != 0) {
            return false;
        }
        if (Float.compare(exposure, other.exposure) != 0) {
            return false;
        }
        if (Float.compare(contrast, other.contrast) != 0) {
            return false;
        }
        if (Float.compare(saturation, other.saturation) != 0) {
            return false;
        }
        if (Float.compare(warmth, other.warmth) != 0) {
            return false;
        }
        if (Float.compare(tint, other.tint) != 0) {
            return false;
        }
        if (Float.compare(highlights, other.highlights) != 0) {
            return false;
        }
        if (Float.compare(shadows, other.shadows) != 0) {
            return false;
        }
        if (Float.compare(sharpen, other.sharpen) != 0) {
            return false;
        }
        return Float.compare(vignette, other.vignette) == 0;
    }

    @Override
    public final int hashCode() {
        // Each field's Float.hashCode is folded in with the factor 31, in the same field order
        // that equals checks. Values that equals accepts therefore hash the same.
        int result = Float.hashCode(brightness) * 31;
        result = HashMix.mix2(exposure, result, 31);
        result = HashMix.mix2(contrast, result, 31);
        result = HashMix.mix2(saturation, result, 31);
        result = HashMix.mix2(warmth, result, 31);
        result = HashMix.mix2(tint, result, 31);
        result = HashMix.mix2(highlights, result, 31);
        result = HashMix.mix2(shadows, result, 31);
        result = HashMix.mix2(sharpen, result, 31);
        // The last field is added without another multiplication, which ends the running hash.
        return Float.hashCode(vignette) + result;
    }

    @Override
    public final String toString() {
        // Produces ImageAdjustments(brightness=…, …, vignette=…) with fields in declaration order;
        // the helpers append each label followed by its value.
        StringBuilder builder = StringUtils.startBuilder("ImageAdjustments(brightness=", brightness, ", exposure=",
                exposure, ", contrast=");
        StringUtils.appendPair(builder, contrast, ", saturation=", saturation, ", warmth=");
        StringUtils.appendPair(builder, warmth, ", tint=", tint, ", highlights=");
        StringUtils.appendPair(builder, highlights, ", shadows=", shadows, ", sharpen=");
        return builder.append(sharpen).append(", vignette=").append(vignette).append(")").toString();
    }
}
