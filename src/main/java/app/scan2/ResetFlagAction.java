/*
 * Single-argument suspend lambda that produces a new BatchSession carrying the enabled flag. The
 * other seven constructor arguments are null and the last argument is 255.
 */
package app.scan2;

public final class ResetFlagAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final boolean enabled;

    public ResetFlagAction(boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p0;
        // Each call runs a fresh copy bound to the given continuation and returns the session it
        // produced.
        return new ResetFlagAction(enabled, continuation).invokeSuspend(ud.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o7.s_2.O(result);
        return new BatchSession(null, null, null, null, null, null, null, enabled, 255);
    }
}
