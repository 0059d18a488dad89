/*
 * Holds a table from FileKind ordinals to switch case numbers.
 */
package app.viewer;

import app.document2.FileKind;

public abstract class FileKindSwitchMap {
    public static final int[] $SwitchMap$app$document2$FileKind;

    static {
        int[] mapping = new int[FileKind.values().length];
        try {
            // Ordinal 2 maps to case 1. Every other ordinal stays 0, which falls to the default
            // case.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$document2$FileKind = mapping;
    }
}
