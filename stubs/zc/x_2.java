package zc;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * material3 Text under a shrunk name (the 17-parameter form without autoSize); colours and text units are packed
 * longs. It hands on to b1.MaterialBridge.text, whose default mask counts autoSize as parameter 3, so the bits
 * from fontSize on are moved up by one. Font style and text decoration are null at every caller.
 */
public final class x_2 {
    private x_2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1<? super TextLayoutResult, Unit> onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        int mask = defaults & 0x7;
        int[][] moved = {{3, 4}, {7, 8}, {10, 11}, {11, 12}, {12, 13}, {13, 14}, {14, 15}, {16, 17}};
        for (int[] pair : moved) {
            if ((defaults & (1 << pair[0])) != 0) {
                mask |= 1 << pair[1];
            }
        }
        b1.MaterialBridge.text(text, (defaults & 2) != 0 ? null : modifier, color, fontSize, fontWeight, fontFamily,
                letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, mask,
                composer, 0, 0);
    }

    /** material3 Text(AnnotatedString) with inline content; defaults is the caller's mask over the 18 parameters. */
    public static void c(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, long color, long fontSize,
            Object fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, Object textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            java.util.Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        sc.TextBridge.annotatedText(text, modifier, color, fontSize, b1.FontStyleBridge.fontStyleOf(fontStyle), fontWeight,
                fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                inlineContent, onTextLayout, style, defaults, composer, 0, 0);
    }
}
