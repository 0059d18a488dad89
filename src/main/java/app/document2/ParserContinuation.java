/*
 * Suspension state for DragUtils.repairReceiptCorruption. It keeps references that must survive a
 * suspension point, together with its owner. On resume, it stores the incoming result and calls
 * that method again with itself as the continuation.
 */
package app.document2;

import app.ledger.SchemaValidationException;
import java.io.IOException;

public final class ParserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ItemSession firstRef;
    public SchemaValidationException secondRef;
    public le.w_2 secondRef2;
    public Object input;
    public final DragUtils owner;
    public int stateBits;

    public ParserContinuation(DragUtils dragUtils, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = dragUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.input = obj;
        // Sets the top bit of stateBits without disturbing the lower bits, then re-enters with
        // null for the two other arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return DragUtils.repairReceiptCorruption(this.owner, null, null, this);
    }
}
