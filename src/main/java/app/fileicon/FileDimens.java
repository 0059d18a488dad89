/*
 * Two shared corner sizes, read by FileColors for rounded shapes.
 */
package app.fileicon;

public abstract class FileDimens {
    public static final float cornerMedium;
    public static final float cornerSmall;

    static {
        cornerMedium = 12;
        cornerSmall = 16;
    }
}
