/*
 * Supplies the body of a Compose pointerInput block, choosing between two input routines by kind.
 * Both routines receive the same PointerGestureState. The handler keeps the suspend-function
 * contract by passing the continuation through and forwarding the suspended marker.
 */
package document.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import callbacks.PointerLoopLambda;

/**
 * Pointer input handler: kind 0 runs gesture detection, any other kind runs a custom
 * pointer event loop. Does nothing when disabled.
 */
public final class PointerDragHandler implements PointerInputEventHandler {
    public final int kind;
    public final boolean enabled;
    public final PointerGestureState dragState;

    /**
     * Arguments arrive as enabled flag, state, kind, which is not the field order.
     */
    public PointerDragHandler(boolean enabledFlag, PointerGestureState callback, int kind) {
        this.kind = kind;
        this.enabled = enabledFlag;
        this.dragState = callback;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope $this$pointerInput, kotlin.jvm.functions.Function1 cVar) {
        switch (this.kind) {
            case 0: {
                if (this.enabled) {
                    Object res = u.e3_2.n($this$pointerInput, new a0.j_2(3, this.dragState), cVar);
                    // When the inner call suspends, its marker must be returned unchanged so the
                    // coroutine can resume later. Any other result is replaced by ud.o_2.a.
                    if (res == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res;
                    }
                }
                return ud.o_2.a;
            }
            default: {
                if (this.enabled) {
                    Object res = ((androidx.compose.ui.input.pointer.PointerInputScope) $this$pointerInput)
                            .awaitPointerEventScope(new PointerLoopLambda(this.dragState, null, 3), cVar);
                    // Same rule as the gesture branch: a suspended marker goes straight back to
                    // the caller.
                    if (res == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return res;
                    }
                }
                return ud.o_2.a;
            }
        }
    }
}
