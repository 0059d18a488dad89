package b1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;

/** material3 text composables under a shrunk name; colours and text units are packed longs. */
public final class ub_2 {
    private ub_2() {
    }

    /** material3 Text (the font style, left out by every caller, is the library default). */
    public static void b(String text, Modifier modifier, long color, Object autoSize, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1<? super TextLayoutResult, Unit> onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        MaterialBridge.text(text, (defaults & 2) != 0 ? null : modifier, color, fontSize, fontWeight, fontFamily,
                letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, defaults,
                composer, 0, 0);
    }

    public static void a(TextStyle style, Function2 content, Composer composer,
            int changed) {
        TextKt.ProvideTextStyle(style, content, composer, changed);
    }

    /** material3 Text(AnnotatedString) with inline content; defaults is the caller's mask over the 18 parameters. */
    public static void c(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, long color, long fontSize,
            Object fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, Object textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            java.util.Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        sc.TextBridge.annotatedText(text, modifier, color, fontSize, FontStyleBridge.fontStyleOf(fontStyle), fontWeight,
                fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                inlineContent, onTextLayout, style, defaults, composer, 0, 0);
    }
}
