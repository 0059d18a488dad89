/*
 * Saved state of a suspended FileEntryRepository.clearEntries call. When resumed, invokeSuspend
 * stores the value, sets the sign bit of state to mark the resumption and re-enters the static
 * clearEntries with the repository and this object.
 */
package app.data;

public final class LoadContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FileEntryRepository repository;

    public LoadContinuation2(FileEntryRepository fileEntryRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = fileEntryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return FileEntryRepository.clearEntries(this.repository, this);
    }
}
