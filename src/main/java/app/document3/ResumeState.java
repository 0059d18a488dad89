/*
 * Continuation that re-enters ArchiveStore.execute after a suspension. invokeSuspend stores the
 * resume value, sets the sign bit of state to mark the resumption, and passes itself back to
 * execute.
 */
package app.document3;

public final class ResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.coroutines.jvm.internal.SuspendLambda context;

    public Object result;
    public boolean suspended;
    public int state;
    public final ArchiveStore owner;

    public ResumeState(ArchiveStore owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
