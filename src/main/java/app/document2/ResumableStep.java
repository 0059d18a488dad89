/*
 * Coroutine continuation frame for StreamLedgerManager.restoreVerified: when resumed, it records
 * the result and re-enters that method with itself as the continuation.
 */
package app.document2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class ResumableStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Apart from result and flags, these mutable fields are not written in this class.
     */
    public ArrayList items;
    public final StreamLedgerManager owner;
    public int flags;
    public OpenLedgerProducerSnapshot scope;
    public Object result;
    public String key;

    public ResumableStep(StreamLedgerManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the step as resumed for the suspending call.
        this.flags |= Integer.MIN_VALUE;

        return StreamLedgerManager.restoreVerified(this.owner, null, this);
    }
}
