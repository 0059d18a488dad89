/*
 * Continuation that carries the local state of CachedSessionManager.acquire across suspension, in
 * object and boolean refs, a text field, the resumed result and a flags word.
 */
package app.document2;

import kotlin.coroutines.Continuation;
import geom.BooleanRef;
import geom.ObjectRef;

public final class ContinuationState2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CachedSessionManager owner;
    public ObjectRef first;
    public ObjectRef second;
    public BooleanRef third;
    public ObjectRef fourth;
    public String text;
    public Object result;
    public int flags;

    public ContinuationState2(CachedSessionManager cachedSessionManager, Continuation completion) {
        super(completion);
        this.owner = cachedSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the top bit of flags, then re-enters acquire with this
        // object in place of the first argument, so acquire reads both from here.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.acquire(null, this);
    }
}
