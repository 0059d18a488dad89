package b1;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The colour scheme local under a shrunk name: reads the theme's colour scheme as a a2_2. */
public final class c2_2 {
    public static final ProvidableCompositionLocal<a2_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new a2_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private c2_2() {
    }
}
