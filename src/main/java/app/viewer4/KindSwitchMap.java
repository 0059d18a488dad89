/*
 * Builds, once at class load, an int table indexed by Kind ordinal that a switch over Kind reads.
 */
package app.viewer4;

import document.Kind;

public abstract class KindSwitchMap {

    /**
     * Ordinals 0 to 3 map to 1 to 4; any further Kind ordinal keeps the array's default 0.
     */
    public static final int[] $SwitchMap$document$Kind;

    // Maps each Kind ordinal to its switch case label.
    static {
        int[] ordinals = new int[Kind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$document$Kind = ordinals;
    }
}
