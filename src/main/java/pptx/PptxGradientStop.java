/*
 * One stop of a gradient: a required color and an optional position, plus a copy helper that keeps
 * the source's values for the arguments its mask marks.
 */
package pptx;

import geom.Checks;

public final class PptxGradientStop {
    public final ColorSpec color;
    public final Integer position;

    public PptxGradientStop(ColorSpec color, Integer position) {
        Checks.checkNotNullParameter(color, "color");
        this.color = color;
        this.position = position;
    }

    /**
     * Bit 1 keeps the source color and bit 2 the source position. Without bit 2, a null position
     * argument yields a stop with no position rather than the source's one. Without bit 1, a null
     * color fails the check.
     */
    public static PptxGradientStop copy$default(PptxGradientStop source, ColorSpec color, Integer position, int mask) {
        if ((mask & 1) != 0) {
            color = source.color;
        }
        if ((mask & 2) != 0) {
            position = source.position;
        }
        Checks.checkNotNullParameter(color, "color");
        return new PptxGradientStop(color, position);
    }

    public Integer getPosition() {
        return this.position;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PptxGradientStop)) {
            return false;
        }
        PptxGradientStop that = (PptxGradientStop) other;
        if (!Checks.areEqual(this.color, that.color)) {
            return false;
        }
        return Checks.areEqual(this.position, that.position);
    }

    public int hashCode() {
        int result = this.color.hashCode();
        return (result * 31) + (this.position == null ? 0 : this.position.hashCode());
    }

    public String toString() {
        ColorSpec colorSpec = this.color;
        Integer stopPosition = this.position;
        return "PptxGradientStop(color=" + colorSpec + ", position=" + stopPosition + ")";
    }
}
