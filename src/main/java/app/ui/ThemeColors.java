/*
 * Combines three e1.f0_2 values, inset plus twice width, with scale through o7.r_2.b.
 */
package app.ui;

public final class ThemeColors {

    public static long getDefaultColor() {
        float scale = e1.f0_2.a;
        float inset = e1.f0_2.d;
        float width = e1.f0_2.c;
        float h = inset + (width + width);
        return o7.r_2.b(h, scale);
    }
}
