package g3;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * TextStyle building under a shrunk name. Colours and text units are packed longs; arguments that every
 * caller leaves out (font synthesis, shadows, decorations and the like) keep the library default.
 */
public final class s0_2 {
    private s0_2() {
    }

    /** new TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, ..., textAlign, textDirection, lineHeight, ...). */
    public static TextStyle create(long color, long fontSize, FontWeight fontWeight, Object fontStyle, FontFamily fontFamily,
            String featureSettings, long letterSpacing, Object baselineShift, int textAlign, int textDirection,
            long lineHeight, Object textIndent, Object platformStyle, Object lineHeightStyle, int lineBreak, int mask) {
        return TextBridge.create(color, fontSize, fontWeight, fontFamily, featureSettings, letterSpacing, 0L, textAlign,
                lineHeight, mask | (1 << 11));
    }

    /** TextStyle.copy: the style with the given (not left out) values. */
    public static TextStyle a(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle, int lineBreak,
            int mask) {
        return TextBridge.copy(style, color, fontSize, fontWeight, fontFamily, featureSettings, letterSpacing, 0L,
                textAlign, lineHeight, mask | (1 << 11));
    }
}
