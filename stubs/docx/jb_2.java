package docx;

import java.io.Closeable;

import androidx.compose.foundation.interaction.HoverInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Outlined library helpers under a shrunk name (the members the code calls): d is the Kotlin stdlib's closeFinally of
 * `use` (kotlin.io.CloseableKt), e is Compose foundation's collectIsHoveredAsState.
 */
public final class jb_2 {
    private jb_2() {
    }

    /** Closes the resource at the end of `use`: plainly when cause is null, else adding a close failure to cause. */
    public static void d(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** collectIsHoveredAsState(interactionSource) in the caller's composition. */
    public static State<Boolean> e(InteractionSource interactionSource, Composer composer, int changed) {
        return HoverInteractionKt.collectIsHoveredAsState(interactionSource, composer, changed);
    }
}
