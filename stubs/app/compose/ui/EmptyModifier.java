package app.compose.ui;

/** Modifier.Companion under a made-up name. */
public final class EmptyModifier {
    public static final androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
    public static final androidx.compose.ui.Modifier.Companion instance = INSTANCE, EMPTY = INSTANCE, h = INSTANCE;

    private EmptyModifier() {
    }
}
