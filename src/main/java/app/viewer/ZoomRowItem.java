/*
 * Composable row body that emits one selectable label for each entry of DragUtils.fontSizes. It
 * marks the entry equal to scrollPosition as selected and gives each label a remembered
 * DoubleArgTask built from pagerState and that size.
 */
package app.viewer;

import java.util.Iterator;

public final class ZoomRowItem implements kotlin.jvm.functions.Function3
{
    public final double scrollPosition;
    public final kotlin.jvm.functions.Function1 pagerState;
    
    public ZoomRowItem(final double scrollPosition, final kotlin.jvm.functions.Function1 pagerState) {
        this.scrollPosition = scrollPosition;
        this.pagerState = pagerState;
    }
    
    @Override
    public final Object invoke(final Object o1, final Object o2, final Object o3) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        final int changed = (Integer) o3;
        // The mask 0x11 checks bits 0 and 4: a changed of 16 permits skipping, while 0 or 17 runs
        // the loop.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // One selectable label per available point size.
            final Iterator iterator = DragUtils.fontSizes.iterator();
            while (iterator.hasNext()) {
                final double size = ((Number) iterator.next()).doubleValue();
                // The (int) cast truncates, so a size of 10.5 is labelled from 10.
                final String label = ff.f_2.g((int) size, " pt");
                // Exact double comparison, so only an entry equal to scrollPosition bit for bit is
                // selected.
                final boolean selected = this.scrollPosition == size;
                final kotlin.jvm.functions.Function1 pagerState = this.pagerState;
                // The non-short-circuit | makes both changed calls run every time, keeping the
                // composer's recorded inputs in order.
                final boolean inputsChanged = composer.changed(pagerState) | composer.changed(size);
                Object onClick = composer.rememberedValue();
                if (inputsChanged || onClick == f1.l_2.a) {
                    onClick = new DoubleArgTask(pagerState, size, 2);
                    composer.updateRememberedValue(onClick);
                }
                DragUtils.composeSelectableLabel(label, selected, (kotlin.jvm.functions.Function0) onClick, composer, 0);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
