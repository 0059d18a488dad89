/*
 * Holds the saved state of ArchiveEntries2.loadFlag between suspensions; on resumption it stores
 * the result, sets the sign bit of label and calls loadFlag again with null arguments, passing
 * itself as the continuation.
 */
package app.document2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public kotlin.coroutines.jvm.internal.SuspendLambda context;
    public boolean started;
    public Object result;
    public int label;
    public final ArchiveEntries2 owner;

    public DelegatingContinuation(ArchiveEntries2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.loadFlag(null, null, this);
    }
}
