/*
 * Sets up pointer handling by passing four action objects to u.j0_2.i. All four share the same
 * three MutableState objects for drag start, drag end and drag offset. Every handler therefore
 * reads and writes the same values for the whole gesture.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int stage;
    public final androidx.compose.runtime.MutableState dragStart;
    public final androidx.compose.runtime.MutableState dragEnd;
    public final androidx.compose.runtime.MutableState dragOffset;
    public final int itemIndex;
    public final kotlin.jvm.functions.Function1 onDrag;
    public final androidx.compose.foundation.lazy.grid.LazyGridState density;

    public PointerGestureHandler(int stage, androidx.compose.runtime.MutableState dragStart, androidx.compose.runtime.MutableState dragEnd, androidx.compose.runtime.MutableState dragOffset, int itemIndex,
            kotlin.jvm.functions.Function1 onDrag, androidx.compose.foundation.lazy.grid.LazyGridState density) {
        this.stage = stage;
        this.dragStart = dragStart;
        this.dragEnd = dragEnd;
        this.dragOffset = dragOffset;
        this.itemIndex = itemIndex;
        this.onDrag = onDrag;
        this.density = density;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState dragStart;
        androidx.compose.runtime.MutableState dragEnd;
        androidx.compose.runtime.MutableState dragOffset;
        // The three states go to the handlers in different orders: ReorderItemsAction takes start,
        // offset, end, while DragMoveAction takes end, start, offset. A new handler must follow
        // its own constructor's order.
        Object result = u.j0_2.i(pointerScope,
                new StateUpdater4(this.stage, dragStart = this.dragStart, dragEnd = this.dragEnd, dragOffset = this.dragOffset),
                new ReorderItemsAction(this.itemIndex, this.onDrag, dragStart, dragOffset, dragEnd),
                new DragCancelAction(0, dragStart, dragEnd, dragOffset),
                new DragMoveAction(this.density, dragEnd, dragStart, dragOffset, 0), continuation);
        // When the call suspends, the suspension marker is returned unchanged so the coroutine
        // machinery can resume this handler later.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ud.o_2.a;
    }
}
