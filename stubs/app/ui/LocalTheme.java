package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's theme locals (typography and colour scheme) under a made-up name; each local reads the current theme as ThemeColors.
 */
public final class LocalTheme {
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(app.ui.theme.ThemeColors::current);
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> current = local;
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> key = local;
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> LOCAL = local;
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> INSTANCE = local;
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> CURRENT = local;
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> KEY = local;
    /**
     * This is named like a typography local, but it is the same local as every other field here
     * and holds ThemeColors, computed by ThemeColors.current.
     */
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> typography = local;
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> a = local;
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> theme = local;
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> Current = local;
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> value = local;
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> localTheme = local;
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> instance = local;
    public static final ProvidableCompositionLocal<app.ui.theme.ThemeColors> defaultValue = local;

    private LocalTheme() {
    }

    /** The current typography's style for a token. */
    public static androidx.compose.ui.text.TextStyle styleFor(androidx.compose.material3.tokens.TypographyKeyTokens token, androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.TypographyKt.getValue(token, composer, 0);
    }

    /** The current typography's style for a token. */
    public static androidx.compose.ui.text.TextStyle get(androidx.compose.material3.tokens.TypographyKeyTokens token, androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.TypographyKt.getValue(token, composer, 0);
    }

}
