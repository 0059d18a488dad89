package app.ui;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's colour scheme local and token lookups under a made-up name; the local reads the scheme as AppColors. */
public final class LocalColors {
    /**
     * material3's LocalColorScheme holds a ColorScheme with a light scheme as its default. This
     * local holds AppColors instead, and its default wraps whatever scheme LocalColorScheme
     * currently gives.
     */
    public static final ProvidableCompositionLocal<AppColors> local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new AppColors(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
    public static final ProvidableCompositionLocal<AppColors> key = local;
    public static final ProvidableCompositionLocal<AppColors> current = local;
    public static final ProvidableCompositionLocal<AppColors> LOCAL = local;
    public static final ProvidableCompositionLocal<AppColors> KEY = local;
    public static final ProvidableCompositionLocal<AppColors> CURRENT = local;
    public static final ProvidableCompositionLocal<AppColors> colors = local;
    public static final ProvidableCompositionLocal<AppColors> INSTANCE = local;
    public static final ProvidableCompositionLocal<AppColors> a = local;
    public static final ProvidableCompositionLocal<AppColors> appColors = local;
    public static final ProvidableCompositionLocal<AppColors> instance = local;
    public static final ProvidableCompositionLocal<AppColors> localColors = local;
    public static final ProvidableCompositionLocal<AppColors> defaultValue = local;
    public static final ProvidableCompositionLocal<AppColors> provider = local;

    private LocalColors() {
    }

    /** The colour of a scheme token. */
    public static long fromToken(AppColors colors, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(colors.scheme, token);
    }

    /** The current scheme's colour of a token. */
    public static long fromToken(ColorSchemeKeyTokens token, Composer composer) {
        return ColorSchemeKt.getValue(token, composer, 0);
    }
}
