/*
 * Immutable holder of a preset string and foreground and background colors, with a copy helper
 * that replaces chosen colors and keeps the rest.
 */
package pptx;

import le.k_2;

public final class PendingPatternFill {

    public final String preset;
    public final ColorSpec foreground;
    public final ColorSpec background;

    public PendingPatternFill(String preset, ColorSpec foreground, ColorSpec background) {
        this.preset = preset;
        this.foreground = foreground;
        this.background = background;
    }

    /**
     * Bit 2 of i keeps the source foreground and bit 4 keeps the source background, in place of
     * the arguments; preset is always taken from the source. For example, i = 4 with a new
     * foreground yields the old preset and background plus that new foreground, while i = 6
     * ignores both color arguments.
     */
    public static PendingPatternFill copy$default(PendingPatternFill pendingPatternFill, ColorSpec foreground, ColorSpec background, int i) {
        String preset = pendingPatternFill.preset;
        if ((i & 2) != 0) {
            foreground = pendingPatternFill.foreground;
        }
        if ((i & 4) != 0) {
            background = pendingPatternFill.background;
        }
        return new PendingPatternFill(preset, foreground, background);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PendingPatternFill)) return false;
        PendingPatternFill that = (PendingPatternFill) o;
        if (!k_2.c(preset, that.preset)) return false;
        if (!k_2.c(foreground, that.foreground)) return false;
        if (!k_2.c(background, that.background)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Any of the three fields may be null, and a null field then hashes as 0.
        int result = preset == null ? 0 : preset.hashCode();
        result = 31 * result + (foreground == null ? 0 : foreground.hashCode());
        result = 31 * result + (background == null ? 0 : background.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PendingPatternFill(preset=" + preset + ", foreground=" + foreground + ", background=" + background + ")";
    }
}
