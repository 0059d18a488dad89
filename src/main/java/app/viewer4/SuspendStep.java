/*
 * Four-argument suspend lambda that yields null: invoke casts its first three arguments, runs a
 * fresh instance bound to the fourth argument's continuation, and returns null whatever that run
 * produced.
 */
package app.viewer4;

import app.document3.CompressionOptions;

public final class SuspendStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * The no-argument form has no completion; invoke never reuses it but builds a new instance per
     * call.
     */
    public SuspendStep() {
        super(4, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CompressionOptions video = (CompressionOptions) obj;
        Long position = (Long) obj2;
        kotlin.jvm.functions.Function2 onPosition = (kotlin.jvm.functions.Function2) obj3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
        new SuspendStep(4, continuation).invokeSuspend(kd.o_2.a);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w7.u_2.u0(result);
        return null;
    }

    public SuspendStep(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
