package app.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import b1.ThemeBridge;

/**
 * The theme's values as read by the callers: each field is a text style of material3's typography or a colour (packed long)
 * of its colour scheme, chosen by the field's use (a TextStyle argument or a colour); the single letters are the shrunk
 * typography's fields in declaration order.
 */
public final class ThemeTypography {
    public final ColorScheme m3Scheme;
    public final androidx.compose.material3.Typography m3Typography;
    public final TextStyle captionStyle;

    public ThemeTypography(ColorScheme scheme, androidx.compose.material3.Typography typography) {
        this.m3Scheme = scheme;
        this.m3Typography = typography;
        long[] c = ThemeBridge.colors(scheme);
        this.captionStyle = typography.getBodySmall();
    }

    /** The current theme's values: material3's colour scheme and typography. */
    public static ThemeTypography current(androidx.compose.runtime.CompositionLocalAccessorScope scope) {
        return new ThemeTypography(scope.getCurrentValue(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()),
                scope.getCurrentValue(androidx.compose.material3.TypographyKt.getLocalTypography()));
    }
}
