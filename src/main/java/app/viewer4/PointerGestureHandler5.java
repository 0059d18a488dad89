/*
 * Pointer input handler whose invoke runs one of three gesture routines, chosen by the constructor
 * that was used. Mode 0 builds a StepLambda from the page, draft, selection, drag and history
 * states. It passes that, with a StateCallback over pointerState, to u.f3_2.e. Modes 1 and 2 each
 * pass a ScrollStateCollector to u.g3_2.g. Mode 1 builds it from six states; mode 2 builds it from
 * a scroll state, a lazy list state, a coroutine scope and three states. The three Object fields
 * hold different types per mode and are cast back in invoke.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import xlsx.StepLambda;

public final class PointerGestureHandler5 implements PointerInputEventHandler {
    public final int mode;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState selectionState;
    /**
     * Typed as Object because mode 2 stores a ScrollState, a LazyListState and a CoroutineScope in
     * these three slots instead of states.
     */
    public final Object dragState;
    public final androidx.compose.runtime.MutableFloatState draftState;
    public final Object historyState;
    public final Object pointerState;

    /**
     * Mode 1. pointerState here is a read-only State, and invoke casts it back to State, not
     * MutableState.
     */
    public PointerGestureHandler5(androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableFloatState draftState, androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.State pointerState) {
        this.mode = 1;
        this.pageState = pageState;
        this.selectionState = selectionState;
        this.dragState = dragState;
        this.draftState = draftState;
        this.historyState = historyState;
        this.pointerState = pointerState;
    }

    /**
     * Mode 0. It takes the same kinds of states as mode 1, but draftState is the second parameter
     * and every slot is a MutableState.
     */
    public PointerGestureHandler5(androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableFloatState draftState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.MutableState pointerState) {
        this.mode = 0;
        this.pageState = pageState;
        this.draftState = draftState;
        this.selectionState = selectionState;
        this.dragState = dragState;
        this.historyState = historyState;
        this.pointerState = pointerState;
    }

    /**
     * Mode 2. The scroll state goes into dragState, the list state into historyState and the scope
     * into pointerState.
     */
    public PointerGestureHandler5(androidx.compose.foundation.ScrollState flingBehavior, androidx.compose.foundation.lazy.LazyListState documentLoader, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableFloatState draftState) {
        this.mode = 2;
        this.dragState = flingBehavior;
        this.historyState = documentLoader;
        this.pointerState = scope;
        this.pageState = pageState;
        this.selectionState = selectionState;
        this.draftState = draftState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.MutableState dragState = (androidx.compose.runtime.MutableState) this.dragState;
                androidx.compose.runtime.MutableState historyState = (androidx.compose.runtime.MutableState) this.historyState;
                StepLambda onStep = new StepLambda(this.pageState, this.draftState, this.selectionState, dragState, historyState, 16);
                androidx.compose.runtime.MutableState pointerState = (androidx.compose.runtime.MutableState) this.pointerState;
                Object result = u.f3_2.e(pointerScope, onStep, null, null, new StateCallback(9, pointerState), continuation, 6);
                // A suspended marker is returned as is so the coroutine can be resumed later. Any
                // completed result is replaced with Unit.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kd.o_2.a : result;
            }
            case 1: {
                androidx.compose.runtime.MutableState dragState = (androidx.compose.runtime.MutableState) this.dragState;
                androidx.compose.runtime.MutableState historyState = (androidx.compose.runtime.MutableState) this.historyState;
                androidx.compose.runtime.State pointerState = (androidx.compose.runtime.State) this.pointerState;
                Object result = u.g3_2.g(pointerScope, new ScrollStateCollector(this.pageState, this.selectionState, dragState, this.draftState, historyState, pointerState, null), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kd.o_2.a : result;
            }
            default: {
                androidx.compose.foundation.ScrollState flingBehavior = (androidx.compose.foundation.ScrollState) this.dragState;
                androidx.compose.foundation.lazy.LazyListState documentLoader = (androidx.compose.foundation.lazy.LazyListState) this.historyState;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.pointerState;
                Object result = u.g3_2.g(pointerScope, new ScrollStateCollector(flingBehavior, documentLoader, scope, this.pageState, this.selectionState, this.draftState, null), continuation);
                // Same return rule as the other two branches.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kd.o_2.a : result;
            }
        }
    }
}
