/*
 * Lookup from ViewerType ordinals to switch case numbers: ordinals 0 through 3 map to 1 through 4,
 * and any further slot stays 0.
 */
package app.viewer3;

public abstract class ViewerTypeMapping {
    public static final int[] $SwitchMap$widgets$ViewerType;

    static {
        int[] mapping = new int[ViewerType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$widgets$ViewerType = mapping;
    }
}
