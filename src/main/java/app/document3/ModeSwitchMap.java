package app.document3;

// Maps MarkerKind ordinals to the case labels of switch statements.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$codec$MarkerKind;

    static {
        // Ordinal 0 maps to 1 and ordinal 1 to 2. Slots left unset stay 0, which matches no case
        // label.
        int[] map = new int[MarkerKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$codec$MarkerKind = map;
    }
}
