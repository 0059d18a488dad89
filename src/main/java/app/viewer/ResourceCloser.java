/*
 * Coroutine body that closes an ExportRequest when run, in one of two variants chosen by kind.
 * invoke builds a new instance bound to the given continuation through create and runs it
 * immediately. create keeps the same resource and maps kind 0 to 0 and any other kind to 1, so
 * only two variants ever run.
 */
package app.viewer;

import app.document2.ExportRequest;
import app.navigation.ComposeUtilsKt;

public final class ResourceCloser extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final ExportRequest resource;

    public ResourceCloser(ExportRequest exportRequest, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.resource = exportRequest;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                ResourceCloser task = (ResourceCloser) create(coroutineScope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                // The value returned by invokeSuspend is discarded, and invoke always returns
                // ud.o_2.a.
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                ResourceCloser task = (ResourceCloser) create(coroutineScope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                ExportRequest exportRequest = this.resource;
                return new ResourceCloser(exportRequest, continuation, 0);
            default:
                ExportRequest exportRequest2 = this.resource;
                return new ResourceCloser(exportRequest2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
                ExportRequest exportRequest;
        kotlin.Unit unit = ud.o_2.a;
        switch (this.kind) {
            case 0:
                // throwIfFailure runs on the incoming result before any close is attempted.
                ComposeUtilsKt.throwIfFailure(result);
                exportRequest = this.resource;
                // Kind 0 accepts a null resource and does nothing in that case.
                if (exportRequest != null) {
                    exportRequest.close();
                }
                return unit;
            default:
                ComposeUtilsKt.throwIfFailure(result);
                exportRequest = this.resource;
                // Other kinds call close without a null check, so they need a non-null resource.
                exportRequest.close();
                return unit;
        }
    }
}
