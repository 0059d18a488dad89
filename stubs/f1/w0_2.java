package f1;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot marker (Composer.Companion.getEmpty()) under the name the code uses. */
public final class w0_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private w0_2() {
    }
}
