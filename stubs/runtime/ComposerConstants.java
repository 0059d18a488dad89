package runtime;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot marker (Composer.Companion.getEmpty()) under the name the code uses. */
public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;

    private ComposerConstants() {
    }
}
