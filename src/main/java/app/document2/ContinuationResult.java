package app.document2;

/**
 * The sign bit in label is set before withDatabaseTransaction is re-entered with this object as
 * its frame.
 */
public final class ContinuationResult extends be.c_2 {
    public int label;
    public Object result;
    public final StreamSessionManager owner;

    public ContinuationResult(StreamSessionManager owner, be.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.withDatabaseTransaction(null, null, null, null, this);
    }
}
