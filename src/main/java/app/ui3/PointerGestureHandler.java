/*
 * Wraps three pointer-input bodies behind one handler, with kind fixed by the constructor used.
 * Kind 0 runs a dq block through ke.a0_2.i with a ColumnBuilder over the coroutine scope, first
 * state and interaction source plus an xb_2 over the second state; kind 1 hands an hd_2 over both
 * states, the md_2 model and a long state to awaitPointerEventScope; kind 2 passes an ec.b1_2 over
 * all four states to f3_2.e. Every branch passes the suspension marker up unchanged and otherwise
 * returns kd.o_2.a.
 */
package app.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ui.xb_2;

import app.docx.hd_2;
import app.docx.md_2;

import app.viewer3.lj;

import app.viewer4.dq;

import u.f3_2;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    /**
     * payload and callbackState change type by kind: scope and interaction source for 0, md_2 and
     * MutableLongState for 1, two MutableStates for 2.
     */
    public final Object payload;
    public final Object callbackState;

    /**
     * Kind 2: all four arguments are MutableState.
     */
    public PointerGestureHandler(androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState payload, androidx.compose.runtime.MutableState callbackState) {
        kind = 2;
        this.firstState = firstState;
        this.secondState = secondState;
        this.payload = payload;
        this.callbackState = callbackState;
    }

    /**
     * Kind 1; here payload is the second argument.
     */
    public PointerGestureHandler(androidx.compose.runtime.MutableState firstState, md_2 payload, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableLongState callbackState) {
        kind = 1;
        this.firstState = firstState;
        this.payload = payload;
        this.secondState = secondState;
        this.callbackState = callbackState;
    }

    /**
     * Kind 0; the coroutine scope comes first and becomes payload.
     */
    public PointerGestureHandler(kotlinx.coroutines.CoroutineScope payload, androidx.compose.runtime.MutableState firstState, androidx.compose.foundation.interaction.MutableInteractionSource callbackState, androidx.compose.runtime.MutableState secondState) {
        kind = 0;
        this.payload = payload;
        this.firstState = firstState;
        this.callbackState = callbackState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(final androidx.compose.ui.input.pointer.PointerInputScope pointerScope, final kotlin.coroutines.Continuation continuation) {
        // Fields are copied to locals before the switch; the casts inside each case only hold for
        // the constructor that set that kind.
        final int kind = this.kind;
        final Object unit = kd.o_2.a;
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        final Object callbackState = this.callbackState;
        final Object payload = this.payload;
        switch (kind) {
            case 0: {
                final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) payload;
                final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) callbackState;
                final androidx.compose.runtime.MutableState firstState = this.firstState;
                final ColumnBuilder columnBuilder = new ColumnBuilder(scope, firstState, interactionSource, null);
                final androidx.compose.runtime.MutableState secondState = this.secondState;
                final xb_2 onTap = new xb_2(9, secondState);
                final lj pressHandler = f3_2.a;
                final u.w1_2 pressScope = new u.w1_2(pointerScope);
                Object result = ke.a0_2.i(new dq(pointerScope, columnBuilder, onTap, pressScope, null), continuation);
                // The result of ke.a0_2.i collapses to either COROUTINE_SUSPENDED or kd.o_2.a, so
                // the caller sees only suspension or completion.
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            case 1: {
                final md_2 model = (md_2) payload;
                final androidx.compose.runtime.MutableLongState counter = (androidx.compose.runtime.MutableLongState) callbackState;
                final androidx.compose.runtime.MutableState firstState = this.firstState;
                final androidx.compose.runtime.MutableState secondState = this.secondState;
                final hd_2 handler = new hd_2(firstState, model, secondState, counter, null);
                // awaitPointerEventScope runs hd_2 inside a pointer event scope and may suspend;
                // the marker is passed up so the coroutine resumes later.
                final Object result = ((androidx.compose.ui.input.pointer.PointerInputScope) pointerScope).awaitPointerEventScope(handler, continuation);
                return result == suspended ? result : unit;
            }
            default: {
                final androidx.compose.runtime.MutableState payloadState = (androidx.compose.runtime.MutableState) payload;
                final androidx.compose.runtime.MutableState callbackStateValue = (androidx.compose.runtime.MutableState) callbackState;
                final androidx.compose.runtime.MutableState firstState = this.firstState;
                final androidx.compose.runtime.MutableState secondState = this.secondState;
                // Only the ec.b1_2 block carries state into f3_2.e; it captures both field states,
                // the pointer scope and the two other states.
                final Object result = f3_2.e(pointerScope, null, null, null, new ec.b1_2(firstState, secondState, pointerScope, payloadState, callbackStateValue, 24), continuation, 7);
                return result == suspended ? result : unit;
            }
        }
    }
}
