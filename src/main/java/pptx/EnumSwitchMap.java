/*
 * Holds a lookup table, indexed by a PptxKind ordinal, whose slots 0 to 3 hold the case numbers 1
 * to 4.
 */
package pptx;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$pptx$PptxKind;

    static {
        // The table is sized to the number of PptxKind constants, and each slot i is set to i + 1.
        int[] map = new int[PptxKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot has been tried.
        $SwitchMap$pptx$PptxKind = map;
    }
}
