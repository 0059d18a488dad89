/*
 * Builds a table sized to the SwitchedKind constants that maps positions 0 and 1 to switch case
 * numbers 1 and 2; any further entries stay 0.
 */
package app.document2;

public abstract class EnumOrdinalMap2 {
    public static final int[] $SwitchMap$app$document2$SwitchedKind;

    static {
        int[] map = new int[SwitchedKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$document2$SwitchedKind = map;
    }
}
