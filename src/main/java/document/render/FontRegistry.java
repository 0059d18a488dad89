/*
 * Holds font state in volatile static fields and resolves font names against it. findFont turns a
 * name into a font key and reads fontsByKey with it. resolveAlternateName swaps an unknown font
 * name for a checked alternate from a map the caller supplies.
 */
package document.render;

import app.viewer2.ViewerComposables;
import constants.ArrayUtils;
import constants.EmptyMap;
import docx.model.FontMetricsTable;
import docx.model.ScriptType;

import geom.Intrinsics;
import text.TextStyle2;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Shared font lookup state and resolution of alternate font names. */
public final class FontRegistry {
    public static final Set alphabeticScripts = ArrayUtils.setOf(new ScriptType[]{
            ScriptType.Latin, ScriptType.Greek, ScriptType.Cyrillic
    });
    public static final Set complexScripts = ArrayUtils.setOf(new ScriptType[]{
            ScriptType.Thai, ScriptType.Devanagari, ScriptType.Arabic, ScriptType.Hebrew
    });
    /**
     * The map is replaced as a whole rather than changed here, and volatile makes a newly assigned
     * map visible to other threads at once.
     */
    public static volatile Map fontsByKey = EmptyMap.INSTANCE;
    public static volatile EmptyMap emptyFonts = EmptyMap.INSTANCE;
    public static volatile androidx.compose.ui.text.TextStyle defaultSpanStyle = TextStyle2.create(0, 0, null, null, null, null, 0, null, 0, 0, 0, null, null, null, 0, 0xFFFFFF);
    public static volatile ViewerComposables resolver;
    public static volatile boolean enabled = true;
    public static volatile TextMeasurer fallbackStyle;

    public static androidx.compose.ui.text.font.FontFamily findFont(String name, boolean allowCaching) {
        androidx.compose.ui.text.font.FontFamily resolved = null;
        // The map is read only when allowCaching is false; with true, or when the name yields no
        // key, the result is null.
        if (!allowCaching) {
            FunctionReference.INSTANCE.getClass();
            FunctionReference key = LayoutUtils.toFontKey(name);
            if (key != null) {
                resolved = (androidx.compose.ui.text.font.FontFamily) fontsByKey.get(key);
            }
        }

        return resolved;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static String resolveAlternateName(String fontName, Map alternates) {
        Intrinsics.checkNotNullParameter(alternates, "alternates");
        // Null names and names over 256 characters are returned unchanged, with no lookup.
        if (fontName == null || fontName.length() > 256) {
            return fontName;
        }
        FunctionReference.INSTANCE.getClass();
        // A name that already has a font key or a metrics entry is kept, so alternates only
        // replace unknown fonts.
        if (LayoutUtils.toFontKey(fontName) != null || FontMetricsTable.lookupFont(fontName, false, false) != null) {
            return fontName;
        }
        // Locale.ROOT keeps the lowercase key the same whatever the device locale is.
        String lowerCase = fontName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String m = (String) alternates.get(lowerCase);
        if (m != null) {
            int length = m.length();
            // An alternate is used only if it has 1 to 256 characters and contains no control
            // characters and neither of the noncharacters U+FFFE and U+FFFF; otherwise the
            // original name is returned.
            if (1 <= length && length < 257) {
                for (int i = 0; i < m.length(); i++) {
                    char ch = m.charAt(i);
                    if (Character.isISOControl(ch) || ch == 65534 || ch == 65535) {
                        m = null;
                        break;
                    }
                }
            } else {
                m = null;
            }

            if (m != null) {
                return m;
            }
        }

        return fontName;
    }
}
