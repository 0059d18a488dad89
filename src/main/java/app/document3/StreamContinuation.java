/*
 * Continuation object for ArchiveStore.open, keeping a file handle and name between suspensions.
 * invokeSuspend saves the result, sets label's sign bit and calls open again with null arguments
 * and itself.
 */
package app.document3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ArchiveStore store;
    public Object result;
    public int label;
    public FileHandle handle;
    public String name;

    public StreamContinuation(ArchiveStore store, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.open(null, null, null, this);
    }
}
