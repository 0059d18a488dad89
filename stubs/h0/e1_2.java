package h0;

import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** foundation text composables under a shrunk name (outside code). */
public final class e1_2 {
    private e1_2() {
    }

    /**
     * BasicText(String); the colour producer is left out at every caller, autoSize is the ninth argument.
     * defaults is the caller's mask over BasicText's ten parameters.
     */
    public static void b(String text, Modifier modifier, TextStyle style, Function1<? super TextLayoutResult, Unit> onTextLayout,
            int overflow, boolean softWrap, int maxLines, int minLines, g_2 autoSize, Composer composer, int changed,
            int defaults) {
        BasicTextBridge.basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
                autoSize == null ? null : autoSize.a, defaults, composer, 0);
    }

    /** AnnotatedString.Builder.appendInlineContent(id, alternateText). */
    public static void e(AnnotatedString.Builder builder, String id, String alternateText) {
        InlineTextContentKt.appendInlineContent(builder, id, alternateText);
    }
}
