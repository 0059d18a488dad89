package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's theme locals (colour scheme and typography) under a made-up name; each local reads the current theme as Typography.
 */
public final class LocalTypography {
    /**
     * material3's LocalTypography holds material3's Typography. This one holds this package's
     * Typography, computed by Typography.current from the current theme.
     */
    public static final ProvidableCompositionLocal<Typography> key = CompositionLocalKt.compositionLocalWithComputedDefaultOf(Typography::current);
    public static final ProvidableCompositionLocal<Typography> local = key;
    public static final ProvidableCompositionLocal<Typography> LOCAL = key;
    public static final ProvidableCompositionLocal<Typography> a = key;
    public static final ProvidableCompositionLocal<Typography> current = key;
    public static final ProvidableCompositionLocal<Typography> KEY = key;
    public static final ProvidableCompositionLocal<Typography> Key = key;
    public static final ProvidableCompositionLocal<Typography> localTypography = key;
    public static final ProvidableCompositionLocal<Typography> Local = key;
    public static final ProvidableCompositionLocal<Typography> colorsLocal = key;
    public static final ProvidableCompositionLocal<Typography> LocalAppTypography = key;
    public static final ProvidableCompositionLocal<Typography> defaultValue = key;

    private LocalTypography() {
    }

}
