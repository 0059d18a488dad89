/*
 * Pointer-input handler for a page gesture. Each invoke creates one le.u_2 object, sets its field
 * g to -1, and hands it to four lambdas passed together to u.j0_2.g, so all four share that field.
 * SnapLambda also receives the page state, the scope, the threshold and the list state.
 * ComposeLambda receives the moved and end states. The two CancelFlagAction instances write -1
 * back to g.
 */
package app.scan2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.ui.ComposeLambda;

import app.document2.SnapLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PageSwipeHandler implements PointerInputEventHandler {
    public final androidx.compose.runtime.MutableState $pageState;
    public final float $swipeThreshold;
    public final androidx.compose.runtime.MutableIntState $listState;
    public final androidx.compose.runtime.MutableState $onPageMoved;
    public final androidx.compose.runtime.MutableState $onPageEnd;

    public PageSwipeHandler(androidx.compose.runtime.MutableState mutableState, float f, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState2,
            androidx.compose.runtime.MutableState mutableState3) {
        this.$pageState = mutableState;
        this.$swipeThreshold = f;
        this.$listState = mutableIntState;
        this.$onPageMoved = mutableState2;
        this.$onPageEnd = mutableState3;
    }

    @Override
    public final Object invoke(PointerInputScope layoutInfo, Continuation<? super Unit> continuation) {
        le.u_2 intRef = new le.u_2(0);
        // -1 is the same value CancelFlagAction writes, so each new gesture run starts in the
        // state those actions restore.
        intRef.g = -1;
        androidx.compose.runtime.MutableState pageState = this.$pageState;
        Object objAwaitGesture = u.j0_2.g(layoutInfo,
                new SnapLambda(intRef, pageState, layoutInfo, this.$swipeThreshold, this.$listState),
                new CancelFlagAction(0, intRef), new CancelFlagAction(1, intRef),
                new ComposeLambda(intRef, layoutInfo, this.$onPageMoved, pageState, this.$onPageEnd, 28), continuation);
        // When u.j0_2.g suspends, the suspension marker is returned untouched so the caller
        // suspends too; any other result is replaced with Unit.
        return objAwaitGesture == CoroutineSingletons.COROUTINE_SUSPENDED ? objAwaitGesture : Unit.INSTANCE;
    }
}
