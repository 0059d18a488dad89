/*
 * Replays a PaywallKt.TextBlock call with the text, style, modifier, two ints, single-line flag
 * and maxLines captured at construction, so that call can be run again with just a Composer; the
 * incoming int is ignored.
 */
package app.review;

import kotlin.jvm.functions.Function2;

import geom2.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import text.TextStyle2;

public final class FieldLayoutContent implements Function2 {
    public final String text;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final Modifier modifier;
    public final int start;
    public final int end;
    public final boolean singleLine;
    public final int flags;
    public final int maxLines;

    public FieldLayoutContent(String text, androidx.compose.ui.text.TextStyle textStyle, Modifier modifier, int start, int end, boolean singleLine, int flags, int maxLines) {
        this.text = text;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.start = start;
        this.end = end;
        this.singleLine = singleLine;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags so the rerun is forced, and
        // maxLines goes through as TextBlock's last argument.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        PaywallKt.TextBlock(this.text, this.textStyle, this.modifier, this.start, this.end, this.singleLine, composer, updateChangedFlags, this.maxLines);
        return Unit.INSTANCE;
    }
}
