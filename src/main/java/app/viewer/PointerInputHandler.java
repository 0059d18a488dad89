/*
 * Starts one of two pointer gesture handlers, chosen by $id, and both get the same ArchiveEntry
 * and MutableIntState. Id 0 passes a LambdaDispatcher built over the entry, scope and state to
 * u.d3_2.e. Any other id builds a ResetStateLambda, StateWork and RefLambda that share one le.t_2
 * instance, and passes them to u.j0_2.j.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.ui.RefLambda;
import document.render.ArchiveEntry;
import app.async.StateWork;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import odf.LambdaDispatcher;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int $id;
    public final ArchiveEntry scrollState;
    public final androidx.compose.runtime.MutableIntState pickerMode;

    public PointerInputHandler(ArchiveEntry archiveEntry, androidx.compose.runtime.MutableIntState pickerMode, int id) {
        this.$id = id;
        this.scrollState = archiveEntry;
        this.pickerMode = pickerMode;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        Object result;
        PointerInputScope scope = pointerInputScope;
        switch (this.$id) {
            case 0: {
                result = u.d3_2.e(scope, null, null, null, new LambdaDispatcher(this.scrollState, scope, this.pickerMode, 20), continuation, 7);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any finished result becomes Unit; only COROUTINE_SUSPENDED is handed back, so
                // the caller resumes this handler later instead of treating it as done.
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                if (result != suspended) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            default: {
                // Created anew on each invoke, so separate gesture sessions never share it, while
                // the three callbacks below do.
                le.t_2 ref = new le.t_2(0);
                result = u.j0_2.j(scope, new ResetStateLambda(ref, 1), new StateWork(this.scrollState, ref, this.pickerMode, 28), new RefLambda(ref, 2), continuation, 4);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                if (result != suspended) {
                    return Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
