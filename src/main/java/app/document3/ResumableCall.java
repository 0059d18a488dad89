/*
 * Suspension frame for ExactOpenCoordinator.restoreFromUri. It keeps the owner, a saved
 * continuation and the input. On resumption it stores the input, sets the sign bit of
 * continuationState and calls restoreFromUri again with this frame.
 */
package app.document3;

public final class ResumableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ae.x_2 continuation;
    public Object input;
    public int continuationState;
    public final ExactOpenCoordinator owner;

    public ResumableCall(ExactOpenCoordinator exactOpenCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = exactOpenCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.restoreFromUri(null, null, this);
    }
}
