package app.viewer4;

// Maps SwitchKind ordinals to the case labels of a switch over that enum.
public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$app$viewer4$SwitchKind;

    static {
        // The array is sized from values(), so any constant past ordinal 2 maps to 0, which
        // matches no case label.
        int[] ordinals = new int[SwitchKind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$viewer4$SwitchKind = ordinals;
    }
}
