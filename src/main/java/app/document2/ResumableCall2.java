/*
 * Continuation object for CachedSessionManager.verifySource that keeps the owning manager plus
 * several integer and result fields, and re-enters verifySource when resumed.
 */
package app.document2;

import kotlin.coroutines.Continuation;

public final class ResumableCall2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int count;
    public int flags;
    public int index;
    public int limit;
    public int offset;
    public final CachedSessionManager owner;
    public Object result;
    public SessionInfo sink;

    public ResumableCall2(CachedSessionManager cachedSessionManager, Continuation continuation) {
        super(continuation);
        this.owner = cachedSessionManager;
    }

    @Override // kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resume value and sets the top bit of flags before re-entering, passing null
        // as verifySource's second argument.
        this.flags |= Integer.MIN_VALUE;
        return CachedSessionManager.verifySource(this.owner, null, this);
    }
}
