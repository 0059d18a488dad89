/*
 * Adapts FileTree.applyState to a callback that takes one Integer. The constructor captures the
 * handle, coroutine scope, list states, fling behavior, key and six state holders. Each invoke
 * forwards all of them with the given number and a final true. Both values of variant lead to the
 * identical call, so variant does not change what happens.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import app.gestures.FlingBehavior;
import app.kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;

public final class StateUpdateAction implements Function1 {
    public final int variant;
    /**
     * Typed as Object and only handed through to applyState in the position right after lazyState.
     */
    public final Object key;
    public final MutableFloatState gridState;
    public final CoroutineScope scope;
    public final LazyListState lazyState;
    public final FlingBehavior listState;
    public final LazyListState pagerState;
    public final PdfHandle viewModel;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;

    /**
     * Order differs from the field names: the first LazyListState becomes pagerState, the
     * FlingBehavior listState, and the second LazyListState lazyState.
     */
    public StateUpdateAction(PdfHandle pdfHandle, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, LazyListState documentLoader, FlingBehavior flingBehavior, LazyListState documentLoader2, Object obj, MutableFloatState zoomState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, int i) {
        this.variant = i;
        this.viewModel = pdfHandle;
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.pagerState = documentLoader;
        this.listState = flingBehavior;
        this.lazyState = documentLoader2;
        this.key = obj;
        this.gridState = zoomState;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer. Anything else fails the cast, and a null fails the
        // unboxing, before applyState runs.
        int intValue = ((Integer) obj).intValue();
        switch (this.variant) {
            case 0:
                // The trailing true is fixed for every call from this class. applyState gets the
                // list states in the order pagerState, listState, lazyState, which matches the
                // constructor's parameter order.
                FileTree.applyState(this.viewModel, this.scope, this.firstState, this.secondState, this.pagerState, this.listState, this.lazyState, this.key, this.gridState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, intValue, true);
                return Unit.INSTANCE;

            default:
                FileTree.applyState(this.viewModel, this.scope, this.firstState, this.secondState, this.pagerState, this.listState, this.lazyState, this.key, this.gridState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, intValue, true);
                return Unit.INSTANCE;
        }
    }
}
