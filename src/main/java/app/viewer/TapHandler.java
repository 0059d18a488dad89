/*
 * When enabled, hands pointer input to u.d3_2.e with a TapCallback built from the scope, onTap and
 * index. When disabled, it returns ud.o_2.a at once.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class TapHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function3 onTap;
    public final int index;

    public TapHandler(boolean enabled, kotlin.jvm.functions.Function3 onTap, int index) {
        this.enabled = enabled;
        this.onTap = onTap;
        this.index = index;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        if (enabled) {
            Object result = u.d3_2.e(scope, null, null, null, new TapCallback(scope, onTap, index, 1), continuation, 7);
            // A suspended result goes straight back to the caller so the coroutine can resume; any
            // other result is dropped for ud.o_2.a.
            if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return ud.o_2.a;
    }
}
