/*
 * Continuation object for ExactOpenCoordinator.resumeOpen. It keeps that routine's working values
 * between suspensions and, when resumed, stores the result and calls resumeOpen again with itself.
 */
package app.document3;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UploadDescriptor hashedKey;
    public StagedFile firstStep;
    public StagedFile secondStep;
    public Object result;
    public int label;
    public final ExactOpenCoordinator owner;
    public kotlinx.coroutines.flow.MutableStateFlow keyInfo;
    public SuspendContinuation(ExactOpenCoordinator owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the step number held in the lower
        // bits is kept.
        this.label |= Integer.MIN_VALUE;
        return ExactOpenCoordinator.resumeOpen(this.owner, null, null, this);
    }
}
