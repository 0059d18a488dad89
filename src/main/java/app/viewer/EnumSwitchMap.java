/*
 * Builds, once at class load, an int array indexed by ExportPipeline ordinal, so that a switch
 * over that enum can branch on small fixed labels.
 */
package app.viewer;

import app.document2.ExportPipeline;

// Maps ExportPipeline ordinals to switch case labels.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$document2$ExportPipeline;

    static {
        // The array length follows ExportPipeline.values(), so any slot past the four set below
        // stays 0.
        int[] iArr = new int[ExportPipeline.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$document2$ExportPipeline = iArr;
    }
}
