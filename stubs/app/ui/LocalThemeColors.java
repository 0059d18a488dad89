package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The theme local (typography and colour scheme) under a made-up name; it reads the current theme as ThemeColors.
 */
public final class LocalThemeColors {
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(app.ui.theme.ThemeColors::current);
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> key = local;

    private LocalThemeColors() {
    }

}
