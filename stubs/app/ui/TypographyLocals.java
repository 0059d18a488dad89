package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * A theme local (typography and colour scheme) under a made-up name; it reads the current theme as ThemeColors (an AppTypography).
 */
public final class TypographyLocals {
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> LOCAL_TYPOGRAPHY = CompositionLocalKt.compositionLocalWithComputedDefaultOf(app.ui.theme.ThemeColors::current);

    private TypographyLocals() {
    }

}
