/*
 * Builds a table that turns a ViewerCommand ordinal into a small case number for switch statements
 * over that enum. Six ordinals get 1 through 6, and every other slot stays 0, which matches no
 * case.
 */
package app.viewer;

import document2.ViewerCommand;
import document2.ViewerCommandCompanion;

public abstract class EnumOrdinalMap {
    // Maps ViewerCommand ordinals to switch case labels.
    public static final int[] $SwitchMap$document2$ViewerCommand;

    static {
        // Writes below use fixed indexes up to 47, so the enum needs at least 48 constants or a
        // write throws an index error, which the NoSuchFieldError handlers do not catch.
        int[] map = new int[ViewerCommand.values().length];
        try {
            ViewerCommandCompanion companion = ViewerCommand.Companion;
            // For example, ordinal 43 reads back 1 and ordinal 42 reads back 3.
            map[43] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ViewerCommandCompanion companion = ViewerCommand.Companion;
            map[44] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ViewerCommandCompanion companion = ViewerCommand.Companion;
            map[42] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ViewerCommandCompanion companion = ViewerCommand.Companion;
            map[45] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ViewerCommandCompanion companion = ViewerCommand.Companion;
            map[47] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ViewerCommandCompanion companion = ViewerCommand.Companion;
            map[46] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$document2$ViewerCommand = map;
    }
}
