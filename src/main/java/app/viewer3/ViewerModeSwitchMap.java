/*
 * Builds a lookup table once, at class load, from ViewerMode ordinal to a one-based case label for
 * switches over ViewerMode. Entry i holds i + 1 for ordinals 0 to 14, so ordinal 3 maps to case 4.
 */
package app.viewer3;

// Maps ViewerMode ordinals to switch case labels
public abstract class ViewerModeSwitchMap {
    public static final int[] $SwitchMap$app$viewer3$ViewerMode;

    static {
        // Sized from values() so every ordinal has a slot; a slot left unwritten stays 0, which
        // matches no case label and falls through to default.
        int[] is = new int[ViewerMode.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[14] = 15;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is written, when the static initialiser completes.
        $SwitchMap$app$viewer3$ViewerMode = is;
    }
}
