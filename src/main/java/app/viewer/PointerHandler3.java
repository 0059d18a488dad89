package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler3 implements PointerInputEventHandler {
    public final int kind;
    public final ke.f_2 block;

    public PointerHandler3(ke.f_2 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(p2.z_2 pointerScope, zd.c_2 continuation) {
        switch (this.kind) {
            case 0:
                // kind 0 runs the block through EffectCoroutine. Every other kind wraps it in
                // ChangeHandler.
                Object result = u.e3_2.h(pointerScope, new EffectCoroutine(this.block, null, 0), continuation);
                return result == ae.a_2.COROUTINE_SUSPENDED ? result : ud.o_2.a;
            default:
                Object result2 = u.j0_2.h(pointerScope, null, null, null, new ChangeHandler(this.block, 0), continuation, 7);
                return result2 == ae.a_2.COROUTINE_SUSPENDED ? result2 : ud.o_2.a;
        }
    }
}
