/*
 * A Compose restart lambda that holds thirty captured arguments and five int flag fields. invoke
 * casts its first argument to a Composer and ignores the second. It then passes all thirty values
 * to MarkdownBlocks.SelectionToolbar in constructor order, followed by the Composer and the flags.
 * Before the call, flagsA gets bit 0 set and goes through f1.t_2.T. flagsB and flagsC also go
 * through f1.t_2.T, while flagsD and flagsE are passed exactly as stored. No field is changed
 * after construction, so every invoke repeats the same call with the same values.
 */
package app.docx;

import docx.DocxDrawingOccurrence;
import java.util.List;
import java.util.Set;

// Restart lambda that calls MarkdownBlocks.SelectionToolbar again with the captured arguments.
public final class PageRenderer2 implements kotlin.jvm.functions.Function2 {

    public final BlockLayout context;

    public final androidx.compose.ui.text.TextStyle layoutScope;

    /**
     * startX, startY and endX are longs and are forwarded unchanged. Their order in the call must
     * match the order of the parameters they fill.
     */
    public final long startX;

    public final long startY;

    public final long endX;

    public final androidx.compose.ui.Modifier style;

    public final androidx.compose.foundation.lazy.LazyListState measure;

    public final androidx.compose.foundation.ScrollState cursor;

    public final DocumentEditor holder;

    /**
     * marginTop, marginBottom, spacing, lineHeight, pageWidth and pageHeight are also longs and
     * are forwarded without any change.
     */
    public final long marginTop;

    public final long marginBottom;

    public final long spacing;

    public final List blocks;

    public final long lineHeight;

    public final long pageWidth;

    public final long pageHeight;

    public final float scale;

    public final int columns;

    public final DocxSelectionToolbarStrings theme;

    public final Localizer options;

    public final kotlin.jvm.functions.Function1 onStart;

    public final DocxDrawingOccurrence bindings;

    public final Set keys;

    public final kotlin.jvm.functions.Function1 onEnd;

    public final kotlin.jvm.functions.Function1 onFinish;

    public final boolean isVisible;

    public final kotlin.jvm.functions.Function0 callback;

    public final boolean isLocked;

    public final fe.f_2 decorator;

    public final boolean isDirty;

    /**
     * flagsA is the only flag that has bit 0 forced on before it is forwarded.
     */
    public final int flagsA;

    public final int flagsB;

    public final int flagsC;

    /**
     * flagsD and flagsE skip f1.t_2.T and reach SelectionToolbar as the raw ints given to the
     * constructor.
     */
    public final int flagsD;

    public final int flagsE;

    /**
     * The values are forwarded by position. Swapping two arguments of the same type, such as two
     * longs or two Function1 values, still compiles but sends values to the wrong parameters of
     * SelectionToolbar.
     */
    public PageRenderer2(final BlockLayout context, final androidx.compose.ui.text.TextStyle layoutScope, final long startX, final long startY, final long endX, final androidx.compose.ui.Modifier style, final androidx.compose.foundation.lazy.LazyListState measure, final androidx.compose.foundation.ScrollState cursor, final DocumentEditor holder, final long marginTop, final long marginBottom, final long spacing, final List blocks, final long lineHeight, final long pageWidth, final long pageHeight, final float scale, final int columns, final DocxSelectionToolbarStrings theme, final Localizer options, final kotlin.jvm.functions.Function1 onStart, final DocxDrawingOccurrence bindings, final Set keys, final kotlin.jvm.functions.Function1 onEnd, final kotlin.jvm.functions.Function1 onFinish, final boolean isVisible, final kotlin.jvm.functions.Function0 callback, final boolean isLocked, final fe.f_2 decorator, final boolean isDirty, final int flagsA, final int flagsB, final int flagsC, final int flagsD, final int flagsE) {
        super();
        this.context = context;
        this.layoutScope = layoutScope;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.style = style;
        this.measure = measure;
        this.cursor = cursor;
        this.holder = holder;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.spacing = spacing;
        this.blocks = blocks;
        this.lineHeight = lineHeight;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.scale = scale;
        this.columns = columns;
        this.theme = theme;
        this.options = options;
        this.onStart = onStart;
        this.bindings = bindings;
        this.keys = keys;
        this.onEnd = onEnd;
        this.onFinish = onFinish;
        this.isVisible = isVisible;
        this.callback = callback;
        this.isLocked = isLocked;
        this.decorator = decorator;
        this.isDirty = isDirty;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
        this.flagsE = flagsE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The cast throws ClassCastException if p1 is not a Composer. The return value is always
        // kd.o_2.a.
        MarkdownBlocks.SelectionToolbar(this.context, this.layoutScope, this.startX, this.startY, this.endX, this.style, this.measure, this.cursor, this.holder, this.marginTop, this.marginBottom, this.spacing, this.blocks, this.lineHeight, this.pageWidth, this.pageHeight, this.scale, this.columns, this.theme, this.options, this.onStart, this.bindings, this.keys, this.onEnd, this.onFinish, this.isVisible, this.callback, this.isLocked, this.decorator, this.isDirty, (androidx.compose.runtime.Composer) p1, f1.t_2.T(this.flagsA | 1), f1.t_2.T(this.flagsB), f1.t_2.T(this.flagsC), this.flagsD, this.flagsE);
        return kd.o_2.a;
    }
}
