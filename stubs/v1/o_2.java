package v1;

import androidx.compose.ui.Modifier;

/** Modifier.Companion under its shrunk name (both field names that callers use). */
public final class o_2 {
    public static final Modifier.Companion g = Modifier.Companion;
    public static final Modifier.Companion h = Modifier.Companion;

    private o_2() {
    }
}
