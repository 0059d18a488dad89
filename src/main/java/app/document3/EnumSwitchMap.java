package app.document3;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$codec$SwitchedKind;

    static {
        // Maps enum ordinals to switch case labels.
        int[] map = new int[SwitchedKind.values().length];
        try {
            // Only ordinal 1 gets case 1; every other ordinal stays 0.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$codec$SwitchedKind = map;
    }
}
