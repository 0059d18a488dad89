/*
 * Runs the held Function3 block as pointer input. Kind 0 wraps it in EffectCoroutine for u.e3_2.h,
 * and any other kind wraps it in ChangeHandler for u.j0_2.h.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler3 implements PointerInputEventHandler {
    public final int kind;
    public final kotlin.jvm.functions.Function3 block;

    public PointerHandler3(kotlin.jvm.functions.Function3 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object result = u.e3_2.h(pointerScope, new EffectCoroutine(this.block, null, 0), continuation);
                // When the helper suspends, the COROUTINE_SUSPENDED marker is returned unchanged
                // so the caller is resumed later; otherwise ud.o_2.a is returned.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : ud.o_2.a;
            default:
                Object result2 = u.j0_2.h(pointerScope, null, null, null, new ChangeHandler(this.block, 0), continuation, 7);
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : ud.o_2.a;
        }
    }
}
