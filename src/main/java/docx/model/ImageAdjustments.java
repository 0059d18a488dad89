/*
 * Immutable value holding three integer image amounts: transparency, brightness and contrast.
 * isValid checks each against its allowed range and stops at the first failure. copy$default
 * builds a changed copy in which a bit mask chooses which fields keep their old value. equals,
 * hashCode and toString all work over the same three fields, so two instances holding equal
 * numbers are interchangeable.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class ImageAdjustments {
    public final int transparencyUnits;
    public final int brightnessUnits;
    public final int contrastUnits;

    public ImageAdjustments(int transparencyUnits, int brightnessUnits, int contrastUnits) {
        this.transparencyUnits = transparencyUnits;
        this.brightnessUnits = brightnessUnits;
        this.contrastUnits = contrastUnits;
    }

    /**
     * Builds a new instance in which each set mask bit keeps the current value instead of the
     * argument: bit 1 for transparency, bit 2 for brightness, bit 4 for contrast. For example,
     * mask 5 with arguments (9, 8, 7) on an instance holding (1, 2, 3) yields (1, 8, 3), because
     * bits 1 and 4 are set and bit 2 is clear.
     */
    public static ImageAdjustments copy$default(ImageAdjustments imageAdjustments, int transparencyUnits, int brightnessUnits, int contrastUnits, int mask) {
        int newTransparency;
        int newBrightness;
        int newContrast;
        if ((mask & 1) != 0) {
            newTransparency = imageAdjustments.transparencyUnits;
        } else {
            newTransparency = transparencyUnits;
        }
        if ((mask & 2) != 0) {
            newBrightness = imageAdjustments.brightnessUnits;
        } else {
            newBrightness = brightnessUnits;
        }
        if ((mask & 4) != 0) {
            newContrast = imageAdjustments.contrastUnits;
        } else {
            newContrast = contrastUnits;
        }
        return new ImageAdjustments(newTransparency, newBrightness, newContrast);
    }

    // Transparency must lie in 0..100000, brightness and contrast in -100000..100000.
    public final boolean isValid() {
        boolean transparencyValid;
        boolean brightnessValid;
        // 0x186a1 is 100001 and the comparison is strict, so 100000 itself passes. Returning as
        // soon as transparency fails skips the brightness and contrast checks.
        if (this.transparencyUnits < 0 || this.transparencyUnits >= 0x186a1) {
            transparencyValid = false;
        } else {
            transparencyValid = true;
        }
        if (!transparencyValid) {
            return false;
        }
        if (-100000 > this.brightnessUnits || this.brightnessUnits >= 0x186a1) {
            brightnessValid = false;
        } else {
            brightnessValid = true;
        }
        // Contrast uses the same bounds as brightness. For example, (50000, -100000, 100000) is
        // valid, while a contrast of -100001 makes the whole result false.
        if (brightnessValid && -100000 <= this.contrastUnits && this.contrastUnits < 0x186a1) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageAdjustments)) {
            return false;
        }
        ImageAdjustments that = (ImageAdjustments) other;
        if (this.transparencyUnits != that.transparencyUnits || this.brightnessUnits != that.brightnessUnits || this.contrastUnits != that.contrastUnits) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes exactly the three fields that equals compares, so equal instances always produce
        // the same hash.
        return Integer.hashCode(this.contrastUnits) + HashUtil.mixInt(this.brightnessUnits, Integer.hashCode(this.transparencyUnits) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashCombiner.newIntPairBuilder(this.transparencyUnits, this.brightnessUnits, "DocxImageAdjustments(transparencyUnits=", ", brightnessUnits=", ", contrastUnits=");
        return HashUtils.finishWithInt(this.contrastUnits, ")", sb);
    }
}
