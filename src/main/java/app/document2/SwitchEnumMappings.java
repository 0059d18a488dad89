/*
 * Fills ordinal-to-case tables once, during class initialization.
 */
package app.document2;

// Ordinal tables used by switches over ModeKind and ChoiceKind.
public abstract class SwitchEnumMappings {
    public static final int[] $SwitchMap$app$document2$ModeKind;

    static {
        int[] modeMap = new int[ModeKind.values().length];
        try {
            // Each index is an enum ordinal and each value is a case number counted from 1.
            // Entries left unset stay 0.
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$document2$ModeKind = modeMap;
        int[] choiceMap = new int[ChoiceKind.values().length];
        try {
            choiceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            choiceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
