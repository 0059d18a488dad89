package b1;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The colour scheme local under a shrunk name: reads the theme's colour scheme as a z1_2. */
public final class b2_2 {
    public static final ProvidableCompositionLocal<z1_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new z1_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private b2_2() {
    }
}
