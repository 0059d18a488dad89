/*
 * Builds one lookup array per enum, indexed by a constant's ordinal and holding the case number to
 * branch on, so a switch can test an int instead of the enum itself. Both arrays are filled once
 * in the static initializer, and any slot left unset stays 0.
 */
package pptx;

/** Lookup tables that map enum ordinals to the case labels of switch statements. */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$pptx$PptxMode;
    public static final int[] $SwitchMap$pptx$PptxKind;

    static {
        // Sized from PptxMode.values(), so every index written below must be less than the number
        // of constants; ordinals 0, 1 and 2 map to 1, 2 and 3.
        int[] modeMap = new int[PptxMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$pptx$PptxMode = modeMap;
        int[] kindMap = new int[PptxKind.values().length];
        try {
            kindMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[4] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[5] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[6] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[7] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[8] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[9] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[10] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[11] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMap[12] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Ordinal 0 of PptxKind is mapped last and gets 13, after ordinals 1 through 12 have
            // been mapped to their own values.
            kindMap[0] = 13;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$pptx$PptxKind = kindMap;
    }
}
