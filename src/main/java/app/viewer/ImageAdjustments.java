/*
 * Holds ten float image adjustments as an immutable value, with 0 as the neutral setting of each
 * one. The short constructor and copy both use a bit mask to pick, field by field, between a given
 * value and a default or existing one. Equality and hashing compare every field, and isIdentity
 * reports whether all ten are zero.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class ImageAdjustments {
    public final float brightness;
    public final float contrast;
    public final float exposure;
    public final float highlights;
    public final float saturation;
    public final float shadows;
    public final float sharpen;
    public final float tint;
    public final float vignette;
    public final float warmth;

    public ImageAdjustments(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10) {
        this.brightness = f;
        this.exposure = f2;
        this.contrast = f3;
        this.saturation = f4;
        this.warmth = f5;
        this.tint = f6;
        this.highlights = f7;
        this.shadows = f8;
        this.sharpen = f9;
        this.vignette = f10;
    }

    /**
     * Mask bits 1, 4 and 8 force brightness, contrast and saturation to zero. The second and third
     * floats go to contrast and saturation, and the other seven fields are always 0. Example: i =
     * 4 keeps f as brightness, zeroes contrast and uses f3 for saturation.
     */
    public ImageAdjustments(float f, float f2, float f3, int i) {
        this((i & 1) != 0 ? 0.0f : f, 0.0f, (i & 4) != 0 ? 0.0f : f2, (i & 8) != 0 ? 0.0f : f3, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * A set bit keeps the source's value, and the bits run from 1 for brightness up to 512 for
     * vignette. Example: mask 1022 takes only brightness from f and copies the other nine fields.
     */
    public static ImageAdjustments copy(ImageAdjustments imageAdjustments, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, int i) {
        float f11 = (i & 1) != 0 ? imageAdjustments.brightness : f;
        float f12 = (i & 2) != 0 ? imageAdjustments.exposure : f2;
        float f13 = (i & 4) != 0 ? imageAdjustments.contrast : f3;
        float f14 = (i & 8) != 0 ? imageAdjustments.saturation : f4;
        float f15 = (i & 16) != 0 ? imageAdjustments.warmth : f5;
        float f16 = (i & 32) != 0 ? imageAdjustments.tint : f6;
        float f17 = (i & 64) != 0 ? imageAdjustments.highlights : f7;
        float f18 = (i & 128) != 0 ? imageAdjustments.shadows : f8;
        float f19 = (i & 256) != 0 ? imageAdjustments.sharpen : f9;
        float f20 = (i & 512) != 0 ? imageAdjustments.vignette : f10;
        return new ImageAdjustments(f11, f12, f13, f14, f15, f16, f17, f18, f19, f20);
    }

    public final boolean isIdentity() {
        // Uses ==, so -0.0f counts as zero here, and any NaN field makes the result false.
        return this.brightness == 0.0f && this.exposure == 0.0f && this.contrast == 0.0f && this.saturation == 0.0f && this.warmth == 0.0f && this.tint == 0.0f && this.highlights == 0.0f && this.shadows == 0.0f && this.sharpen == 0.0f && this.vignette == 0.0f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageAdjustments)) {
            return false;
        }
        ImageAdjustments imageAdjustments = (ImageAdjustments) obj;
        // Float.compare separates 0.0f from -0.0f and treats NaN as equal to NaN. So a value with
        // a -0.0 field reports identity yet is not equal to an all-zero value.
        if (Float.compare(this.brightness, imageAdjustments.brightness) != 0 || Float.compare(this.exposure, imageAdjustments.exposure) != 0 || Float.compare(this.contrast, imageAdjustments.contrast) != 0 || Float.compare(this.saturation, imageAdjustments.saturation) != 0 || Float.compare(this.warmth, imageAdjustments.warmth) != 0 || Float.compare(this.tint, imageAdjustments.tint) != 0 || Float.compare(this.highlights, imageAdjustments.highlights) != 0 || Float.compare(this.shadows, imageAdjustments.shadows) != 0 || Float.compare(this.sharpen, imageAdjustments.sharpen) != 0 || Float.compare(this.vignette, imageAdjustments.vignette) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from brightness's hash times 31, folds in each following field with multiplier
        // 31, and adds vignette last. Float.hashCode follows the same bit-level equality that
        // Float.compare uses.
        return Float.hashCode(this.vignette) + HashCombiner.combine2(this.sharpen, HashCombiner.combine2(this.shadows, HashCombiner.combine2(this.highlights, HashCombiner.combine2(this.tint, HashCombiner.combine2(this.warmth, HashCombiner.combine2(this.saturation, HashCombiner.combine2(this.contrast, HashCombiner.combine2(this.exposure, Float.hashCode(this.brightness) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Lists all ten fields in constructor order.
        StringBuilder append = HashUtil.startBuilder2("ImageAdjustments(brightness=", this.brightness, ", exposure=", this.exposure, ", contrast=");
        HashUtil.appendField(append, this.contrast, ", saturation=", this.saturation, ", warmth=");
        HashUtil.appendField(append, this.warmth, ", tint=", this.tint, ", highlights=");
        HashUtil.appendField(append, this.highlights, ", shadows=", this.shadows, ", sharpen=");
        append.append(this.sharpen);
        append.append(", vignette=");
        append.append(this.vignette);
        append.append(")");
        return append.toString();
    }
}
