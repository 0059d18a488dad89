/*
 * Runs one of seven suspending pointer-input routines, picked by kind, each built from the two
 * Object fields cast to the types that kind expects. Kinds 0, 1, 5 and the default hand a
 * coroutine block to u.e3_2.h with the scope. Kind 2 goes through we.z_2.i, kind 3 through
 * u.j0_2.h with a LambdaDispatcher and a SelectionSync over the same controller and editor, and
 * kind 4 calls awaitPointerEventScope directly. Every branch returns the suspension marker
 * unchanged when the inner call suspends, and Unit otherwise.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.strings.LambdaDispatcher;
import document.render.DocumentEditor;
import document.render.HyperlinkOverlayController;
import document.render.ScrollSync;
import document.render.SelectionSync;
import docx.model.DrawingOccurrence;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    // selects which of the merged pointer handlers this instance runs
    public final int kind;
    /**
     * Meaning depends on kind; a mismatched type throws ClassCastException when invoke runs, not
     * at construction.
     */
    public final Object first;
    public final Object second;

    public SuspendingPointerHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (kind) {
            case 0: {
                // ContinuationBranch is built with 0 here and with 4, 7 and 11 in the other kinds,
                // each time pairing first and second differently.
                Object result = u.e3_2.h(scope, new ContinuationBranch((Function0) this.first, (ZoomHolder) this.second, null, 0), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            case 1: {
                Object result = u.e3_2.h(scope, new UpdateResult((ZoomState) this.first, (ScrollSync) this.second, null, 1), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            case 2: {
                // The PointerInputScope itself is captured into SaveFileAction instead of acting
                // as the receiver.
                Object result = we.z_2.i(new SaveFileAction(scope, (h0.n1_2) this.first, (v0.i1_2) this.second, null, 13), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            case 3: {
                HyperlinkOverlayController controller = (HyperlinkOverlayController) this.first;
                DocumentEditor editor = (DocumentEditor) this.second;
                Object result = u.j0_2.h(scope, new LambdaDispatcher(8, controller, editor), null, null, new SelectionSync(controller, editor, 1), continuation, 6);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            case 4: {
                ContinuationBranch branch = new ContinuationBranch((Function1) this.first, (DrawingOccurrence) this.second, null, 4);
                // Unlike the other kinds, this one enters the pointer event scope directly on the
                // given scope.
                Object result = ((androidx.compose.ui.input.pointer.PointerInputScope) scope).awaitPointerEventScope(branch, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            case 5: {
                Object result = u.e3_2.h(scope, new ContinuationBranch((p2.m_2) this.first, (androidx.compose.runtime.MutableState) this.second, null, 7), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            default: {
                Object result = u.e3_2.h(scope, new ContinuationBranch((v0.r0_2) this.first, (v0.z_2) this.second, null, 11), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
