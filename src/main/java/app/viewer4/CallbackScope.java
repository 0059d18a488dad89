/*
 * Wraps a one-argument callback in a two-argument suspend lambda that runs the callback when it is
 * started on a coroutine scope. The instance that invoke is called on acts only as a template:
 * invoke builds a fresh copy through create, bound to the given completion, and runs that copy's
 * invokeSuspend once. The variant field is carried into each copy and decides how invokeSuspend
 * reaches the callback. Variant 0 passes the callback to pb.g8_2.m with 0, and every other variant
 * invokes it with null.
 */
package app.viewer4;

public final class CallbackScope extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. create only ever produces variants 0
     * to 4, so an out-of-range value such as 7 becomes 4 in the copy, and 4 takes the same default
     * branch.
     */
    public final int variant;

    public final kotlin.jvm.functions.Function1 callback;

    /**
     * super(2, continuation) gives the lambda arity two to match Function2; the continuation is
     * the completion handed to the superclass.
     */
    public CallbackScope(int variant, kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 callback) {
        super(2, continuation);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every branch runs the same steps: the scope and completion are cast, create builds the
        // copy, and the copy's invokeSuspend result is discarded so the caller always gets unit. A
        // scope that is not a CoroutineScope fails here with ClassCastException.
        switch (this.variant) {
            case 0: {
                CallbackScope job = (CallbackScope) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CallbackScope job = (CallbackScope) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CallbackScope job = (CallbackScope) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CallbackScope job = (CallbackScope) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                CallbackScope job = (CallbackScope) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // value is ignored; only the completion and the shared callback reach the new instance.
        switch (this.variant) {
            case 0: {
                CallbackScope callbackScope = new CallbackScope(0, completion, this.callback);
                return callbackScope;
            }
            case 1: {
                CallbackScope callbackScope = new CallbackScope(1, completion, this.callback);
                return callbackScope;
            }
            case 2: {
                CallbackScope callbackScope = new CallbackScope(2, completion, this.callback);
                return callbackScope;
            }
            case 3: {
                CallbackScope callbackScope = new CallbackScope(3, completion, this.callback);
                return callbackScope;
            }
            default: {
                CallbackScope callbackScope = new CallbackScope(4, completion, this.callback);
                return callbackScope;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Each branch passes value to w7.u_2.u0 before touching the callback, and the method
        // returns unit whatever the callback returns.
        kotlin.Unit unit = kd.o_2.a;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (this.variant) {
            case 0: {
                w7.u_2.u0(value);
                // Only variant 0 takes this route instead of invoking the callback with null.
                pb.g8_2.m(0, callback);
                return unit;
            }
            case 1: {
                w7.u_2.u0(value);
                callback.invoke(null);
                return unit;
            }
            case 2: {
                w7.u_2.u0(value);
                callback.invoke(null);
                return unit;
            }
            case 3: {
                w7.u_2.u0(value);
                callback.invoke(null);
                return unit;
            }
            default: {
                w7.u_2.u0(value);
                callback.invoke(null);
                return unit;
            }
        }
    }
}
