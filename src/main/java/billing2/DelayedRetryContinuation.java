/*
 * Suspension record for CacheLookup.loadIfValid: it keeps the resumed result and flag bits, and on
 * resumption calls back into that method with itself.
 */
package billing2;

import kotlin.coroutines.Continuation;

public final class DelayedRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long timeMillis;

    public Object result;

    public final CacheLookup scheduler;

    public int flags;

    public DelayedRetryContinuation(CacheLookup scheduler, Continuation continuation) {
        super(continuation);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags to mark a resumption before re-entering loadIfValid with a
        // zero first argument.
        this.flags |= Integer.MIN_VALUE;
        return this.scheduler.loadIfValid(0L, this);
    }
}
