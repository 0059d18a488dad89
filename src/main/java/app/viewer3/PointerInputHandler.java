/*
 * Pointer input handler in which kind selects between two gesture routines, both fed the shared
 * drag state: kind 0 calls u.f3_2.e, and any other value calls u.g3_2.g.
 */
package app.viewer3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui.editor.GestureBlock;
import callbacks.DefaultCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final androidx.compose.runtime.MutableState dragState;
    public final int kind;

    public PointerInputHandler(int kind, androidx.compose.runtime.MutableState dragState) {
        this.kind = kind;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope coordinates, Continuation completion) {
        if (kind == 0) {
            // Both DefaultCallback(17) instances are new on each invocation; the LambdaDispatch
            // carries the scope and the drag state.
            Object objE = u.f3_2.e(coordinates, new DefaultCallback(17), new DefaultCallback(17), null, new LambdaDispatch(1, coordinates, this.dragState), completion, 4);
            // A suspended result is returned as is so the coroutine can resume later; otherwise
            // Unit marks completion.
            return objE == CoroutineSingletons.COROUTINE_SUSPENDED ? objE : Unit.INSTANCE;
        }
        Object objG = u.g3_2.g(coordinates, new GestureBlock(this.dragState, null, 7), completion);
        return objG == CoroutineSingletons.COROUTINE_SUSPENDED ? objG : Unit.INSTANCE;
    }
}
