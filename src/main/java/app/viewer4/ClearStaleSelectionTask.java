/*
 * A coroutine body that consumes a pending path string once it belongs to the current item.
 * invokeSuspend reads pathState, parses it with ColumnNames.parse and, if the parsed pair's first
 * number equals item.index, clears pathState and hands every captured value plus the path to
 * EditSessionKt.tryAdvanceRow. invoke and create follow the two-argument suspend-lambda protocol:
 * create makes a fresh copy bound to a new continuation, and invoke runs that copy. All captured
 * state is passed unchanged into the constructor of each copy.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.kotlin.collections.ChangeStack;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Pair;
import lang.Unit;
import sync.Lock;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;
import xlsx.LinkItem;

/**
 * Arity 2 matches the (scope, continuation) pair that invoke receives; the result is always
 * Unit.INSTANCE.
 */
public final class ClearStaleSelectionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the path string that this task checks and, on a match, clears; null means nothing is
     * pending.
     */
    public final MutableState pathState;
    public final LinkItem item;
    /**
     * Forwarded unchanged to tryAdvanceRow; the match check itself uses item.index instead.
     */
    public final int index;
    public final ChangeStack callback;
    public final List items;
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final SnapshotStateMap firstSelector;
    public final SnapshotStateMap secondSelector;
    public final MutableState titleState;
    public final MutableIntState indexState;
    public final MutableState flagState;
    public final ColumnWindow progress;
    public final int width;
    public final int height;
    public final MutableIntState pageState;
    public final MutableState pending;
    public final LazyListState lazyList;
    public final Function1 onDone;

    public ClearStaleSelectionTask(MutableState mutableState, LinkItem linkItem, int index, ChangeStack changeStack, List list, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, SnapshotStateMap pendingEdits, SnapshotStateMap pendingEdits2, MutableState mutableState6, MutableIntState mutableIntState, MutableState mutableState7, ColumnWindow columnWindow, int width, int height, MutableIntState mutableIntState2, MutableState mutableState8, LazyListState documentLoader, Function1 oneArgFunction, Continuation continuation) {
        // Passes arity 2 to SuspendLambda so it can be called as a two-argument function.
        super(2, continuation);
        this.pathState = mutableState;
        this.item = linkItem;
        this.index = index;
        this.callback = changeStack;
        this.items = list;
        this.scope = coroutineScope;
        this.stateA = mutableState2;
        this.stateB = mutableState3;
        this.stateC = mutableState4;
        this.stateD = mutableState5;
        this.firstSelector = pendingEdits;
        this.secondSelector = pendingEdits2;
        this.titleState = mutableState6;
        this.indexState = mutableIntState;
        this.flagState = mutableState7;
        this.progress = columnWindow;
        this.width = width;
        this.height = height;
        this.pageState = mutableIntState2;
        this.pending = mutableState8;
        this.lazyList = documentLoader;
        this.onDone = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs it to completion with Unit as the
        // resumed value.
        return ((ClearStaleSelectionTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the scope argument and copies every captured field, so each run gets its own
        // continuation but the same shared states.
        return new ClearStaleSelectionTask(this.pathState, this.item, this.index, this.callback, this.items, this.scope, this.stateA, this.stateB, this.stateC, this.stateD, this.firstSelector, this.secondSelector, this.titleState, this.indexState, this.flagState, this.progress, this.width, this.height, this.pageState, this.pending, this.lazyList, this.onDone, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result before any state is touched.
        ResultUtils.throwOnFailure(obj);
        Lock lock = EditSessionKt.exportKey;
        String path = (String) this.pathState.getValue();
        if (path != null) {
            kotlin.Pair parsed = ColumnNames.parse(path);
            // Proceeds only when parsing succeeds and the parsed first number is this item's
            // index; for example, a path parsing to (3, …) acts for item.index 3 and does nothing
            // for 4.
            if (parsed != null && ((Number) parsed.getFirst()).intValue() == this.item.index) {
                // Clears the stored path before advancing, so this run consumes it once;
                // tryAdvanceRow still receives the original string through the local.
                this.pathState.setValue(null);
                EditSessionKt.tryAdvanceRow(this.item, this.index, this.callback, this.items, this.scope, this.stateA, this.stateB, this.stateC, this.stateD, this.firstSelector, this.secondSelector, this.titleState, this.indexState, this.pathState, this.flagState, this.progress, this.width, this.height, this.pageState, this.pending, this.lazyList, this.onDone, path);
            }
        }
        return Unit.INSTANCE;
    }
}
