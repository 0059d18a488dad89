/*
 * Resumption state for openParentArchive: invokeSuspend records the resumed value, sets the top
 * bit of stateBits to mark a resumption, and calls openParentArchive again with itself as
 * continuation; owner and context carry state across the suspension.
 */
package app.document2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public ArchiveCache owner;
    public FileHandle context;

    public SuspendingContinuation2(Continuation completion) { super(completion); }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.stateBits |= Integer.MIN_VALUE;
        return ArchiveEntries2.openParentArchive(null, null, null, this);
    }
}
