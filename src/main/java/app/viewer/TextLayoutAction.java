/*
 * Composable-call wrapper for one code line: invoked with a Composer and an Integer, it passes the
 * stored layout, scroll state, line limits, flags, click callback, label and padding to
 * EditorKt.CodeLine.
 */
package app.viewer;

import androidx.compose.foundation.ScrollState;

public final class TextLayoutAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.compose.ui.text.AnnotatedString layout;
    public final int start;
    public final boolean wrap;
    public final androidx.compose.foundation.ScrollState style;
    public final float scale;
    public final int minLines;
    public final int maxLines;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String label;
    public final int padding;
    public final boolean flagE;
    public final int gravity;
    public final int extra;

    /**
     * Arguments map by position to differently named fields: horizontalScrollState to style,
     * fontScale to scale, isSplit through wrapPress to flagA through flagD, gutterWidthPx to
     * onClick, visible to label, i2 to padding, hasSelection to flagE, i4 to gravity and i5 to
     * extra.
     */
    public TextLayoutAction(int i, androidx.compose.ui.text.AnnotatedString layout, int start, boolean wrap, androidx.compose.foundation.ScrollState horizontalScrollState, float fontScale, int minLines, int maxLines, boolean isSplit, boolean lineNumbers, boolean showWrapMarker, boolean wrapPress, kotlin.jvm.functions.Function0 gutterWidthPx, String visible, int i2, boolean hasSelection, int i3, int i4, int i5) {
        this.mode = i;
        this.layout = layout;
        this.start = start;
        this.wrap = wrap;
        this.style = horizontalScrollState;
        this.scale = fontScale;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flagA = isSplit;
        this.flagB = lineNumbers;
        this.flagC = showWrapMarker;
        this.flagD = wrapPress;
        this.onClick = gutterWidthPx;
        this.label = visible;
        this.padding = i2;
        this.flagE = hasSelection;
        this.gravity = i4;
        this.extra = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Two values go through f1.r_2.T, the fixed 1 and gravity. extra is passed last without
        // conversion.
        int updateChangedFlags = f1.r_2.T(1);
        int updateChangedFlags2 = f1.r_2.T(gravity);
        // The mode is not switched on here; it is passed as CodeLine's first argument.
        EditorKt.CodeLine(mode, layout, start, wrap, style, scale, minLines, maxLines, flagA, flagB, flagC, flagD, onClick, label, padding, flagE, composer, updateChangedFlags, updateChangedFlags2, extra);
        return ud.o_2.a;
    }
}
