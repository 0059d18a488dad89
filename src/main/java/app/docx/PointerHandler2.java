/*
 * Pointer-input handler whose mode chooses how gestures are read. Modes 0 and 1 pass the scope to
 * u.k0_2.h, together with the functions held in startState and endState and a SwitchedComposable
 * bound to offsetState. Any other mode waits on a SelectionWatcher that holds all three states.
 * Each path returns the suspension marker when the call suspends and kd.o_2.a when it does not.
 */
package app.docx;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui.SwitchedComposable;
import app.viewer4.SelectionWatcher;

public final class PointerHandler2 implements PointerInputEventHandler {
    public final int mode;
    public final androidx.compose.runtime.MutableState endState;
    public final androidx.compose.runtime.MutableState offsetState;
    public final androidx.compose.runtime.MutableState startState;

    public PointerHandler2(int mode, androidx.compose.runtime.MutableState startState, androidx.compose.runtime.MutableState endState, androidx.compose.runtime.MutableState offsetState) {
        this.mode = mode;
        this.startState = startState;
        this.endState = endState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation frame) {
        switch (this.mode) {
            case 0:
                // The start and end functions are read from their states at the moment the handler
                // runs, so a later change to those states takes effect only on the next
                // invocation.
                Object obj = u.k0_2.h(scope, null, (kotlin.jvm.functions.Function0) this.startState.getValue(), (kotlin.jvm.functions.Function0) this.endState.getValue(), new SwitchedComposable(7, this.offsetState), frame, 1);
                return obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj : kd.o_2.a;
            case 1:
                Object obj2 = u.k0_2.h(scope, null, (kotlin.jvm.functions.Function0) this.startState.getValue(), (kotlin.jvm.functions.Function0) this.endState.getValue(), new SwitchedComposable(8, this.offsetState), frame, 1);
                return obj2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : kd.o_2.a;
            default:
                SelectionWatcher selectionWatcher = new SelectionWatcher(this.startState, this.endState, this.offsetState, null);
                Object obj3 = ((androidx.compose.ui.input.pointer.PointerInputScope) scope).awaitPointerEventScope(selectionWatcher, frame);
                return obj3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj3 : kd.o_2.a;
        }
    }
}
