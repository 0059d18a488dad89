/*
 * Builds a lookup table from ToolbarAction ordinals to small case numbers, filled once when the
 * class is first loaded and exposed as $EnumSwitchMapping$0. A switch over ToolbarAction can index
 * this array by ordinal and branch on the stored number. Ordinals 11 to 19 map to 1 to 9, ordinals
 * 28 to 30 map to 10 to 12, and ordinal 64 maps to 13. Ordinals 25, 26, 23, 24 and 27 map to 14
 * through 18. Every ordinal not listed keeps the array default 0.
 */
package app.viewer;

import app.document2.ToolbarAction;
import app.document2.ToolbarActionCompanion;

/**
 * Holds only the static table; it declares no instance members.
 */
public abstract class ActionOrdinalMap {
    /**
     * Indexed by ToolbarAction ordinal; a value of 0 means the ordinal has no assigned case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values().length, so there is one slot per ToolbarAction constant, and the
        // entry for ordinal 64 requires at least 65 constants.
        int[] mapping = new int[ToolbarAction.values().length];
        // Each assignment sits in its own try block, so a NoSuchFieldError raised while reading
        // ToolbarAction.Companion skips only that one entry and leaves its slot at 0.
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[11] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[12] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[13] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[14] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[15] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[16] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[17] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[18] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[19] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[28] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[29] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[30] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            // Example: the constant with ordinal 64 is looked up as mapping[64] and yields case
            // 13.
            mapping[64] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[25] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[26] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[23] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[24] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ToolbarActionCompanion companion = ToolbarAction.Companion;
            mapping[27] = 18;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after all entries are written.
        $EnumSwitchMapping$0 = mapping;
    }
}
