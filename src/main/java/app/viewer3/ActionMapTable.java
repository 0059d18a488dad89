/*
 * Builds, once at class load, int tables that turn an enum constant's ordinal into a dense case
 * number for switch statements elsewhere. Each table is sized from values(), so every ordinal has
 * a slot. Any ordinal that is not assigned keeps 0, which matches no case and falls to the default
 * branch. The arrays are public and mutable, so every caller shares the same instances and must
 * only read them.
 */
package app.viewer3;

import app.document2.DocumentAction;
import app.options.OptionKind;

// Ordinal lookup tables used by enum switches.
public abstract class ActionMapTable {
    /**
     * Indexed by DocumentAction ordinal and holding case numbers 1 to 20; for example, ordinal 13
     * maps to 1 and ordinal 11 maps to 20.
     */
    public static final int[] $SwitchMap$app$document2$DocumentAction;
    public static final int[] $SwitchMap$app$viewer3$ViewerLayoutMode;

    static {
        int[] is = new int[DocumentAction.values().length];
        try {
            is[13] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[18] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[17] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[19] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[0] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[14] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[15] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[16] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[12] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[11] = 20;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$document2$DocumentAction = is;
        int[] is1 = new int[ViewerLayoutMode.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[3] = 4;
        } catch (NoSuchFieldError e) {}
        // This table is sized by OptionKind and is the one stored in the second field. It maps
        // ordinal 1 to case 1 and ordinal 3 to case 2, and ordinals 0, 2 and any others stay 0.
        int[] is2 = new int[OptionKind.values().length];
        try {
            is2[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[3] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$viewer3$ViewerLayoutMode = is2;
    }
}
