/*
 * Continuation for AppOpenAdManager.reset with no saved locals. label keeps the resume point, and
 * invokeSuspend stores the result, sets label's sign bit and calls reset again with itself.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SimpleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;

    public Object result;

    public final AppOpenAdManager owner;

    public SimpleContinuation(AppOpenAdManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reset(this);
    }
}
