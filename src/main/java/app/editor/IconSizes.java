/*
 * Float constants that FileIconRenderer passes to g0.e_2.a when building shapes.
 */
package app.editor;

public abstract class IconSizes {
    public static final float iconSize = 16;
    public static final float smallIconSize = 12;
}
