package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The theme local (colour scheme and typography) under a made-up name; it reads the current theme as app.ui.Typography.
 */
public final class TypographyKt {
    public static final ProvidableCompositionLocal<app.ui.Typography> LocalTypography = CompositionLocalKt.compositionLocalWithComputedDefaultOf(app.ui.Typography::current);

    private TypographyKt() {
    }

}
