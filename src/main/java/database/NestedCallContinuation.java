/*
 * Continuation for a suspending FileRepository.purge call, holding the value it was resumed with
 * and a state word. On resume it marks the state with the sign bit and calls purge again with
 * itself, so purge continues from where it stopped.
 */
package database;

public final class NestedCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FileRepository owner;

    public NestedCallContinuation(FileRepository fileRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object purge;
        this.result = obj;
        // The sign bit tells the owner that this call resumes a suspension
        this.state |= Integer.MIN_VALUE;
        purge = FileRepository.purge(this.owner, this);
        return purge;
    }
}
