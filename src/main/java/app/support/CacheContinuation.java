/*
 * Carries refreshCache's suspended state for SupportViewModel. Each resume stores the incoming
 * result, sets the top bit of stateFlags and calls refreshCache again with this same object.
 */
package app.support;

import locks.SuspendLock;

import kotlin.coroutines.Continuation;

public final class CacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendLock resultScope;
    public int label;
    public Object result;
    public int stateFlags;
    public final SupportViewModel owner;

    public CacheContinuation(SupportViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= 0x80000000;
        return owner.refreshCache(this);
    }
}
