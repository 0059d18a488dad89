/*
 * Renders one block of text with a fixed set of styling options. The fields are set once in the
 * constructor, and each invoke call receives the text, a modifier, the composer and change flags,
 * then forwards all of them to TextBlock.styledBlock. Before rendering, invoke adds change checks
 * for the two arguments to the flags and lets the composer skip the work when nothing changed. A
 * missing layout callback is replaced by one remembered default instance.
 */
package app.viewer3;

import app.ui.TextBlock;
import callbacks.DefaultCallbacks;

import font.loader.FontStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import paint.PaintConfig;
import paint.TextDecoration;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;

import java.util.Map;

public final class PdfText implements Function4 {
    public final long color;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final PaintConfig textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final androidx.compose.ui.text.TextStyle style;

    /**
     * Each argument is stored unchanged in the field listed in the same position, so callers must
     * keep this parameter order.
     */
    public PdfText(long j, long j2, FontStyle fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long j3, TextDecoration textDecoration, PaintConfig paintConfig, long j4, int i, boolean z, int i2, int i3, Map map, Function1 function1, androidx.compose.ui.text.TextStyle textStyle2) {
        this.color = j;
        this.fontSize = j2;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = j3;
        this.textDecoration = textDecoration;
        this.textAlign = paintConfig;
        this.lineHeight = j4;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.inlineContent = map;
        this.onTextLayout = function1;
        this.style = textStyle2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments arrive in the order text, modifier, composer, flags; the casts throw
        // ClassCastException if a caller passes other types.
        AnnotatedString textRun = (AnnotatedString) obj;
        Modifier modifier = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        Intrinsics.checkNotNullParameter(textRun, "block");
        Intrinsics.checkNotNullParameter(modifier, "blockModifier");
        int i;
        // If bits 6 are zero, the caller gave no change information for the text, so the composer
        // is asked: 4 marks it as changed and 2 as unchanged. The modifier uses bits 48 the same
        // way, with 32 and 16.
        if ((intValue & 6) == 0) {
            i = (composer.changed(textRun) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 48) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        // If both arguments are unchanged and bit 128 is set, for example i = 2|16|128 = 146, the
        // first argument is false and the composer may skip to the group end.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            Function1 function1 = this.onTextLayout;
            if (function1 == null) {
                // The two branches open groups with different keys, so the remembered slot exists
                // only on the path where the callback is null. endReplaceGroup below closes
                // whichever group was opened.
                composer.startReplaceableGroup(-1215675509);
                Object rememberedValue = composer.rememberedValue();
                // The default is created only when the slot is empty, so the same DefaultCallbacks
                // instance is reused across recompositions.
                if (rememberedValue == ComposerCompanion.Empty) {
                    rememberedValue = new DefaultCallbacks(3);
                    composer.updateRememberedValue(rememberedValue);
                }
                function1 = (Function1) rememberedValue;
            } else {
                composer.startReplaceableGroup(-2117425817);
            }
            composer.endReplaceGroup();
            // The mask 126 keeps bits 2 to 64, the change flags for the text and the modifier, and
            // drops bit 0.
            TextBlock.styledBlock(textRun, modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, function1, this.style, composer, i & 126, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
