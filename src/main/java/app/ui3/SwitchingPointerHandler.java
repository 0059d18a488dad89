/*
 * Packs eight pointer-input handlers into one class. The kind field picks which gesture routine
 * runs, and first and second carry that routine's two inputs, cast to the types the chosen branch
 * expects. Each branch starts a suspending routine on the pointer scope. If that routine suspends,
 * the branch returns the COROUTINE_SUSPENDED marker unchanged. Otherwise it returns kd.o_2.a.
 */
package app.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.compose.lambdas.SwitchLambda;
import app.docx.DocumentEditor;
import app.docx.EditorOverlayState;
import androidx.compose.foundation.lazy.LazyListState;
import app.ui.LambdaTask;
import app.viewer2.ToolTask;
import app.viewer4.HandleDragCoroutine;
import docx.DocxDrawingOccurrence;

import java.util.List;

public final class SwitchingPointerHandler implements PointerInputEventHandler {
    /**
     * Values 0 through 6 each select their own routine in invoke, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Has no fixed type: the branch chosen by kind casts it, so a value of the wrong type makes
     * invoke throw ClassCastException.
     */
    public final Object first;
    public final Object second;

    public SwitchingPointerHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: {
                // Kind 0 hands the gesture callbacks and second to a ToolTask, passing 1 as its
                // last argument.
                Object result = ke.a0_2.i(new ToolTask(pointerScope, (GestureCallbacks) first, (v0.i1_2) second, null, 1), continuation);
                // Passing COROUTINE_SUSPENDED back lets the caller suspend instead of treating the
                // handler as finished; the same check closes every branch.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kd.o_2.a;
            }
            case 1: {
                List items = (List) first;
                androidx.compose.runtime.MutableState itemState = (androidx.compose.runtime.MutableState) second;
                // Kind 1 builds a LambdaTask with tag 19 over the item list and its state; the
                // three nulls and the final 7 go to u.f3_2.e as given.
                Object result = u.f3_2.e(pointerScope, null, null, null, new LambdaTask(pointerScope, items, itemState, 19), continuation, 7);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kd.o_2.a;
            }
            case 2: {
                EditorOverlayState overlayState = (EditorOverlayState) first;
                DocumentEditor documentEditor = (DocumentEditor) second;
                // Kind 2 hands the overlay state and editor to two separate handlers, both tagged
                // 24, passed as the second and fifth arguments.
                Object result = u.k0_2.h(pointerScope, new SwitchLambda(24, overlayState, documentEditor), null, null, new b0.h_2(24, overlayState, documentEditor), continuation, 6);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kd.o_2.a;
            }
            case 3: {
                // Kinds 3 to 5 run a SuspendBlock inside awaitPointerEventScope, and its last
                // argument differs per input pair: 1 for a callback with a drawing occurrence, 2
                // for a scroll state with a lazy list, 3 for two scroll states.
                SuspendBlock block = new SuspendBlock((kotlin.jvm.functions.Function1) first, (DocxDrawingOccurrence) second, null, 1);
                Object result = ((androidx.compose.ui.input.pointer.PointerInputScope) pointerScope).awaitPointerEventScope(block, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kd.o_2.a;
            }
            case 4: {
                SuspendBlock block = new SuspendBlock((androidx.compose.foundation.ScrollState) first, (LazyListState) second, null, 2);
                Object result = ((androidx.compose.ui.input.pointer.PointerInputScope) pointerScope).awaitPointerEventScope(block, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kd.o_2.a;
            }
            case 5: {
                SuspendBlock block = new SuspendBlock((androidx.compose.foundation.ScrollState) first, (androidx.compose.foundation.ScrollState) second, null, 3);
                Object result = ((androidx.compose.ui.input.pointer.PointerInputScope) pointerScope).awaitPointerEventScope(block, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kd.o_2.a;
            }
            case 6: {
                androidx.compose.ui.input.pointer.PointerInputScope inputScope = (androidx.compose.ui.input.pointer.PointerInputScope) pointerScope;
                // The threshold is the scope's a() times 24; for example, a() of 2.5 gives 60.
                float threshold = inputScope.a() * 24;
                Object result = u.g3_2.g(inputScope, new HandleDragCoroutine(threshold, (androidx.compose.runtime.MutableState) first, (androidx.compose.runtime.MutableState) second, null), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kd.o_2.a;
            }
            default: {
                // Any kind outside 0 to 6 lands here and builds SuspendBlock variant 7 from first
                // and second.
                Object result = u.g3_2.g(pointerScope, new SuspendBlock((v0.r0_2) first, (v0.z_2) second, null, 7), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kd.o_2.a;
            }
        }
    }
}
