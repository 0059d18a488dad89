package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * A theme local (typography and colour scheme) under a made-up name; it reads the current theme as AppTypography.
 */
public final class TypographyLocal {
    public static final ProvidableCompositionLocal<AppTypography> key = CompositionLocalKt.compositionLocalWithComputedDefaultOf(AppTypography::current);

    private TypographyLocal() {
    }

}
