package ui;

/** Modifier.Companion under a made-up name. */
public final class Modifier2 {
    public static final androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;

    private Modifier2() {
    }
}
