/*
 * Fills int arrays, each sized to its enum's constant count. The index is an ordinal and the
 * stored value is a 1-based branch number; entries left at 0 have no branch. The ScreenVariant
 * array is exposed as WhenMappings.
 */
package app.batch;

import app.screen.ScreenSection;
import app.screen.ScreenVariant;

// Ordinal-to-branch tables for switch statements over enums.
public abstract class EnumSwitchMaps {
    public static final int[] WhenMappings;

    static {
        int[] variantMap = new int[ScreenVariant.values().length];
        // Only ordinals 0 and 1 get branches; any further ScreenVariant constant keeps 0.
        variantMap[0] = 1;
        variantMap[1] = 2;
        WhenMappings = variantMap;
        int[] stageMap = new int[BatchStage.values().length];
        stageMap[1] = 1;
        stageMap[2] = 2;
        stageMap[3] = 3;
        stageMap[4] = 4;
        stageMap[5] = 5;
        // BatchStage ordinal 0 comes last, as branch 6, after ordinals 1 to 5.
        stageMap[0] = 6;
        int[] kindMap = new int[ColoredVertex.values().length];
        // ScanImages (ordinal 1) maps to branch 1 and ScanPdf (ordinal 0) to 2, and the rest keep
        // their order. Reordering ColoredVertex therefore changes these branches.
        kindMap[1] = 1;
        kindMap[0] = 2;
        kindMap[2] = 3;
        kindMap[3] = 4;
        kindMap[4] = 5;
        kindMap[5] = 6;
        kindMap[6] = 7;
        int[] toolMap = new int[BatchTool.values().length];
        // Writes ordinals 0 to 41, so BatchTool must have at least 42 constants or class
        // initialization fails with an index exception.
        toolMap[0] = 1;
        toolMap[1] = 2;
        toolMap[2] = 3;
        toolMap[3] = 4;
        toolMap[4] = 5;
        toolMap[5] = 6;
        toolMap[6] = 7;
        toolMap[7] = 8;
        toolMap[8] = 9;
        toolMap[9] = 10;
        toolMap[10] = 11;
        toolMap[11] = 12;
        toolMap[12] = 13;
        toolMap[13] = 14;
        toolMap[14] = 15;
        toolMap[15] = 16;
        toolMap[16] = 17;
        toolMap[17] = 18;
        toolMap[18] = 19;
        toolMap[19] = 20;
        toolMap[20] = 21;
        toolMap[21] = 22;
        toolMap[22] = 23;
        toolMap[23] = 24;
        toolMap[24] = 25;
        toolMap[25] = 26;
        toolMap[26] = 27;
        toolMap[27] = 28;
        toolMap[28] = 29;
        toolMap[29] = 30;
        toolMap[30] = 31;
        toolMap[31] = 32;
        toolMap[32] = 33;
        toolMap[33] = 34;
        toolMap[34] = 35;
        toolMap[35] = 36;
        toolMap[36] = 37;
        toolMap[37] = 38;
        toolMap[38] = 39;
        toolMap[39] = 40;
        toolMap[40] = 41;
        toolMap[41] = 42;
        int[] sectionMap = new int[ScreenSection.values().length];
        // ScreenSection needs at least 11 constants for the same reason.
        sectionMap[0] = 1;
        sectionMap[1] = 2;
        sectionMap[2] = 3;
        sectionMap[3] = 4;
        sectionMap[4] = 5;
        sectionMap[5] = 6;
        sectionMap[6] = 7;
        sectionMap[7] = 8;
        sectionMap[8] = 9;
        sectionMap[9] = 10;
        sectionMap[10] = 11;
    }
}
