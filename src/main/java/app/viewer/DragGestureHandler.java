/*
 * Pointer input handler that builds a drag position listener and a progress update. Both share one
 * le.t_2 holder, and the handler passes them with two callbacks to u.e3_2.h inside the pointer
 * scope.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final float $initialX;
    public final float $initialY;
    public final int $slotIndex$1;
    public final androidx.compose.runtime.MutableState $dragState;

    public DragGestureHandler(float initialX, float initialY, int slotIndex, androidx.compose.runtime.MutableState dragState) {
        this.$initialX = initialX;
        this.$initialY = initialY;
        this.$slotIndex$1 = slotIndex;
        this.$dragState = dragState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        // A fresh holder is created on each invoke and shared by both listeners, so what one
        // writes the other reads, for this gesture run only.
        le.t_2 lastDy = new le.t_2(0);
        DragPositionListener dragPositionListener = new DragPositionListener(lastDy, this.$initialX, this.$initialY, this.$slotIndex$1, this.$dragState);
        ProgressUpdate progressUpdate = new ProgressUpdate(lastDy, this.$initialY, this.$slotIndex$1, this.$dragState);
        tc.z4_2 startCallback = new tc.z4_2(7);
        tc.z4_2 cancelCallback = new tc.z4_2(7);
        float touchSlop = u.j0_2.a;
        Object runScope = u.e3_2.h(pointerScope, new pb.wd_2(dragPositionListener, progressUpdate, startCallback, cancelCallback, null, 3), continuation);
        kotlin.Unit unit = ud.o_2.a;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker is replaced by Unit, so callers see either
        // COROUTINE_SUSPENDED or Unit and nothing else.
        if (runScope != suspended) {
            runScope = unit;
        }
        if (runScope == suspended) {
            return runScope;
        }
        return unit;
    }
}
