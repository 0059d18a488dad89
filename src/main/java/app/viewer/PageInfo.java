/*
 * Converts ViewerMode ordinals into small case numbers for switch statements.
 */
package app.viewer;

/** Maps {@link ViewerMode} constants to switch case numbers. */
public abstract class PageInfo {
    public static final int[] $SwitchMap$app$viewer$ViewerMode;

    static {
        // Sized to the number of constants; ordinals 0 and 1 get cases 1 and 2, and any other
        // ordinal stays 0.
        int[] cases = new int[ViewerMode.values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$viewer$ViewerMode = cases;
    }
}
