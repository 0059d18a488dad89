package app.strings;

import app.document2.StagedResource;

// Continuation state for DocumentImporter.withCloseable.
public final class ContinuationState extends be.c_2 {
    public int labelBits;
    public Object result;
    public StagedResource pendingJob;

    public ContinuationState(zd.c_2 $completion) {
        super($completion);
    }

    @Override
    public final Object v(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the call below as a resumption, so withCloseable continues
        // from its saved state instead of starting again.
        this.labelBits |= Integer.MIN_VALUE;
        return DocumentImporter.withCloseable(null, null, this);
    }
}
