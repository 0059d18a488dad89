package app.viewer;

import app.document2.PrintMode;

public abstract class PrintModeSwitchMap {
    public static final int[] $SwitchMap$app$document2$PrintMode;

    // Maps enum ordinals to the labels of the switch statements over PrintMode.
    static {
        int[] mapping = new int[PrintMode.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 2 is left at 0, which matches no case label. PrintMode needs at least four
            // constants, or this index throws during class initialisation, and the catch does not
            // cover that.
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$document2$PrintMode = mapping;
    }
}
