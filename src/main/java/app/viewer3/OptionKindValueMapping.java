/*
 * Sizes a table to OptionKind's entry count and maps index 0 to case 1 and index 1 to case 2; any
 * further index stays 0.
 */
package app.viewer3;

import app.document3.OptionKind;

/** Switch table for {@link OptionKind}. */
public abstract class OptionKindValueMapping {
    public static final int[] $SwitchMap$wc$OptionKind;

    static {
        int[] is = new int[OptionKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$wc$OptionKind = is;
    }
}
