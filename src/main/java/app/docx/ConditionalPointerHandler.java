/*
 * Runs one of two pointer-input routines inside a Compose pointer input scope, chosen by mode, and
 * does nothing when enabled is false. Mode 0 hands a SceneFunction bound to the target to
 * u.g3_2.m. Every other mode waits in awaitPointerEventScope with a PointerEventBlock for the same
 * target.
 */
package app.docx;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.layout.SceneFunction;
import app.ui.editor.PointerEventBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/* Pointer input handler that runs one of two gesture handlers while enabled. */
public final class ConditionalPointerHandler implements PointerInputEventHandler {
    public final int mode;
    public final boolean enabled;
    public final SceneState target;

    public ConditionalPointerHandler(boolean enabled, SceneState target, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation completion) {
        switch (this.mode) {
            case 0:
                if (this.enabled) {
                    SceneFunction scheduleFunction = new SceneFunction(1, this.target);
                    Object result = u.g3_2.m(scope, scheduleFunction, completion);
                    // A suspended result is returned unchanged so the coroutine machinery can
                    // resume this call later. Any other result means the routine finished, and
                    // Unit is returned.
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
            default:
                // When disabled, the handler returns Unit at once without waiting for any pointer
                // event.
                if (this.enabled) {
                    PointerEventBlock block = new PointerEventBlock(this.target, null, 2);
                    Object result = ((androidx.compose.ui.input.pointer.PointerInputScope) scope).awaitPointerEventScope(block, completion);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
        }
    }

}
