/*
 * Builds tables that turn enum ordinals into 1-based case numbers for ViewerMode, PickKind,
 * BatchStep, ToolKind and ViewerAction. Each array is sized from its enum's values().length and
 * filled once in the static initializer, so any ordinal not written reads 0. The ViewerMode table
 * is the one kept in $EnumSwitchMapping$0.
 */
package app.scan2;

import app.viewer3.ViewerAction;
import app.viewer3.ViewerMode;

public abstract class SwitchMaps {
    /**
     * Indexed by ViewerMode ordinal: ordinal 0 gives 1 and ordinal 1 gives 2. Any further ordinal
     * reads 0, which matches none of the numbers written here.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The length follows the enum's size, so a lookup by any ordinal of that enum stays inside
        // the array.
        int[] iArr = new int[ViewerMode.values().length];
        // Each entry has its own try, so an error caught for one entry does not skip the rest.
        // Only NoSuchFieldError is caught, so each enum needs at least as many constants as its
        // highest index written plus one: 2 for ViewerMode.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
        // PickKind: ordinals 1 to 5 map to 1 to 5, and ordinal 0 maps to 6, so ordinal 0 is
        // numbered last. Index 5 needs at least six constants.
        int[] iArr2 = new int[PickKind.values().length];
        try {
            iArr2[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[4] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[5] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[0] = 6;
        } catch (NoSuchFieldError unused) {
        }
        // BatchStep: ordinals 0 and 1 swap places (0 gives 2, 1 gives 1), and ordinals 2 to 6 map
        // to 3 to 7, so ordinal 4 gives 5. Index 6 needs at least seven constants.
        int[] iArr3 = new int[BatchStep.values().length];
        try {
            iArr3[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        // ToolKind: every ordinal from 0 to 43 maps to itself plus one, so ordinal 10 gives 11.
        // Writing index 43 needs at least 44 constants.
        int[] iArr4 = new int[ToolKind.values().length];
        try {
            iArr4[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[8] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[9] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[10] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[11] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[12] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[13] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[14] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[15] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[16] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[17] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[18] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[19] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[20] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[21] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[22] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[23] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[24] = 25;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[25] = 26;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[26] = 27;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[27] = 28;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[28] = 29;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[29] = 30;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[30] = 31;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[31] = 32;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[32] = 33;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[33] = 34;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[34] = 35;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[35] = 36;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[36] = 37;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[37] = 38;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[38] = 39;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[39] = 40;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[40] = 41;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[41] = 42;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[42] = 43;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[43] = 44;
        } catch (NoSuchFieldError unused) {
        }
        // ViewerAction: ordinals 0 to 10 map to 1 to 11 in order. At least eleven constants are
        // needed, or index 10 throws ArrayIndexOutOfBoundsException, which the catches here do not
        // cover.
        int[] iArr5 = new int[ViewerAction.values().length];
        try {
            iArr5[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[8] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[9] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[10] = 11;
        } catch (NoSuchFieldError unused) {
        }
    }
}
