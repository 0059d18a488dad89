package g3;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;

/**
 * TextMeasurer statics under a shrunk name (the measurers themselves are typed as the real TextMeasurer):
 * measure of a String (a) and of an AnnotatedString (b), with a mask of the arguments left out; arguments
 * that every caller leaves out keep the library default.
 */
public class n0_2 {
    protected n0_2() {
    }

    public static TextLayoutResult a(TextMeasurer measurer, String text, TextStyle style, int maxLines, long constraints,
            Object unused, int mask) {
        return MeasureBridge.measure(measurer, text, style, maxLines, constraints, mask);
    }

    public static TextLayoutResult b(TextMeasurer measurer, AnnotatedString text, TextStyle style, boolean softWrap,
            int maxLines, Object placeholders, long constraints, Object layoutDirection, Object density,
            Object fontFamilyResolver, boolean skipCache, int mask) {
        return MeasureBridge.measure(measurer, text, style, softWrap, maxLines, constraints, skipCache, mask);
    }
}
