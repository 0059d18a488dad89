package ib;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 button helpers under a shrunk name. f is a TextButton whose elevation, border and interaction source
 * the shrinker dropped (every caller leaves them out); the flag words keep the library's 10-parameter layout.
 * c is LocalContentColor (callers provide Color values through it).
 */
public final class n_2 {
    public static final ProvidableCompositionLocal c = ContentColorKt.getLocalContentColor();

    private n_2() {
    }

    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content, composer,
                changed, defaults | 32 | 64 | 256);
    }
}
