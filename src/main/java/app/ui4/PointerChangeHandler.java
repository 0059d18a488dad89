/*
 * Runs inside a pointer input scope and passes a new ChangeConsumer, built from the same two flags
 * and the same callback state, to u.k0_2.h along with the continuation.
 */
package app.ui4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerChangeHandler implements PointerInputEventHandler {

    public final boolean contextMenu;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState callback;

    public PointerChangeHandler(boolean contextMenu, boolean enabled, androidx.compose.runtime.MutableState callback) {
        this.contextMenu = contextMenu;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        // contextMenu becomes the consumer's flag and enabled becomes its drawing, so both must be
        // true for positions to reach callback.
        Object $result = u.k0_2.h(scope, null, null, null, new ChangeConsumer(contextMenu, enabled, callback), continuation, 7);
        // A COROUTINE_SUSPENDED result must be passed back unchanged so the caller knows the call
        // suspended; any finished result is replaced with kd.o_2.a.
        return $result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? $result : kd.o_2.a;
    }
}
