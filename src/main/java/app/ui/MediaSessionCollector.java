/*
 * Coroutine lambda that runs one of two actions on a captured target, chosen by variant. invoke
 * ignores its first two arguments, builds a new instance bound to the given continuation and runs
 * invokeSuspend on it at once, returning the Unit value rather than a suspension marker.
 */
package app.ui;

public final class MediaSessionCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int variant;
    public final Object target;

    /**
     * The 3 passed to super is the lambda's arity, matching the three-argument invoke.
     */
    public MediaSessionCollector(Object target, kotlin.coroutines.Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuationArg) {
        switch (variant) {
            case 0:
                {
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
                    MediaSessionCollector collector = new MediaSessionCollector(target, continuation, 0);
                    kotlin.Unit result = kd.o_2.a;
                    collector.invokeSuspend(result);
                    return result;
                }
            default:
                {
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
                    // Any nonzero variant is rebuilt as variant 1, which invokeSuspend handles
                    // like every other nonzero value.
                    MediaSessionCollector collector = new MediaSessionCollector(target, continuation, 1);
                    kotlin.Unit result = kd.o_2.a;
                    collector.invokeSuspend(result);
                    return result;
                }
        }
    }

    // Variant 0 notifies the marker's callback, any other variant sets the captured flag.
    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.Unit result = kd.o_2.a;
        switch (variant) {
            case 0:
                {
                    // w7.u_2.u0 is called with the incoming outcome before the action; target must
                    // be a CommentMarker here or the cast throws ClassCastException.
                    w7.u_2.u0(outcome);
                    ((CommentMarker) target).callback.a();
                    return result;
                }
            default:
                w7.u_2.u0(outcome);
                ((ae.s_2) target).h = true;
                return result;
        }
    }
}
