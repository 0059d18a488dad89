package b1;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The typography local under a shrunk name: reads the theme's typography as a oc_2. */
public final class pc_2 {
    public static final ProvidableCompositionLocal<oc_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new oc_2(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private pc_2() {
    }
}
