/*
 * Called with the shared drag holder and the pointer scope. When the threshold is met, it asks
 * DetailScreens.stepToIndex to move one step, either -1 or +1.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;

// Steps once the drag has passed 12 density units, in the direction of the drag.
public final class SwipeThresholdAction implements kotlin.jvm.functions.Function0 {
    public final le.t_2 dragDelta;
    public final androidx.compose.ui.input.pointer.PointerInputScope density;
    public final boolean reversed;
    public final int threshold;
    public final int pageIndex;
    public final androidx.compose.runtime.MutableState pagerState;
    public final MutableIntState scope;
    public SwipeThresholdAction(le.t_2 floatRef, androidx.compose.ui.input.pointer.PointerInputScope layoutInfo, boolean z, int i, int i2, androidx.compose.runtime.MutableState mutableState, MutableIntState mutableIntState2) {
        this.dragDelta = floatRef;
        this.density = layoutInfo;
        this.reversed = z;
        this.threshold = i;
        this.pageIndex = i2;
        this.pagerState = mutableState;
        this.scope = mutableIntState2;
    }
    @Override
    public final Object invoke() {
        // Example: a density of 2.0 sets the bar at 24, so a delta of -30 or exactly -24 passes,
        // while -20 does nothing.
        if (Math.abs(this.dragDelta.g) >= ((androidx.compose.ui.input.pointer.PointerInputScope) this.density).getDensity() * 12) {
            // With reversed false, a negative delta gives +1 and a positive delta gives -1;
            // reversed true flips both.
            int i = this.dragDelta.g < 0.0f == this.reversed ? -1 : 1;
            DetailScreens.stepToIndex(this.threshold, this.pageIndex, this.pagerState, this.scope, i);
        }
        return ud.o_2.a;
    }
}
