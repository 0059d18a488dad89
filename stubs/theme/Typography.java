package theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import b1.ThemeBridge;

/**
 * The theme's values as read by the callers: each field is a text style of material3's typography or a colour (packed long)
 * of its colour scheme, chosen by the field's use (a TextStyle argument or a colour); the single letters are the shrunk
 * typography's fields in declaration order.
 */
public final class Typography {
    public final ColorScheme m3Scheme;
    public final androidx.compose.material3.Typography m3Typography;
    public final TextStyle labelStyle;

    public Typography(ColorScheme scheme, androidx.compose.material3.Typography typography) {
        this.m3Scheme = scheme;
        this.m3Typography = typography;
        long[] c = ThemeBridge.colors(scheme);
        this.labelStyle = typography.getLabelLarge();
    }

    /** The current theme's values: material3's colour scheme and typography. */
    public static Typography current(androidx.compose.runtime.CompositionLocalAccessorScope scope) {
        return new Typography(scope.getCurrentValue(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()),
                scope.getCurrentValue(androidx.compose.material3.TypographyKt.getLocalTypography()));
    }
}
