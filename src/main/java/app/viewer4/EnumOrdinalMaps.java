/*
 * Fills lookup tables for the codec enums ViewerMode, PageLayout, FileCategory and ViewerCommand,
 * one table per enum. In each table the index is a constant's ordinal and the value is a 1-based
 * case number. All of it runs once in the static initializer. The ViewerMode and PageLayout tables
 * are published as static fields.
 */
package app.viewer4;

import codec.FileCategory;
import codec.PageLayout;
import codec.ViewerCommand;
import codec.ViewerMode;

// Ordinal-to-case tables for switches over the codec enums.
public abstract class EnumOrdinalMaps {
    /**
     * Five entries: ordinals 0 to 4 map to 1 to 5, e.g. ordinal 2 gives 3; a slot that is never
     * written reads 0.
     */
    public static final int[] $SwitchMap$codec$ViewerMode;
    /**
     * Three entries: ordinals 0 to 2 map to 1 to 3.
     */
    public static final int[] $SwitchMap$codec$PageLayout;

    static {
        // Each array is sized by values().length, and the writes below index up to a fixed
        // position, so the enum needs at least that many constants; an
        // ArrayIndexOutOfBoundsException would not be caught by these handlers.
        int[] viewerModeMap = new int[ViewerMode.values().length];
        try {
            // Each write has its own try, so a NoSuchFieldError on one entry leaves that slot at 0
            // and the following entries are still filled.
            viewerModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewerModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            viewerModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            viewerModeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            viewerModeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$codec$ViewerMode = viewerModeMap;
        int[] pageLayoutMap = new int[PageLayout.values().length];
        try {
            pageLayoutMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageLayoutMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pageLayoutMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$codec$PageLayout = pageLayoutMap;
        // Twelve entries: ordinals 0 to 11 map to 1 to 12.
        int[] fileCategoryMap = new int[FileCategory.values().length];
        try {
            fileCategoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fileCategoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fileCategoryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fileCategoryMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fileCategoryMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            fileCategoryMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            fileCategoryMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            fileCategoryMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            fileCategoryMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            fileCategoryMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            fileCategoryMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            fileCategoryMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        // Nine entries: ordinals 0 to 8 map to 1 to 9.
        int[] viewerCommandMap = new int[ViewerCommand.values().length];
        try {
            viewerCommandMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewerCommandMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            viewerCommandMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            viewerCommandMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            viewerCommandMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            viewerCommandMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            viewerCommandMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            viewerCommandMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            viewerCommandMap[8] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
