/*
 * Keeps the suspended state of StreamLedgerManager.cancelOpen: on resume it saves the result and
 * calls cancelOpen again with itself, so execution continues from that saved state.
 */
package app.document2;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public ItemSession pending;
    public Object result;
    public final StreamLedgerManager this$0;

    public SuspendContinuation(StreamLedgerManager streamLedgerManager, Continuation continuation) {
        super(continuation);
        this.this$0 = streamLedgerManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit, together with the null arguments below, marks this call to cancelOpen as a
        // resumption rather than a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.cancelOpen(null, null, this);
    }
}
