/*
 * A one-argument suspend lambda that produces a new BatchSession holding flag, with null for the
 * first two values and 255 as the last. Each invoke builds a fresh instance for the given
 * continuation. invokeSuspend rethrows a failed result before building the session.
 */
package app.batch;

import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PreviewSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final boolean flag;

    public PreviewSuspendLambda(boolean z, Continuation continuation) {
        super(
            1,
            continuation
        );
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new PreviewSuspendLambda(
            this.flag,
            continuation
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return new BatchSession(null, null, flag, 255);
    }
}
