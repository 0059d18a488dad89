/*
 * Pointer-input handler with two modes, each passing the shared MutableState into a single call of
 * u.d3_2.e with different callbacks.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.billing.PaywallCallbacks;
import app.viewer3.ReaderCallback;

public final class PointerHandler implements PointerInputEventHandler {
    public final int mode;
    public final androidx.compose.runtime.MutableState state;

    public PointerHandler(int mode, androidx.compose.runtime.MutableState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0: {
                Object result = u.d3_2.e(pointerScope, null, null, null, new ActionStateUpdater(9, this.state), continuation, 7);
                // The suspension marker is returned unchanged so the caller suspends; any other
                // result is reported as ud.o_2.a.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? ud.o_2.a : result;
            }
            default: {
                // Modes other than 0 supply two PaywallCallbacks(18) instances, a ReaderCallback
                // that also captures the pointer scope, and mask 4 instead of 7.
                Object result = u.d3_2.e(pointerScope, new PaywallCallbacks(18), new PaywallCallbacks(18), null, new ReaderCallback(1, pointerScope, this.state), continuation, 4);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? ud.o_2.a : result;
            }
        }
    }
}
