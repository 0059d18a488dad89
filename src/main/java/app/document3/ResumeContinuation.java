package app.document3;

/**
 * The continuation of {@link DurableCache#stageFromUri}; resuming it re-enters that method.
 */
public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DurableCache owner;
    public Object result;
    public int state;
    public ae.x_2 scratch;

    /**
     * @param completion the continuation that receives the result.
     */
    public ResumeContinuation(DurableCache owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Stores the outcome and sets the top bit of state before re-entering the method with this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return owner.stageFromUri(null, null, null, null, null, this);
    }
}
