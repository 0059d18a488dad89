package database;

/**
 * Resume state for Repository.process. Every resume re-enters process with a null first argument.
 */
public final class OwnerInvokeContinuation extends rd.c_2 {
    public Object value;
    public int state;
    public final Repository owner;

    public OwnerInvokeContinuation(Repository repository, pd.c_2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object t(Object obj) {
        Object b;
        this.value = obj;
        // The sign bit tells the owner that this call resumes a suspension
        this.state |= Integer.MIN_VALUE;
        b = this.owner.process(null, this);
        return b;
    }
}
