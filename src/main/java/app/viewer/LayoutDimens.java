/*
 * Holds fixed dimension constants and computes a toolbar width from the density provided by the
 * composition.
 */
package app.viewer;

public abstract class LayoutDimens {
    public static final float iconSize;
    public static final float spacing;
    public static final float smallSpacing;
    public static final float tinySpacing;
    public static final float maxWidth;

    static {
        iconSize = 22;
        spacing = 20;
        smallSpacing = 10;
        tinySpacing = 8;
        maxWidth = 320;
    }

    public static float measureToolbarWidth(androidx.compose.runtime.Composer composer) {
        s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
        s3.f_2 minWidth = new s3.f_2(48);
        // The converted value of 24 plus 20 is compared against the fixed minimum of 48.
        float textWidth = density.D(o7.r_2.k0(24)) + 20;
        s3.f_2 measuredWidth = new s3.f_2(textWidth);
        // The larger of the two widths is returned.
        return (minWidth.compareTo(measuredWidth) < 0 ? measuredWidth : minWidth).a;
    }
}
