package ooxml;

import constants.EmptyMap;
import java.util.Map;
import java.util.Objects;
import pptx.PptxCustomGeometry;

/**
 * A text warp: the preset name (prstTxWarp, or the fontwork/VML type it was read from), its
 * adjustment values, the geometry the text follows when the warp came from a custom shape, and
 * whether glyphs follow the path and are stretched to the shape's width.
 */
public final class PresetWarp {
    public final String preset;
    public final Map adjustments;
    public final PptxCustomGeometry customGeometry;
    public final boolean followsPath;
    public final boolean fitsWidth;

    public PresetWarp(String preset, Map adjustments, PptxCustomGeometry customGeometry, boolean followsPath, boolean fitsWidth) {
        Objects.requireNonNull(preset, "preset");
        Objects.requireNonNull(adjustments, "adjustments");
        this.preset = preset;
        this.adjustments = adjustments;
        this.customGeometry = customGeometry;
        this.followsPath = followsPath;
        this.fitsWidth = fitsWidth;
    }

    // Set bits take the default instead: 2 no adjustments, 4 no geometry, 8 and 16 false flags.
    public PresetWarp(String preset, PptxCustomGeometry customGeometry, boolean followsPath, boolean fitsWidth, int mask) {
        this(preset, EmptyMap.INSTANCE, (mask & 4) != 0 ? null : customGeometry, (mask & 8) != 0 ? false : followsPath, (mask & 16) != 0 ? false : fitsWidth);
    }

    public final PptxCustomGeometry getCustomGeometry() {
        return this.customGeometry;
    }

    public final boolean followsPath() {
        return this.followsPath;
    }

    public final boolean fitsWidth() {
        return this.fitsWidth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresetWarp)) {
            return false;
        }
        PresetWarp that = (PresetWarp) other;
        return this.preset.equals(that.preset) && this.adjustments.equals(that.adjustments)
                && Objects.equals(this.customGeometry, that.customGeometry)
                && this.followsPath == that.followsPath && this.fitsWidth == that.fitsWidth;
    }

    @Override
    public int hashCode() {
        int result = this.preset.hashCode();
        result = result * 31 + this.adjustments.hashCode();
        result = result * 31 + Objects.hashCode(this.customGeometry);
        result = result * 31 + Boolean.hashCode(this.followsPath);
        return result * 31 + Boolean.hashCode(this.fitsWidth);
    }

    @Override
    public String toString() {
        return "PresetWarp(preset=" + this.preset + ", adjustments=" + this.adjustments + ", customGeometry="
                + this.customGeometry + ", followsPath=" + this.followsPath + ", fitsWidth=" + this.fitsWidth + ")";
    }
}
