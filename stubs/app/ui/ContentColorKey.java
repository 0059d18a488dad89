package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's theme locals (typography and colour scheme) under a made-up name; each local reads the current theme as AppSettings.
 */
public final class ContentColorKey {
    public static final ProvidableCompositionLocal<AppSettings> key = CompositionLocalKt.compositionLocalWithComputedDefaultOf(AppSettings::current);
    public static final ProvidableCompositionLocal<AppSettings> local = key;
    public static final ProvidableCompositionLocal<AppSettings> a = key;
    public static final ProvidableCompositionLocal<AppSettings> LOCAL = key;
    public static final ProvidableCompositionLocal<AppSettings> KEY = key;
    public static final ProvidableCompositionLocal<AppSettings> current = key;
    public static final ProvidableCompositionLocal<AppSettings> Current = key;
    public static final ProvidableCompositionLocal<AppSettings> Key = key;
    public static final ProvidableCompositionLocal<AppSettings> Local = key;
    public static final ProvidableCompositionLocal<AppSettings> localContentColor = key;
    public static final ProvidableCompositionLocal<AppSettings> localAppSettings = key;
    public static final ProvidableCompositionLocal<AppSettings> settings = key;
    /**
     * material3's LocalContentColor holds a Color with black as its default. Here it is the same
     * local as key and holds AppSettings, computed from the current theme.
     */
    public static final ProvidableCompositionLocal<AppSettings> LocalContentColor = key;
    public static final ProvidableCompositionLocal<AppSettings> LocalContentStyle = key;
    public static final ProvidableCompositionLocal<AppSettings> INSTANCE = key;

    private ContentColorKey() {
    }

    /** The current typography's style for a token. */
    public static androidx.compose.ui.text.TextStyle styleOf(androidx.compose.material3.tokens.TypographyKeyTokens token, androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.TypographyKt.getValue(token, composer, 0);
    }

}
