package modifier;

import androidx.compose.ui.Modifier;

/** Modifier.Companion (the empty modifier) under a made-up name. */
public final class EmptyModifier {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion instance = Modifier.Companion;
    public static final Modifier.Companion g = Modifier.Companion;

    private EmptyModifier() {
    }
}
