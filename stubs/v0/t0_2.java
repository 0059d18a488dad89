package v0;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Compose foundation's text selection functions under a shrunk name, handing on to the real library: b is
 * SelectionContainer(modifier, content) with its changed flags and default mask (bit 0: modifier left out).
 */
public final class t0_2 {
    private t0_2() {
    }

    public static void b(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        SelectionContainerKt.SelectionContainer(modifier, content, composer, changed, defaults);
    }
}
