/*
 * Kotlin coroutine frame for ArchiveStore.load. It keeps source and store across suspensions, and
 * invokeSuspend records the resumed value, sets the sign bit of label and calls load again with
 * this frame.
 */
package app.document3;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileHandle source;
    public DurableCache store;
    public Object result;
    public int label;

    public LoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return ArchiveStore.load(null, null, null, this);
    }
}
