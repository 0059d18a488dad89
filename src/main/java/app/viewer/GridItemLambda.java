/*
 * Renders one entry of a page list. For an item index it looks up the PageSpec at that position
 * and divides its start offset by its end offset. It passes that ratio, the stored fractions and
 * the reversed flag to DocumentUtils.computeFitScale, then hands the index and a ColumnWidth of
 * the resulting scale to itemContent. Rendering is skipped through skipToGroupEnd when the
 * composer reports nothing relevant changed.
 */
package app.viewer;

import androidx.compose.runtime.internal.ComposableLambda;
import document.render.PageSpec;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import unit.ColumnWidth;

public final class GridItemLambda implements Function4 {
    public final ArrayList items;
    public final ComposableLambda itemContent;
    public final float startFraction;
    public final float endFraction;
    public final boolean reversed;

    public GridItemLambda(
            final ArrayList items,
            final ComposableLambda itemContent,
            final float startFraction,
            final float endFraction,
            final boolean reversed
    ) {
        this.items = items;
        this.itemContent = itemContent;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke(final Object $this$items, final Object index, final Object $composer, final Object $changed) {
        final Integer i = (Integer)index;
        final int position = i;
        final Composer composer = (Composer)$composer;
        int $dirty = (Integer)$changed;
        // When bits 0x30 carry no information about the index, they are filled from
        // composer.changed(position): 32 if the index changed, 16 if it did not.
        if (($dirty & 0x30) == 0x0) {
            $dirty |= (composer.changed(position) ? 32 : 16);
        }
        // The item runs unless bits 0x10 and 0x80 are set and bit 0 is clear; for example dirty
        // 0x90 skips and 0xA0 runs.
        if (composer.shouldExecute(($dirty & 0x91) != 0x90, $dirty & 0x1)) {
            final List pages = items;
            final PageSpec pageSpec = (PageSpec)pages.get(position);
            // Casting before dividing keeps the fraction, so offsets 300 and 400 give 0.75 rather
            // than 0; an endOffset of 0 yields infinity or NaN instead of an exception.
            final float ratio = (float)pageSpec.startOffset / pageSpec.endOffset;
            final float scale = DocumentUtils.computeFitScale(
                    startFraction, endFraction, ratio,
                    reversed
            );
            // Shifting right by 3 moves the index bits from 0x30 down to 0x6, and the mask keeps
            // only them before 0x180 is added.
            final Integer flags = 0x180 | ($dirty >> 3 & 0xE);
            itemContent.invoke(i, new ColumnWidth(scale), composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
