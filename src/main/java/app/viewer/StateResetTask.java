/*
 * Coroutine that sets an integer state to 0 when run. The mode field picks how the zero is
 * written: mode 0 calls setIntValue on the state directly, and any other mode goes through
 * SheetEditUtils.setIntValue. create passes the mode on, so every copy keeps the same behaviour.
 */
package app.viewer;

import logs.LogTag;

public final class StateResetTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final androidx.compose.runtime.MutableIntState state;

    public StateResetTask(androidx.compose.runtime.MutableIntState state, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // Both branches build a fresh copy through create and run it at once; the mode travels
        // inside the copy, and the result is always Unit.
        switch (mode) {
            case 0:
                {
                    StateResetTask stateResetTask = (StateResetTask) create(coroutineScope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    stateResetTask.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    StateResetTask stateResetTask = (StateResetTask) create(coroutineScope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    stateResetTask.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (mode) {
            case 0:
                return new StateResetTask(state, continuation, 0);
            default:
                // Any non-zero mode becomes 1 in the copy; for example, mode 5 yields a copy with
                // mode 1, which still takes the default branch.
                return new StateResetTask(state, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        kotlin.Unit unit = ud.o_2.a;
        androidx.compose.runtime.MutableIntState state = this.state;
        switch (mode) {
            case 0:
                {
                    o7.s_2.O(obj);
                    LogTag cellStyles = CellActions.cellStyles;
                    state.setIntValue(0);
                    return unit;
                }
            default:
                o7.s_2.O(obj);
                // Non-zero modes write the zero through SheetEditUtils rather than on the state
                // directly.
                SheetEditUtils.setIntValue(state, 0);
                return unit;
        }
    }
}
