/*
 * A single-color brush with an opacity, usable wherever a ColumnNames brush is expected, such as
 * the fill or stroke fields of path and glyph nodes.
 */
package app.http1;

import app.zip.ColumnNames;

public final class SolidBrush extends ColumnNames {
    public final XpsColorValue color;
    public final double opacity;

    /**
     * Opacity comes before the color in the parameter list, and it is stored without any range
     * check.
     */
    public SolidBrush(double opacity, XpsColorValue color) {
        this.color = color;
        this.opacity = opacity;
    }

    /**
     * Gives a fully opaque brush by delegating with an opacity of 1.0.
     */
    public SolidBrush(XpsColorValue color) {
        this(1.0, color);
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SolidBrush)) {
            return false;
        } else {
            SolidBrush brush = (SolidBrush) other;
            // The color is compared first, then the opacity with Double.compare, so NaN opacities
            // count as equal.
            if (!le.k_2.c(color, brush.color)) {
                return false;
            } else {
                return Double.compare(opacity, brush.opacity) == 0;
            }
        }
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final int hashCode() {
        // Returns the color hash times 31, plus the opacity hash.
        int colorHash = color.hashCode();
        return colorHash * 31 + Double.hashCode(opacity);
    }

    public final String toString() {
        return "XpsSolidBrush(color=" + color + ", opacity=" + opacity + ")";
    }
}
