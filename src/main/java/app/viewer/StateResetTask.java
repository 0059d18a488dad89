package app.viewer;

import logs.LogTag;

/**
 * Coroutine that sets the state to 0. Mode 0 calls state.i directly; any other mode goes through
 * SheetEditUtils.setIntValue.
 */
public final class StateResetTask extends be.i_2 implements ke.e_2 {
    public final int mode;
    public final f1.j1_2 state;

    public StateResetTask(f1.j1_2 state, zd.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int mode = this.mode;
        we.x_2 coroutineScope = (we.x_2) obj;
        zd.c_2 continuation = (zd.c_2) obj2;
        // Both branches do the same thing: build a fresh task through s and run v once with unit.
        switch (mode) {
            case 0:
                {
                    StateResetTask stateResetTask = (StateResetTask) s(coroutineScope, continuation);
                    ud.o_2 unit = ud.o_2.a;
                    stateResetTask.v(unit);
                    return unit;
                }
            default:
                {
                    StateResetTask stateResetTask = (StateResetTask) s(coroutineScope, continuation);
                    ud.o_2 unit = ud.o_2.a;
                    stateResetTask.v(unit);
                    return unit;
                }
        }
    }

    @Override
    public final zd.c_2 s(Object obj, zd.c_2 continuation) {
        // Any mode other than 0 is carried into the copy as 1, which v handles the same way as any
        // other non-zero mode.
        switch (mode) {
            case 0:
                return new StateResetTask(state, continuation, 0);
            default:
                return new StateResetTask(state, continuation, 1);
        }
    }

    @Override
    public final Object v(Object obj) {
        int mode = this.mode;
        ud.o_2 unit = ud.o_2.a;
        f1.j1_2 state = this.state;
        switch (mode) {
            case 0:
                {
                    o7.s_2.O(obj);
                    LogTag cellStyles = CellActions.cellStyles;
                    state.i(0);
                    return unit;
                }
            default:
                o7.s_2.O(obj);
                SheetEditUtils.setIntValue(state, 0);
                return unit;
        }
    }
}
