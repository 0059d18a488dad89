/*
 * Holds resume state for a suspending call made through an Applier delegate: each resume stores
 * the result in pendingValue, sets the top bit of stateBits and calls delegate.D again with this
 * same object.
 */
package app.document3;

import java.io.IOException;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final androidx.compose.runtime.Applier delegate;
    public StagedHandle context;
    public OpenedDocument resultSink;
    public Object pendingValue;
    public int stateBits;

    public ContinuationState(androidx.compose.runtime.Applier delegate, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.pendingValue = result;
        // Setting the sign bit leaves the lower bits unchanged, so 1 becomes 0x80000001.
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.D(null, null, this);
    }
}
