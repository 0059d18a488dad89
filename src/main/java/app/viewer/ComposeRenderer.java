/*
 * Captures every argument of a TextViewer.SelectableText call so the call can be replayed later as
 * a two-argument function that receives a Composer. Construction only stores values. invoke casts
 * its first argument to Composer and ignores its second. It turns the three stored changed values
 * into flag words with f1.r_2.T and forwards everything in declaration order, returning Unit.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderer implements Function2 {
    /**
     * The fields from state through onLineClick are passed to SelectableText in exactly this
     * order, so a new field must be inserted at the matching position in the constructor, the
     * field list and the invoke call.
     */
    public final TextViewerState state;
    public final androidx.compose.ui.text.AnnotatedString text;
    public final Integer scrollTarget;
    public final int maxLines;
    public final androidx.compose.ui.text.SpanStyle style;
    public final String query;
    public final boolean wrap;
    public final float lineSpacing;
    public final db.l_2 paddingStart;
    public final db.l_2 paddingEnd;
    public final Function0 onTap;
    public final Function1 onSelectionChange;
    public final boolean selectable;
    public final Function0 onLongPress;
    public final Integer highlightLine;
    public final Function1 onScroll;
    public final boolean showLineNumbers;
    public final Function1 onLayout;
    public final androidx.compose.ui.Modifier modifier;
    public final int firstLine;
    public final Function1 onLineClick;
    /**
     * The three changed values are never forwarded raw: invoke passes each through f1.r_2.T, and
     * only the first is combined with 1 beforehand.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ComposeRenderer(TextViewerState state, androidx.compose.ui.text.AnnotatedString text, Integer scrollTarget, int maxLines, androidx.compose.ui.text.SpanStyle style,
            String query, boolean wrap, float lineSpacing, db.l_2 paddingStart, db.l_2 paddingEnd, Function0 onTap,
            Function1 onSelectionChange, boolean selectable, Function0 onLongPress, Integer highlightLine,
            Function1 onScroll, boolean showLineNumbers, Function1 onLayout, androidx.compose.ui.Modifier modifier, int firstLine,
            Function1 onLineClick, int changed, int changed1, int changed2) {
        this.state = state;
        this.text = text;
        this.scrollTarget = scrollTarget;
        this.maxLines = maxLines;
        this.style = style;
        this.query = query;
        this.wrap = wrap;
        this.lineSpacing = lineSpacing;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.onTap = onTap;
        this.onSelectionChange = onSelectionChange;
        this.selectable = selectable;
        this.onLongPress = onLongPress;
        this.highlightLine = highlightLine;
        this.onScroll = onScroll;
        this.showLineNumbers = showLineNumbers;
        this.onLayout = onLayout;
        this.modifier = modifier;
        this.firstLine = firstLine;
        this.onLineClick = onLineClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = f1.r_2.T(changed | 1);
        int flags1 = f1.r_2.T(changed1);
        int flags2 = f1.r_2.T(changed2);
        TextViewer.SelectableText(state, text, this.scrollTarget, maxLines, style, query, wrap, lineSpacing,
                paddingStart, paddingEnd, onTap, onSelectionChange, selectable, onLongPress, highlightLine, onScroll,
                showLineNumbers, onLayout, modifier, firstLine, onLineClick, composer, flags, flags1, flags2);
        // SelectableText's own result is not used; Unit is returned to satisfy the Function2
        // contract.
        return Unit.INSTANCE;
    }
}
