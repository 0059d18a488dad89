/*
 * Builds lookup tables that turn an enum constant's ordinal into a 1-based case number for switch
 * statements over MappedKind, MappedMode, MappedType, MappedFormat, MappedState and MappedStyle.
 * Each table is sized to its enum's constant count, so slots left unset stay 0 and fall to a
 * switch's default branch. Every store sits in its own try with an empty NoSuchFieldError handler.
 * The tables are filled once, in the static initializer, when the class is first used.
 */
package app.document2;

public abstract class EnumSwitchMaps {
    /**
     * Switch code reads this as table[ordinal], and a nonzero entry picks the case with that
     * number.
     */
    public static final int[] $SwitchMap$app$document2$MappedKind;

    static {
        // Ordinals are not stored in order: ordinal 8 maps to case 2 and ordinal 18 to case 6,
        // while unlisted ordinals such as 1 or 3 keep 0.
        int[] kindMap = new int[MappedKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[8] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[18] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[9] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[17] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[16] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[6] = 10;
        } catch (NoSuchFieldError e) {}
        // Ordinal 1 is case 1, 3 is case 2 and 7 is case 3, and then 0, 2, 4, 5 and 6 take cases 4
        // through 8.
        int[] modeMap = new int[MappedMode.values().length];
        try {
            modeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[6] = 8;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0 to 17 map in order to cases 1 to 18, so each value is its ordinal plus one.
        // Any ordinal from 18 up stays 0.
        int[] typeMap = new int[MappedType.values().length];
        try {
            typeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[17] = 18;
        } catch (NoSuchFieldError e) {}
        // The same ordinal-plus-one rule applies, for ordinals 0 to 7.
        int[] formatMap = new int[MappedFormat.values().length];
        try {
            formatMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        // Ordinal 1 takes case 1 and ordinal 0 takes case 2. Ordinal 3 is not listed, so it stays
        // 0.
        int[] stateMap = new int[MappedState.values().length];
        try {
            stateMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        // The public field receives the MappedState table built just above.
        $SwitchMap$app$document2$MappedKind = stateMap;
        // Ordinals 0 to 3 map to cases 1 to 4.
        int[] styleMap = new int[MappedStyle.values().length];
        try {
            styleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
