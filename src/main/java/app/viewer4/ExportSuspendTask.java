/*
 * Wraps a single file load as a coroutine body. invoke builds a fresh copy bound to the given
 * continuation through create, then runs invokeSuspend. invokeSuspend reads
 * callback.currentRequest() at that moment and returns ActionUtils.loadFileResult for it, along
 * with the captured snapshot and state. The type field selects among three branches that run
 * identical code.
 */
package app.viewer4;

import app.preview.DocumentType;
import app.document3.Database;

public final class ExportSuspendTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Database callback;
    public final DocumentType snapshot;
    public final FileLoadOptions state;
    /**
     * Holds the branch tag. create keeps 0 and 1 and maps every other value to 2.
     */
    public final int type;

    public ExportSuspendTask(Database callback, DocumentType snapshot, FileLoadOptions state, kotlin.coroutines.Continuation continuation, int type) {
        // Arity 2 tells SuspendLambda that this body takes the scope and the continuation.
        super(2, continuation);
        this.type = type;
        this.callback = callback;
        this.snapshot = snapshot;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                // The scope argument is never stored; create ignores its first parameter and
                // copies only the three captured values.
                return ((ExportSuspendTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((ExportSuspendTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                return ((ExportSuspendTask) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.type) {
            case 0:
                FileLoadOptions options = this.state;
                return new ExportSuspendTask(this.callback, this.snapshot, options, continuation, 0);
            case 1:
                FileLoadOptions options2 = this.state;
                return new ExportSuspendTask(this.callback, this.snapshot, options2, continuation, 1);
            default:
                FileLoadOptions options3 = this.state;
                return new ExportSuspendTask(this.callback, this.snapshot, options3, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                w7.u_2.u0(obj);
                // This body has no suspension point, so the load result comes back from the first
                // resume. The current request is read when the coroutine runs, not when the task
                // object was built.
                return ActionUtils.loadFileResult(this.callback.currentRequest(), this.snapshot, this.state);
            case 1:
                w7.u_2.u0(obj);
                return ActionUtils.loadFileResult(this.callback.currentRequest(), this.snapshot, this.state);
            default:
                w7.u_2.u0(obj);
                return ActionUtils.loadFileResult(this.callback.currentRequest(), this.snapshot, this.state);
        }
    }
}
