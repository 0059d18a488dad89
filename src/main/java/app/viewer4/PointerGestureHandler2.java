/*
 * Pointer-input handler that installs either a tap detector or a drag detector on the given scope,
 * chosen by kind. Both are wired to the captured session and int state.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.util.NumberRef;
import app.ui.RefUpdater;
import androidx.compose.runtime.MutableIntState;
import kd.Unit;
import app.docx.ProofingSession;
import app.ui5.DispatchLambda;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import app.batch.ActionTask2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import u.DragGestureDetectorKt;
import u.TapGestureDetectorKt;

public final class PointerGestureHandler2 implements PointerInputEventHandler {
    public final int kind;
    public final ProofingSession gestureHandler;
    public final MutableIntState stateHolder;

    public PointerGestureHandler2(ProofingSession docPickerCallback, MutableIntState minResId, int kind) {
        this.kind = kind;
        this.gestureHandler = docPickerCallback;
        this.stateHolder = minResId;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 registers a DispatchLambda over the session, scope and state, and leaves
                // the other three tap callbacks null.
                Object tapResult = TapGestureDetectorKt.detectTapGestures(scope, null, null, null, new DispatchLambda(this.gestureHandler, scope, this.stateHolder, 19), continuation, 7);
                // Suspension is passed straight back to the caller's coroutine. Otherwise
                // detection has finished and Unit is returned.
                if (tapResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return tapResult;
                }
                return Unit.INSTANCE;
            default:
                // Any non-zero kind uses drag. This counter starts at 0 and is shared by the
                // start, drag and end callbacks, so all three work on one value for this detector.
                NumberRef ref = new NumberRef(0);
                // Drag detection returns the same way as taps: the suspension marker is passed
                // through, anything else becomes Unit.
                Object dragResult = DragGestureDetectorKt.detectDragGestures(scope, new ResetScaleReaction(ref, 0), new ActionTask2(this.gestureHandler, ref, this.stateHolder, 20), new RefUpdater(ref, 1), continuation, 4);
                if (dragResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return dragResult;
                }
                return Unit.INSTANCE;
        }
    }
}
