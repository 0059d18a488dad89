package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * A theme local (typography and colour scheme) under a made-up name; it reads the current theme as Typography.
 */
public final class LocalTypography {
    public static final ProvidableCompositionLocal<Typography> LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(Typography::current);

    private LocalTypography() {
    }

}
