package modifier;

import androidx.compose.ui.Modifier;

/** Modifier.Companion under a made-up name. */
public final class ModifierCompanion {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion g = Modifier.Companion;

    private ModifierCompanion() {
    }
}
