package b1;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The typography local under a shrunk name: reads the theme's typography as a ic_2. */
public final class jc_2 {
    public static final ProvidableCompositionLocal<ic_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ic_2(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private jc_2() {
    }
}
