package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * A theme local (typography and colour scheme) under a made-up name; it reads the current theme as ThemeTypography.
 */
public final class LocalThemeTypography {
    public static final ProvidableCompositionLocal<ThemeTypography> key = CompositionLocalKt.compositionLocalWithComputedDefaultOf(ThemeTypography::current);

    private LocalThemeTypography() {
    }

}
