/*
 * Builds a table sized to the number of SwitchKind constants; positions 0, 1 and 2 receive case
 * numbers 1, 2 and 3, and any further positions stay 0.
 */
package app.document3;

/* Ordinal lookup table used by switches over SwitchKind. */
public abstract class GoSwitchMap {
    public static final int[] switchMap;

    static {
        int[] table = new int[SwitchKind.values().length];
        try {
            table[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        switchMap = table;
    }
}
