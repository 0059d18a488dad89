/*
 * Translates CommandKind ordinals into small case numbers for a switch, built once when the class
 * is loaded.
 */
package app.viewer;

import app.document2.CommandKind;
import app.document2.SpecialCommandKind;

public abstract class SwitchMaps {
    // Maps CommandKind ordinals to the case indices used by switch statements.
    public static final int[] $SwitchMap$app$document2$CommandKind;

    static {
        // Sized to the number of constants. Every slot not set below stays 0, which matches no
        // case, so those kinds, ordinal 34 included, reach the default branch.
        int[] is = new int[CommandKind.values().length];
        try {
            SpecialCommandKind kind = CommandKind.SPECIAL;
            // Ordinals 32, 33, 35, 36, 37, 38 and 39 map to cases 7, 6, 1, 2, 5, 3 and 4.
            // Reordering CommandKind shifts these ordinals and changes which case runs.
            is[35] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SpecialCommandKind kind = CommandKind.SPECIAL;
            is[36] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SpecialCommandKind kind = CommandKind.SPECIAL;
            is[38] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SpecialCommandKind kind = CommandKind.SPECIAL;
            is[39] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SpecialCommandKind kind = CommandKind.SPECIAL;
            is[37] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SpecialCommandKind kind = CommandKind.SPECIAL;
            is[33] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SpecialCommandKind kind = CommandKind.SPECIAL;
            is[32] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$document2$CommandKind = is;
    }
}
