/*
 * A pointer input handler that runs u.j0_2.h on the scope, passing it a ToolbarContent7 built from
 * enabled, dragging and dragState with variant 1.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.viewer.ToolbarContent7;

public final class TapHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final boolean dragging;
    public final androidx.compose.runtime.MutableState dragState;

    public TapHandler(boolean enabled, boolean dragging, androidx.compose.runtime.MutableState dragState) {
        this.enabled = enabled;
        this.dragging = dragging;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        Object runGesture = u.j0_2.h(
            scope, null, null, null,
            new ToolbarContent7(this.enabled, this.dragging, this.dragState, 1),
            continuation, 7);
        // A suspended call hands COROUTINE_SUSPENDED back so the coroutine can resume later; a
        // completed call returns ud.o_2.a.
        return runGesture == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? runGesture : ud.o_2.a;
    }
}
