/*
 * Calls CellRangeUtils.ItemList with ranges, items, scroll state, sizes and callbacks captured at
 * construction each time it is invoked with a composer.
 */
package app.viewer4;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetRenderFunction implements Function2 {

    public final kotlin.ranges.IntRange start;

    public final kotlin.ranges.IntRange end;

    public final List items;

    public final androidx.compose.foundation.ScrollState style;

    public final long spacing;

    public final Function2 renderer;

    public final long width;

    public final long padding;

    public final Function0 content;

    /**
     * The order start, items, style, spacing, end, padding, renderer, width, content matches the
     * order invoke passes to ItemList.
     */
    public SheetRenderFunction(kotlin.ranges.IntRange start, List items,
                               androidx.compose.foundation.ScrollState style, long spacing, kotlin.ranges.IntRange end,
                               long padding, Function2 renderer,
                               long width, Function0 content, int flags) {
        this.start = start;
        this.items = items;
        this.style = style;
        this.spacing = spacing;
        this.end = end;
        this.padding = padding;
        this.renderer = renderer;
        this.width = width;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
        ((Integer)changed).getClass();
        // The flags for ItemList come from f1.t_2.T applied to a fixed value, not from changed, so
        // every call passes the same flags.
        int updatedFlags = f1.t_2.T(12782593);
        CellRangeUtils.ItemList(start, items, style,spacing, end,
                padding, renderer, width, content, composerImpl, updatedFlags);
        return Unit.INSTANCE;
    }
}
