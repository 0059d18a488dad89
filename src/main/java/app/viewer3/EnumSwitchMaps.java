/*
 * Builds tables that map enum ordinals to small case numbers for switches over lb.b_2 and
 * FileKind2.
 */
package app.viewer3;

import app.document2.FileKind2;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$lb$b_2;

    static {
        // Each table is sized to its enum's value count. Any ordinal left unset stays 0, which
        // matches no case. Here ordinals 0 and 2 map to cases 1 and 2.
        int[] values = new int[lb.b_2.values().length];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$lb$b_2 = values;
        int[] kindValues = new int[FileKind2.values().length];
        try {
            kindValues[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindValues[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindValues[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindValues[8] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
