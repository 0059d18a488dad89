/*
 * Keeps the suspended state of StreamLedgerCoordinator.repairReceiptCorruption between
 * resumptions. The render, receiptException and objectRef fields carry its locals, and label holds
 * its resume point. On resume, invokeSuspend records the result, sets label's sign bit and calls
 * back in with null arguments, so this continuation supplies the state.
 */
package app.document3;

import java.io.IOException;

import app.ledger.LedgerReceiptException;

public final class ProbeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StreamRender render;
    public LedgerReceiptException receiptException;
    public ae.x_2 objectRef;
    public Object result;
    public int label;
    public final StreamLedgerCoordinator coordinator;

    public ProbeContinuation2(StreamLedgerCoordinator coordinator, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StreamLedgerCoordinator.repairReceiptCorruption(this.coordinator, null, null, this);
    }
}
