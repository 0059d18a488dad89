/*
 * Maps ActionVariant ordinals to switch case numbers: ordinal 0 gives 1, ordinal 1 gives 2, any
 * other entry stays 0.
 */
package app.viewer4;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$tc$ActionVariant;

    static {
        int[] ordinals = new int[ActionVariant.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tc$ActionVariant = ordinals;
    }
}
