/*
 * Immutable pattern-fill value pairing a preset name with foreground and background ColorSpec
 * values, with field-wise equality, hashing and string form.
 */
package pptx;

import le.k_2;

public final /* data */ class PptxPatternFillSpec {
    public final String preset;
    public final ColorSpec foreground;
    public final ColorSpec background;

    /**
     * Arguments map in order to preset, foreground and background, and none is checked for null.
     */
    public PptxPatternFillSpec(String str, ColorSpec colorSpec, ColorSpec colorSpec2) {
        this.preset = str;
        this.foreground = colorSpec;
        this.background = colorSpec2;
    }
    /**
     * Compares preset, foreground, then background with k_2.c, returning false at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object param) {
        if (this == param) {
            return true;
        }
        if (!(param instanceof PptxPatternFillSpec)) {
            return false;
        }
        PptxPatternFillSpec other = (PptxPatternFillSpec) param;
        if (!k_2.c(preset, other.preset)) {
            return false;
        }
        if (!k_2.c(foreground, other.foreground)) {
            return false;
        }
        return k_2.c(background, other.background);
    }
    /**
     * Multiplies by 31 between fields and counts a null field as 0, e.g. all three null gives 0.
     */
    @Override
    public final int hashCode() {
        int result = (preset == null ? 0 : preset.hashCode()) * 31;
        result = (result + (foreground == null ? 0 : foreground.hashCode())) * 31;
        return result + (background != null ? background.hashCode() : 0);
    }
    @Override
    public final String toString() {
        return "PptxPatternFillSpec(preset=" + preset + ", foreground=" + foreground + ", background=" + background + ")";
    }
}
