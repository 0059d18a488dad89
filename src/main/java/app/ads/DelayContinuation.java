/*
 * Continuation for AppOpenAdManager.saveTimestamp that keeps its long in J$0 while suspended.
 * invokeSuspend stores the result, sets label's sign bit and re-enters saveTimestamp with itself.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;

    public int label;

    public Object result;

    public final AppOpenAdManager owner;

    public DelayContinuation(AppOpenAdManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveTimestamp(0L, this);
    }
}
