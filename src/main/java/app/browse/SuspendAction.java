/*
 * Defines a two-argument suspend lambda, taking a scope and a continuation, whose body calls
 * PageHelper.update on the captured store once. The index, from 0 to 11, is chosen at
 * construction, but all twelve branches of invokeSuspend run identical code, so the index does not
 * change the outcome. invoke first calls create, which builds a fresh instance with the same store
 * and index, and then runs that copy's invokeSuspend directly with Unit. Because the body has no
 * suspension point, it finishes within that single call.
 */
package app.browse;

import app.cache.PageHelper;
import kotlin.jvm.functions.Function2;

public final class SuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values above 10, or negative ones, are mapped to 11 by create's default branch, so a copy of
     * index 15 carries 11. Because every branch behaves the same, this mapping has no visible
     * effect.
     */
    public final int index;
    /**
     * The single target that each branch updates.
     */
    public final PageHelper store;

    public SuspendAction(PageHelper pageHelper, kotlin.coroutines.Continuation continuation, int i) {
        // Arity 2 matches the Function2 interface: one scope and one completion.
        super(2, continuation);
        this.index = i;
        this.store = pageHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.index) {
            case 0:
                w7.u_2.u0(result);
                // A plain call with no suspension, so this body never returns a suspended marker.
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
            // Covers index 11 and any value not listed above.
            default:
                w7.u_2.u0(result);
                PageHelper.update(this.store);
                return kd.o_2.a;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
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
                // Also catches negative indexes and any above 11.
                return new SuspendAction(this.store, completion, 11);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        switch (this.index) {
            case 0:
                SuspendAction suspendAction = (SuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kd.o_2.a;
                // The body's own result is dropped, and Unit is returned in its place. This
                // matches what the body returns anyway.
                suspendAction.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendAction suspendAction2 = (SuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit2 = kd.o_2.a;
                suspendAction2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SuspendAction suspendAction3 = (SuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit3 = kd.o_2.a;
                suspendAction3.invokeSuspend(unit3);
                return unit3;
            case 3:
                SuspendAction suspendAction4 = (SuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit4 = kd.o_2.a;
                suspendAction4.invokeSuspend(unit4);
                return unit4;
            case 4:
                SuspendAction suspendAction5 = (SuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit5 = kd.o_2.a;
                suspendAction5.invokeSuspend(unit5);
                return unit5;
            case 5:
                SuspendAction suspendAction6 = (SuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit6 = kd.o_2.a;
                suspendAction6.invokeSuspend(unit6);
                return unit6;
            case 6:
                SuspendAction suspendAction7 = (SuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit7 = kd.o_2.a;
                suspendAction7.invokeSuspend(unit7);
                return unit7;
            case 7:
                SuspendAction suspendAction8 = (SuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit8 = kd.o_2.a;
                suspendAction8.invokeSuspend(unit8);
                return unit8;
            case 8:
                SuspendAction suspendAction9 = (SuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit9 = kd.o_2.a;
                suspendAction9.invokeSuspend(unit9);
                return unit9;
            case 9:
                SuspendAction suspendAction10 = (SuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit10 = kd.o_2.a;
                suspendAction10.invokeSuspend(unit10);
                return unit10;
            case 10:
                SuspendAction suspendAction11 = (SuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit11 = kd.o_2.a;
                suspendAction11.invokeSuspend(unit11);
                return unit11;
            // Taken for index 11 and any other unlisted value. It does the same as the cases
            // above.
            default:
                SuspendAction suspendAction12 = (SuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit12 = kd.o_2.a;
                suspendAction12.invokeSuspend(unit12);
                return unit12;
        }
    }
}
