/*
 * Holds process-wide font state in volatile static fields and resolves font names:
 * findRegisteredFont maps a named style to a registered FontFamily, and resolveFontAlias swaps an
 * unknown family name for a checked alternate.
 */
package app.docx;

import app.compose.text.TextStyle2;
import androidx.compose.ui.text.font.FontFamily;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyMap;
import app.ui.UiContentLambda;
import app.util.Intrinsics;
import docx.FontRegistry;
import docx.FontSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class FontResolver {
    public static final Set scriptsSupported = ArrayUtils.n1(new FontSet[]{FontSet.Latin, FontSet.Greek, FontSet.Cyrillic});
    public static volatile Map registeredFonts = EmptyMap.h;
    public static volatile EmptyMap emptyAlternates = EmptyMap.h;
    public static volatile androidx.compose.ui.text.TextStyle defaultTextStyle;
    public static volatile UiContentLambda typeface;
    public static volatile boolean initialized;
    public static volatile KerningMeasurer fontSource;

    static {
        // Runs at class load, so initialized is already true when any static method here is first
        // called.
        androidx.compose.ui.text.TextStyle style = TextStyle2.create(0L, 0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null, null, 0, 16777215);
        defaultTextStyle = style;
        initialized = true;
    }

    /**
     * Returns null when z is true, when the name is not a named style, or when no font is
     * registered for that style's FontConfig.
     */
    public static FontFamily findRegisteredFont(String str, boolean z) {
        FontConfig config;
        if (!z && (config = FontConfigs.findNamedStyle(str)) != null) {
            return (FontFamily) registeredFonts.get(config);
        }
        return null;
    }

    public static boolean getInitialized() {
        return initialized;
    }

    public static String resolveFontAlias(String str, Map map) {
        String str2;
        Intrinsics.g(map, "alternates");
        if (str != null) {
            // The alias applies only to names of at most 256 chars that are neither a named style
            // nor found by FontRegistry.lookup; the key is lowercased with Locale.ROOT, so e.g.
            // Body finds the entry body whatever the device locale.
            if (str.length() <= 256 && FontConfigs.findNamedStyle(str) == null && FontRegistry.lookup(str, false, false) == null && (str2 = (String) map.get(str.toLowerCase(Locale.ROOT))) != null) {
                // an alias is used only if it is 1..256 chars without control or non-characters
                if (str2.length() >= 1 && str2.length() < 257) {
                    for (int i = 0; i < str2.length(); i++) {
                        char charAt = str2.charAt(i);
                        // A rejected alias falls back to the original name, never to null.
                        if (Character.isISOControl(charAt) || charAt == 65534 || charAt == 65535) {
                            return str;
                        }
                    }
                    return str2;
                }
            }
        }
        return str;
    }
}
