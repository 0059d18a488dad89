/*
 * Captures every argument of a richText call so the call can be replayed later with a supplied
 * Composer. The constructor stores text, styling, layout limits, callbacks and three int flag
 * words. invoke casts its first argument to a Composer and sends the first flag word (with its
 * lowest bit set) and the second through ComposerKt.T. It then calls ViewerUiKt.richText with the
 * stored fields, ignoring its second argument and passing defaultFlags through untouched.
 */
package app.viewer3;

import font.loader.FontStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.Map;
import androidx.compose.ui.Modifier;
import r3.PaintConfig;
import r3.TextDecoration;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;

public final class ViewerTextContent implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final PaintConfig paintConfig;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final androidx.compose.ui.text.TextStyle style;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Parameters map to fields in order, so j2, j3, j4 and j5 become color, fontSize,
     * letterSpacing and lineHeight, and i2, i3 and i4 become overflow, maxLines and minLines.
     * Nothing is checked, so nulls are stored as given.
     */
    public ViewerTextContent(AnnotatedString text, Modifier modifier, long j2, long j3, FontStyle fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long j4, TextDecoration textDecoration, PaintConfig paintConfig, long j5, int i2, boolean z, int i3, int i4, Map map, Function1 function1, androidx.compose.ui.text.TextStyle textStyle2, int i5, int i6, int i7) {
        this.text = text;
        this.modifier = modifier;
        this.color = j2;
        this.fontSize = j3;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = j4;
        this.textDecoration = textDecoration;
        this.paintConfig = paintConfig;
        this.lineHeight = j5;
        this.overflow = i2;
        this.softWrap = z;
        this.maxLines = i3;
        this.minLines = i4;
        this.inlineContent = map;
        this.onTextLayout = function1;
        this.style = textStyle2;
        this.changedFlags = i5;
        this.changedFlags2 = i6;
        this.defaultFlags = i7;
    }

    // Re-runs richText with the captured arguments when recomposed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed in before the call, so flags of 6 become 7; changedFlags2 gets no such
        // change.
        int changed = ComposerKt.T(this.changedFlags | 1);
        int changed2 = ComposerKt.T(this.changedFlags2);
        // The order must mirror richText's parameters, because adjacent longs or ints could be
        // swapped without any type error.
        ViewerUiKt.richText(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.paintConfig, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, composer, changed, changed2, this.defaultFlags);
        return Unit.a;
    }
}
