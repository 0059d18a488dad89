/*
 * Maps seven FileCategory ordinals to the case numbers 1 through 7 for switch statements over file
 * categories.
 */
package app.viewer4;

import codec.FileCategory;

/**
 * Switch table from {@link FileCategory} ordinals to case labels.
 */
public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$codec$FileCategory;

    static {
        // Ordinals not listed keep Java's default of 0. FileCategory needs at least 40 constants,
        // or class initialization fails.
        int[] caseByOrdinal = new int[FileCategory.values().length];
        caseByOrdinal[35] = 1;
        caseByOrdinal[36] = 2;
        caseByOrdinal[38] = 3;
        caseByOrdinal[39] = 4;
        caseByOrdinal[37] = 5;
        caseByOrdinal[33] = 6;
        caseByOrdinal[32] = 7;
        $SwitchMap$codec$FileCategory = caseByOrdinal;
    }
}
