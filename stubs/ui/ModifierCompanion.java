package ui;

/** Modifier.Companion under a made-up name. */
public final class ModifierCompanion {
    public static final androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
    public static final androidx.compose.ui.Modifier.Companion instance = androidx.compose.ui.Modifier.Companion;
    public static final androidx.compose.ui.Modifier.Companion h = androidx.compose.ui.Modifier.Companion;

    private ModifierCompanion() {
    }
}
