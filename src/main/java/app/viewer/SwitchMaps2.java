/*
 * Static lookup tables of small ints, each sized by the values().length of an enum and filled with
 * 1-based numbers at consecutive indexes. Every write sits in its own try block that ignores
 * NoSuchFieldError, and any index that is never written keeps Java's default of 0. The initializer
 * runs once, when the class is first initialized, and the two public arrays are not changed
 * afterwards by this class.
 */
package app.viewer;

import app.document2.DisplayMode;
import app.document2.ExportKind;
import app.document2.TableSearchScope;

public abstract class SwitchMaps2 {
    /**
     * Holds the ExportKind-sized table: index 0 maps to 1 and every other index stays 0, so a
     * lookup at index 1 gives 0.
     */
    public static final int[] $SwitchMap$app$document2$DisplayMode;
    /**
     * Holds the MediaTool-sized table: indexes 0 to 5 map to 1 to 6, so index 2 gives 3; if the
     * enum has more values, any index past 5 stays 0.
     */
    public static final int[] $SwitchMap$app$viewer$MediaTool;

    static {
        int[] displayModes = new int[DisplayMode.values().length];
        try {
            displayModes[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            displayModes[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        int[] editActions = new int[EditAction.values().length];
        try {
            editActions[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            editActions[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            editActions[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            editActions[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            editActions[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        int[] exportKinds = new int[ExportKind.values().length];
        try {
            exportKinds[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$document2$DisplayMode = exportKinds;
        int[] mediaTools = new int[MediaTool.values().length];
        try {
            mediaTools[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mediaTools[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mediaTools[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mediaTools[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mediaTools[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mediaTools[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$viewer$MediaTool = mediaTools;
        int[] searchScopes = new int[TableSearchScope.values().length];
        try {
            searchScopes[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            searchScopes[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            searchScopes[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
