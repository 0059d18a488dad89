package app.document3;

import java.io.IOException;

public final class ContinuationState extends rd.c_2 {
    public final com.google.android.gms.internal.play_billing.x3_2 delegate;
    public StagedHandle context;
    public OpenedDocument resultSink;
    public Object pendingValue;
    public int stateBits;

    public ContinuationState(com.google.android.gms.internal.play_billing.x3_2 delegate, rd.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object t(Object result) throws IOException {
        this.pendingValue = result;
        // Stores the result and sets the top bit of stateBits before re-entering delegate.D with
        // this object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.D(null, null, this);
    }
}
