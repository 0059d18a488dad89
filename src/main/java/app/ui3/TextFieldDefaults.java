/*
 * Holds the shared DefaultBorderWidth, set to 2 once at class load.
 */
package app.ui3;

public abstract class TextFieldDefaults {
    public static final float DefaultBorderWidth;

    static {
        DefaultBorderWidth = 2;
    }
}
