package ui;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion) under a made-up name, with the names its callers give it. */
public final class Alignment2 {
    public static final Modifier DEFAULT = Modifier.Companion;
    public static final Modifier empty = Modifier.Companion;
    public static final Modifier Empty = Modifier.Companion;
    public static final Modifier CENTER = Modifier.Companion;
    public static final Modifier INSTANCE = Modifier.Companion;

    private Alignment2() {
    }
}
