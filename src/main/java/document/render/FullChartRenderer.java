/*
 * Composable restart callback that captures every argument of PictureContentKt.PageLayer. When
 * invoked with a Composer, it calls PageLayer again with those same values. The second argument of
 * invoke is ignored, and the call always returns the Unit value. Nothing is recomputed here: each
 * value, including the click callbacks and the selectable set, is exactly what the constructor
 * received.
 */
package document.render;

import docx.model.DrawingOccurrence;

import java.util.Map;
import java.util.Set;

public final class FullChartRenderer implements kotlin.jvm.functions.Function2 {
    public final long $baseline;
    public final BlockDrawer $borderBlock;
    public final long $bottomPad;
    public final DrawingOccurrence $cell;
    public final PageContent $content;
    public final long $end;
    public final long $end2;
    public final Map $fontSizeScaleBind;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function1 $onLongClick;
    public final Set $selectable;
    public final boolean $selectedText;
    public final long $start;
    public final long $start2;
    public final SectionData $style;
    public final long $textSize;
    public final long $topPad;
    public final androidx.compose.ui.text.TextStyle $userSheet;
    /**
     * Bit masks captured from the original call and handed back to PageLayer on every
     * re-invocation.
     */
    public final int $$changed;
    public final int $$default;
    public final int $$dirty1;

    public FullChartRenderer(PageContent content, boolean selectedText, SectionData style, androidx.compose.ui.text.TextStyle userSheet, long baseline, long textSize, BlockDrawer borderBlock, long topPad, long bottomPad, long start2, Map fontSizeScaleBind, long start, long end, long end2, DrawingOccurrence cell, Set selectable, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, int changed, int dirty1, int defaults) {
        this.$content = content;
        this.$selectedText = selectedText;
        this.$style = style;
        this.$userSheet = userSheet;
        this.$baseline = baseline;
        this.$textSize = textSize;
        this.$borderBlock = borderBlock;
        this.$topPad = topPad;
        this.$bottomPad = bottomPad;
        this.$start2 = start2;
        this.$fontSizeScaleBind = fontSizeScaleBind;
        this.$start = start;
        this.$end = end;
        this.$end2 = end2;
        this.$cell = cell;
        this.$selectable = selectable;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$$changed = changed;
        this.$$dirty1 = dirty1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The lowest bit of the changed mask is forced on before conversion. The dirty1 and
        // defaults masks go through the same conversion unchanged.
        int changed = f1.r_2.T(this.$$changed | 1);
        int dirty1 = f1.r_2.T(this.$$dirty1);
        int defaults = f1.r_2.T(this.$$default);
        PageContent pageContent = this.$content;
        boolean selectedText = this.$selectedText;
        androidx.compose.ui.text.TextStyle userSheet = this.$userSheet;
        Set selectable = this.$selectable;
        // Argument order must match PageLayer's parameters. The values follow the constructor's
        // order, which differs from the field declaration order, so reordering either side
        // silently swaps same-typed values such as the long paddings.
        PictureContentKt.PageLayer(pageContent, selectedText, this.$style, userSheet, this.$baseline, this.$textSize, this.$borderBlock, this.$topPad, this.$bottomPad, this.$start2, this.$fontSizeScaleBind, this.$start, this.$end, this.$end2, this.$cell, selectable, this.$onClick, this.$onLongClick, composer, changed, dirty1, defaults);
        return ud.o_2.a;
    }
}
