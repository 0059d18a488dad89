/*
 * Coroutine body that checks, through a new DurableCache built on the context, whether hasHandoff
 * holds for the captured ViewerIntent, and returns that result. The variant field is carried into
 * each copy, but every variant takes the same path in invoke, create and invokeSuspend.
 */
package app.viewer4;

import android.content.Context;
import app.document3.DurableCache;
import app.document2.ViewerIntent;

public final class TaskRequestLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final Context context;
    public final ViewerIntent request;

    public TaskRequestLambda(Context context, ViewerIntent viewerIntent, kotlin.coroutines.Continuation continuation, int variant) {
        // Arity 2 matches the scope and continuation arguments received by invoke.
        super(2, continuation);
        this.variant = variant;
        this.context = context;
        this.request = viewerIntent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Each call builds a fresh instance through create, bound to the given continuation, and
        // starts it with kd.o_2.a, so state is not shared between runs; the scope argument goes
        // into create but is not stored.
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (variant) {
            case 0:
                return ((TaskRequestLambda) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((TaskRequestLambda) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            case 2:
                return ((TaskRequestLambda) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            case 3:
                return ((TaskRequestLambda) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                return ((TaskRequestLambda) create(scope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies context and request into the new instance; variants 0 to 3 are kept, while any
        // other value, such as 7, becomes 4 in the copy.
        switch (this.variant) {
            case 0: {
                ViewerIntent viewerIntent = this.request;
                return new TaskRequestLambda(context, viewerIntent, continuation, 0);
            }
            case 1: {
                ViewerIntent viewerIntent = this.request;
                return new TaskRequestLambda(context, viewerIntent, continuation, 1);
            }
            case 2: {
                ViewerIntent viewerIntent = this.request;
                return new TaskRequestLambda(context, viewerIntent, continuation, 2);
            }
            case 3: {
                ViewerIntent viewerIntent = this.request;
                return new TaskRequestLambda(context, viewerIntent, continuation, 3);
            }
            default: {
                ViewerIntent viewerIntent = this.request;
                return new TaskRequestLambda(context, viewerIntent, continuation, 4);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        ViewerIntent viewerIntent = this.request;
        Context context = this.context;
        switch (variant) {
            case 0:
                // w7.u_2.u0 receives the resume value before the work; the body has no suspension
                // point, so the hasHandoff result is returned directly as the coroutine's value.
                w7.u_2.u0(result);
                return new DurableCache(context).hasHandoff(viewerIntent);
            case 1:
                w7.u_2.u0(result);
                return new DurableCache(context).hasHandoff(viewerIntent);
            case 2:
                w7.u_2.u0(result);
                return new DurableCache(context).hasHandoff(viewerIntent);
            case 3:
                w7.u_2.u0(result);
                return new DurableCache(context).hasHandoff(viewerIntent);
            default:
                w7.u_2.u0(result);
                return new DurableCache(context).hasHandoff(viewerIntent);
        }
    }
}
