/*
 * Exposes a GridStateHolder as a ScrollSource and reads the holder's state on every call.
 * Positions are estimated by treating each item index as 500 units and adding the offset within
 * that item. scrollToItem starts a suspending task at default priority and passes through either
 * its suspension marker or Unit.
 */
package app.compose.lambdas;

import core.Unit;

import database.SharedState;

import dispatch.ScrollSource;

import effects.DispatchPriority;

import gestures.Orientation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import semantics.IndexPair;

import app.ui.BitmapLoadCoroutine;

public final class GridScrollAdapter implements ScrollSource {
    public final GridStateHolder state;

    public GridScrollAdapter(GridStateHolder lazyGridState) {
        this.state = lazyGridState;
    }

    @Override // dispatch.ScrollSource
    public final int viewportSize() {
        GridStateHolder lazyGridState = this.state;
        // The packed size holds the width in the high and the height in the low 32 bits.
        return (int) (lazyGridState.currentState().orientation == Orientation.Vertical ? lazyGridState.currentState().packedSize() & 4294967295L : lazyGridState.currentState().packedSize() >> 32);
    }

    @Override // dispatch.ScrollSource
    public final float currentPosition() {
        GridStateHolder lazyGridState = this.state;
        // Example: primary index 3 and secondary offset 40 give 3 * 500 + 40 = 1540.
        return (lazyGridState.indices.primary.value() * 500) + lazyGridState.indices.secondary.value();
    }

    @Override // dispatch.ScrollSource
    public final int maxScrollOffset() {
        GridStateHolder lazyGridState = this.state;
        // Subtracting the start offset from the end offset gives the span; for example, start -20
        // and end 800 give 820.
        return (-lazyGridState.currentState().offsetStart) + lazyGridState.currentState().offsetEnd;
    }

    @Override // dispatch.ScrollSource
    public final float positionWithPadding() {
        GridStateHolder lazyGridState = this.state;
        int value = lazyGridState.indices.primary.value();
        int value2 = lazyGridState.indices.secondary.value();
        // While the state is animating, the reported position is shifted by an extra 100.
        if (lazyGridState.isAnimating()) {
            return (float) (value2 + (value * 500)) + 100;
        }
        return value2 + (value * 500);
    }

    @Override // dispatch.ScrollSource
    public final Object scrollToItem(int index, BitmapLoadCoroutine continuation) {
        SharedState stateKey = GridStateHolder.stateKey;
        GridStateHolder state = this.state;
        // The task carries the holder and the target index and runs through runWithPriority with
        // the caller's continuation.
        SuspendTask suspendTask = new SuspendTask(state, index, null, 0);
        Object item = state.runWithPriority(DispatchPriority.Default, suspendTask, continuation);
        kotlin.Unit instance = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker is replaced by Unit, so callers receive
        // either COROUTINE_SUSPENDED or Unit.
        if (item != coroutineSuspended) {
            item = instance;
        }
        if (item == coroutineSuspended) {
            return item;
        }
        return instance;
    }

    @Override // dispatch.ScrollSource
    public final IndexPair emptyIndex() {
        // Both parts are -1, marking an index that points at nothing.
        return new IndexPair(-1, -1);
    }
}
