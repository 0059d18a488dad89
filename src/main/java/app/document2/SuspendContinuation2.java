/*
 * Holds the saved state of a suspended ArchiveCache.copyFromUri call. On resumption it records the
 * outcome and calls copyFromUri again with itself.
 */
package app.document2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * Coroutine continuation for copyFromUri
 */
public final class SuspendContinuation2 extends ContinuationImpl {
    public Ref.ObjectRef state;
    public Object result;
    public int labelBits;

    public SuspendContinuation2(ArchiveCache owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of labelBits before re-entering copyFromUri, which is how the resumed
        // call recognises this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        ArchiveCache owner = this.owner;
        return owner.copyFromUri(null, null, null, this);
    }

    public final ArchiveCache owner;
}
