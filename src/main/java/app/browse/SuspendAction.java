package app.browse;

import app.cache.PageHelper;
import app.functions.TwoArgFunction;

/**
 * All twelve indices do the same work: one PageHelper.update on store. index only decides which
 * slot a copy reports.
 */
public final class SuspendAction extends rd.i_2 implements TwoArgFunction {
    public final int index;
    public final PageHelper store;

    /**
     * The argument order is store, continuation, then index; it is not the order used by the
     * sibling constructors.
     */
    public SuspendAction(PageHelper pageHelper, pd.c_2 continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.store = pageHelper;
    }

    @Override
    public final Object t(Object result) {
        // Every branch runs the same check on result before updating, so the index never changes
        // the outcome.
        switch (this.index) {
            case 0:
                w7.u_2.u0(result);
                PageHelper.update(this.store);
                return kd.o_2.a;
            case 1:
                w7.u_2.u0(result);
                PageHelper.update(this.store);
                return kd.o_2.a;
            case 2:
                w7.u_2.u0(result);
                PageHelper.update(this.store);
                return kd.o_2.a;
            case 3:
                w7.u_2.u0(result);
                PageHelper.update(this.store);
                return kd.o_2.a;
            case 4:
                w7.u_2.u0(result);
                PageHelper.update(this.store);
                return kd.o_2.a;
            case 5:
                w7.u_2.u0(result);
                PageHelper.update(this.store);
                return kd.o_2.a;
            case 6:
                w7.u_2.u0(result);
                PageHelper.update(this.store);
                return kd.o_2.a;
            case 7:
                w7.u_2.u0(result);
                PageHelper.update(this.store);
                return kd.o_2.a;
            case 8:
                w7.u_2.u0(result);
                PageHelper.update(this.store);
                return kd.o_2.a;
            case 9:
                w7.u_2.u0(result);
                PageHelper.update(this.store);
                return kd.o_2.a;
            case 10:
                w7.u_2.u0(result);
                PageHelper.update(this.store);
                return kd.o_2.a;
            default:
                w7.u_2.u0(result);
                PageHelper.update(this.store);
                return kd.o_2.a;
        }
    }

    @Override
    public final pd.c_2 r(Object value, pd.c_2 completion) {
        // Each copy keeps its own index. Any value above 10 becomes 11 in the copy.
        switch (this.index) {
            case 0:
                return new SuspendAction(this.store, completion, 0);
            case 1:
                return new SuspendAction(this.store, completion, 1);
            case 2:
                return new SuspendAction(this.store, completion, 2);
            case 3:
                return new SuspendAction(this.store, completion, 3);
            case 4:
                return new SuspendAction(this.store, completion, 4);
            case 5:
                return new SuspendAction(this.store, completion, 5);
            case 6:
                return new SuspendAction(this.store, completion, 6);
            case 7:
                return new SuspendAction(this.store, completion, 7);
            case 8:
                return new SuspendAction(this.store, completion, 8);
            case 9:
                return new SuspendAction(this.store, completion, 9);
            case 10:
                return new SuspendAction(this.store, completion, 10);
            default:
                return new SuspendAction(this.store, completion, 11);
        }
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object scope, Object completion) {
        // Runs the body on a fresh copy. It returns the same value it passed into t, not t's
        // result.
        switch (this.index) {
            case 0:
                SuspendAction suspendAction = (SuspendAction) r((ke.x_2) scope, (pd.c_2) completion);
                kd.o_2 unit = kd.o_2.a;
                suspendAction.t(unit);
                return unit;
            case 1:
                SuspendAction suspendAction2 = (SuspendAction) r((ke.x_2) scope, (pd.c_2) completion);
                kd.o_2 unit2 = kd.o_2.a;
                suspendAction2.t(unit2);
                return unit2;
            case 2:
                SuspendAction suspendAction3 = (SuspendAction) r((ke.x_2) scope, (pd.c_2) completion);
                kd.o_2 unit3 = kd.o_2.a;
                suspendAction3.t(unit3);
                return unit3;
            case 3:
                SuspendAction suspendAction4 = (SuspendAction) r((ke.x_2) scope, (pd.c_2) completion);
                kd.o_2 unit4 = kd.o_2.a;
                suspendAction4.t(unit4);
                return unit4;
            case 4:
                SuspendAction suspendAction5 = (SuspendAction) r((ke.x_2) scope, (pd.c_2) completion);
                kd.o_2 unit5 = kd.o_2.a;
                suspendAction5.t(unit5);
                return unit5;
            case 5:
                SuspendAction suspendAction6 = (SuspendAction) r((ke.x_2) scope, (pd.c_2) completion);
                kd.o_2 unit6 = kd.o_2.a;
                suspendAction6.t(unit6);
                return unit6;
            case 6:
                SuspendAction suspendAction7 = (SuspendAction) r((ke.x_2) scope, (pd.c_2) completion);
                kd.o_2 unit7 = kd.o_2.a;
                suspendAction7.t(unit7);
                return unit7;
            case 7:
                SuspendAction suspendAction8 = (SuspendAction) r((ke.x_2) scope, (pd.c_2) completion);
                kd.o_2 unit8 = kd.o_2.a;
                suspendAction8.t(unit8);
                return unit8;
            case 8:
                SuspendAction suspendAction9 = (SuspendAction) r((ke.x_2) scope, (pd.c_2) completion);
                kd.o_2 unit9 = kd.o_2.a;
                suspendAction9.t(unit9);
                return unit9;
            case 9:
                SuspendAction suspendAction10 = (SuspendAction) r((ke.x_2) scope, (pd.c_2) completion);
                kd.o_2 unit10 = kd.o_2.a;
                suspendAction10.t(unit10);
                return unit10;
            case 10:
                SuspendAction suspendAction11 = (SuspendAction) r((ke.x_2) scope, (pd.c_2) completion);
                kd.o_2 unit11 = kd.o_2.a;
                suspendAction11.t(unit11);
                return unit11;
            default:
                SuspendAction suspendAction12 = (SuspendAction) r((ke.x_2) scope, (pd.c_2) completion);
                kd.o_2 unit12 = kd.o_2.a;
                suspendAction12.t(unit12);
                return unit12;
        }
    }
}
