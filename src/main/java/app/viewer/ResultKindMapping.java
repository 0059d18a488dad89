/*
 * Lookup table from ResultKind ordinals 0, 1 and 2 to case numbers 1, 2 and 3, filled once when
 * the class loads. The array is sized by ResultKind.values(), so any further ordinal maps to 0.
 */
package app.viewer;

public abstract class ResultKindMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultKind.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError on one leaves the others filled.
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
