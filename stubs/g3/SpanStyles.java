package g3;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** new g3.j0_2(...) / new g3.g0_2(...) of the shrunk code: the library's SpanStyle (a mask of the arguments left out). */
public final class SpanStyles {
    private SpanStyles() {
    }

    public static SpanStyle create(long color, long fontSize, FontWeight fontWeight, Object fontStyle, Object fontSynthesis,
            FontFamily fontFamily, String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        return SpanStyleBridge.spanStyle(color, fontSize, fontWeight, fontStyle, fontFamily, featureSettings, letterSpacing,
                background, textDecoration, mask);
    }
}
