/*
 * Holds a fixed set of text and color settings. When called with a block of annotated text, a
 * modifier, a composer and a flags int, it forwards the block and modifier with every stored
 * setting to b1.pb_2.c. First it adds change bits for the two arguments, so the composer can skip
 * the whole body when nothing requires it to run. A null minLines is replaced by a callback that
 * is remembered across recompositions.
 */
package app.viewer3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class BlockScaffoldLambda implements Function4 {
    public final long color;
    public final long contentColor;
    public final Map colors;
    public final androidx.compose.ui.text.TextStyle contentStyle;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final long fontSize;
    public final androidx.compose.ui.text.style.TextDecoration fontStyle;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final long lineHeight;
    public final r3.k_2 letterSpacing;
    public final boolean maxLines;
    /**
     * May be null, in which case invoke passes a remembered DefaultCallback(3) in its place
     * instead of null.
     */
    public final Function1 minLines;
    public final int overflow;
    public final int softWrap;
    public final int textAlign;
    public final k3.x_2 textDecoration;

    /**
     * Arguments are stored unchanged and later handed to b1.pb_2.c in this constructor order,
     * which differs from the field declaration order.
     */
    public BlockScaffoldLambda(long color, long contentColor, k3.x_2 textDecoration, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long fontSize, androidx.compose.ui.text.style.TextDecoration fontStyle, r3.k_2 letterSpacing, long lineHeight, int textAlign, boolean maxLines, int overflow, int softWrap, Map colors, Function1 minLines, androidx.compose.ui.text.TextStyle contentStyle) {
        this.color = color;
        this.contentColor = contentColor;
        this.textDecoration = textDecoration;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.colors = colors;
        this.minLines = minLines;
        this.contentStyle = contentStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.ui.text.AnnotatedString annotatedString = (androidx.compose.ui.text.AnnotatedString) obj;
        androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int i = (Integer) obj4;
        Intrinsics.checkNotNullParameter(annotatedString, "block");
        Intrinsics.checkNotNullParameter(modifier2, "blockModifier");
        // A bit pair is filled in only if the caller left it at zero: 4 when the composer reports
        // the value changed, 2 otherwise. For example, an incoming 128 with both arguments
        // unchanged becomes 128 | 2 | 16 = 146.
        if ((i & 6) == 0) {
            i |= composer.changed(annotatedString) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.changed(modifier2) ? 32 : 16;
        }
        // With 146 from that example, i & 147 equals 146, so the first argument is false and the
        // composer may take the skipToGroupEnd branch.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            Function1 oneArgFunction = this.minLines;
            if (oneArgFunction == null) {
                // The callback is created only while the remembered slot still holds f1.m_2.a, so
                // later passes reuse the same instance.
                composer.startReplaceGroup(-1215675509);
                Object objT = composer.rememberedValue();
                if (objT == f1.m_2.a) {
                    objT = new callbacks.DefaultCallback(3);
                    composer.updateRememberedValue(objT);
                }
                oneArgFunction = (Function1) objT;
            } else {
                composer.startReplaceGroup(-2117425817);
            }
            composer.endReplaceGroup();
            // i & 126 keeps just the argument change bits set above, dropping bit 1 and every bit
            // from 128 up.
            b1.pb_2.c(annotatedString, modifier2, this.color, this.contentColor, this.textDecoration, this.fontWeight, this.fontFamily, this.fontSize, this.fontStyle, this.letterSpacing, this.lineHeight, this.textAlign, this.maxLines, this.overflow, this.softWrap, this.colors, oneArgFunction, this.contentStyle, composer, i & 126, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
