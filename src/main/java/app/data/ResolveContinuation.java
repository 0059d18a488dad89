/*
 * Continuation for FileEntryRepository.getOrCreateId. It keeps path, location and name across
 * suspensions, and on resumption it sets the top bit of bits and calls getOrCreateId with two
 * nulls and itself.
 */
package app.data;

public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String path;
    public FileLocation location;
    public String name;
    public Object result;
    public int bits;
    public final FileEntryRepository repository;

    public ResolveContinuation(FileEntryRepository fileEntryRepository,
                               kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = fileEntryRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        return this.repository.getOrCreateId(null, null, this);
    }
}
