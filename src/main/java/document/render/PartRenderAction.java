/*
 * Deferred call to PictureContentKt.PageItem, packaged as a two-argument Kotlin function so that a
 * Compose runtime can run it later with its Composer. The constructor captures seventeen values
 * into final fields. invoke casts its first argument to Composer, ignores the second, and replays
 * the captured values into PageItem in constructor order. The only value it transforms is $zIndex,
 * which becomes PageItem's changed argument; $size is passed through as the final argument.
 */
package document.render;

import docx.model.DrawingOccurrence;
import java.util.Map;
import java.util.Set;
import text.TextStyle2;

public final class PartRenderAction implements kotlin.jvm.functions.Function2 {
    public final ElementBase $element;
    public final androidx.compose.ui.text.TextStyle $index;
    public final long $hasHover$delegate;
    public final BlockDrawer $style;
    public final long $x;
    public final long $y;
    public final long $mods;
    public final Map $topBlock;
    public final long $isDisposed$delegate;
    public final long $input$delegate;
    public final long $hasPopupActive$delegate;
    public final DrawingOccurrence $callback;
    public final Set $depths;
    public final kotlin.jvm.functions.Function1 $onGlobalClicked;
    public final kotlin.Pair $position;
    /**
     * Not forwarded as stored: invoke sets its lowest bit and passes the converted result to
     * PageItem as changed.
     */
    public final int $zIndex;
    /**
     * Forwarded unchanged as PageItem's last argument, after the composer and changed.
     */
    public final int $size;

    public PartRenderAction(ElementBase elementBase, androidx.compose.ui.text.TextStyle textStyle2, long hasHover, BlockDrawer blockDrawer, long x, long y, long mods, Map map, long isDisposed, long input, long hasPopupActive, DrawingOccurrence drawingOccurrence, Set set, kotlin.jvm.functions.Function1 onGlobalClicked, kotlin.Pair position, int zIndex, int size) {
        this.$element = elementBase;
        this.$index = textStyle2;
        this.$hasHover$delegate = hasHover;
        this.$style = blockDrawer;
        this.$x = x;
        this.$y = y;
        this.$mods = mods;
        this.$topBlock = map;
        this.$isDisposed$delegate = isDisposed;
        this.$input$delegate = input;
        this.$hasPopupActive$delegate = hasPopupActive;
        this.$callback = drawingOccurrence;
        this.$depths = set;
        this.$onGlobalClicked = onGlobalClicked;
        this.$position = position;
        this.$zIndex = zIndex;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is needed, so the second invoke argument is never read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 0 is set before conversion, so a stored 6 enters the call as 7, and a stored 7 is
        // unaffected.
        final int changed = f1.r_2.T(this.$zIndex | 1);
        final ElementBase elementBase = this.$element;
        final androidx.compose.ui.text.TextStyle textStyle2 = this.$index;
        final long hasHover = this.$hasHover$delegate;
        final BlockDrawer blockDrawer = this.$style;
        final long x = this.$x;
        final long y = this.$y;
        final long mods = this.$mods;
        final Map map = this.$topBlock;
        final long isDisposed = this.$isDisposed$delegate;
        final long input = this.$input$delegate;
        final long hasPopupActive = this.$hasPopupActive$delegate;
        final DrawingOccurrence drawingOccurrence = this.$callback;
        final Set set = this.$depths;
        final kotlin.jvm.functions.Function1 onGlobalClicked = this.$onGlobalClicked;
        final kotlin.Pair position = this.$position;
        final int size = this.$size;
        // Argument order must match PageItem's parameter list exactly. Many adjacent parameters
        // are long, so swapping two of them would still compile but would pass the wrong values.
        PictureContentKt.PageItem(elementBase, textStyle2, hasHover, blockDrawer, x, y, mods, map, isDisposed, input, hasPopupActive, drawingOccurrence, set, onGlobalClicked, position, composer, changed, size);
        return ud.o_2.a;
    }
}
