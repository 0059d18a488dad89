/*
 * Saved state of a suspended FileEntryRepository.processEntry call. When resumed, invokeSuspend
 * stores the value, sets the sign bit of state and re-enters processEntry with null arguments and
 * this object.
 */
package app.data;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The key and name slots are not touched here; they are left for processEntry to fill and read
     * across suspensions.
     */
    public String key;
    public String name;
    public Object result;
    public int state;
    public final FileEntryRepository repository;

    public ProcessContinuation(FileEntryRepository fileEntryRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = fileEntryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.processEntry(null, null, null, this);
    }
}
