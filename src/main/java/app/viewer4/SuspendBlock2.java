/*
 * A five-argument suspend block whose body only passes its resume value to ResultUtils.u0 and
 * returns null.
 */
package app.viewer4;

import kotlin.jvm.functions.Function5;
import kd.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.ResultUtils;

public final class SuspendBlock2 extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public SuspendBlock2() {
        super(5, null);
    }

    @Override
    public final Object invoke(Object index, Object first, Object second, Object flag, Object completion) {
        ((Number)index).intValue();
        ((Number)first).floatValue();
        ((Number)second).floatValue();
        ((Boolean)flag).getClass();
        // The four casts above only check argument types and discard the values. A fresh instance
        // bound to completion then runs invokeSuspend immediately.
        new SuspendBlock2(5, ((Continuation)completion)).invokeSuspend(Unit.a);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.u0(result);
        return null;
    }

    public SuspendBlock2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
