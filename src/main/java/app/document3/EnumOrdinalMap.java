/*
 * Holds a lookup array sized to the number of Kind constants, filling positions 0, 1 and 2 with
 * the values 1, 2 and 3.
 */
package app.document3;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$codec$Kind;

    static {
        // Slots not assigned below keep the default value 0.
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
        $SwitchMap$codec$Kind = ordinals;
    }
}
