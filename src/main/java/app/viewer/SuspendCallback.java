/*
 * Implements a five-argument suspend lambda that takes an int, two floats and a boolean, followed
 * by a continuation. invoke unboxes each argument, throwing on a null or wrong type, and then
 * discards the values. It builds a fresh instance bound to that continuation, runs invokeSuspend
 * with ud.o_2.a and returns null. invokeSuspend passes its input to o7.s_2.O and returns null.
 */
package app.viewer;

public final class SuspendCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public SuspendCallback() {
        super(5, null);
    }

    @Override
    public final Object invoke(Object intArg, Object firstFloat, Object secondFloat, Object flag, Object completion) {
        ((Number) intArg).intValue();
        ((Number) firstFloat).floatValue();
        ((Number) secondFloat).floatValue();
        ((Boolean) flag).getClass();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        SuspendCallback suspendCallback = new SuspendCallback(5, continuation);
        kotlin.Unit unit = ud.o_2.a;
        suspendCallback.invokeSuspend(unit);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o7.s_2.O(result);
        return null;
    }

    public SuspendCallback(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
