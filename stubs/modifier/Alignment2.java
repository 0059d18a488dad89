package modifier;

import androidx.compose.ui.Modifier;

/** Modifier.Companion under a made-up name, with every field name callers use. */
public final class Alignment2 {
    public static final Modifier.Companion g = Modifier.Companion;
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion DEFAULT = Modifier.Companion;
    public static final Modifier.Companion Default = Modifier.Companion;
    public static final Modifier.Companion Companion = Modifier.Companion;
    public static final Modifier.Companion companion = Modifier.Companion;
    public static final Modifier.Companion empty = Modifier.Companion;
    public static final Modifier.Companion EMPTY = Modifier.Companion;
    public static final Modifier.Companion instance = Modifier.Companion;
    public static final Modifier.Companion defaultAlignment = Modifier.Companion;
    /**
     * Center, fill, fillMax and the like are only the empty Modifier.Companion here, so they
     * centre and fill nothing, unlike Modifier.fillMaxSize.
     */
    public static final Modifier.Companion Center = Modifier.Companion;
    public static final Modifier.Companion defaultModifier = Modifier.Companion;
    public static final Modifier.Companion Empty = Modifier.Companion;
    public static final Modifier.Companion center = Modifier.Companion;
    public static final Modifier.Companion fill = Modifier.Companion;
    public static final Modifier.Companion base = Modifier.Companion;
    public static final Modifier.Companion fillMax = Modifier.Companion;
    public static final Modifier.Companion Start = Modifier.Companion;
    public static final Modifier.Companion CENTER = Modifier.Companion;
    public static final Modifier.Companion COMPANION = Modifier.Companion;
    public static final Modifier.Companion centerAlignment = Modifier.Companion;
    public static final Modifier.Companion Fill = Modifier.Companion;
    public static final Modifier.Companion root = Modifier.Companion;
    public static final Modifier.Companion BASE = Modifier.Companion;
    public static final Modifier.Companion value = Modifier.Companion;
    public static final Modifier.Companion FILL = Modifier.Companion;

    private Alignment2() {
    }
}
