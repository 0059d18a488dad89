/*
 * Kotlin coroutine continuation for AppOpenAdManager.getLoadState. L$0 keeps the Context while the
 * method is suspended, and invokeSuspend sets label's sign bit before re-entering getLoadState
 * with itself.
 */
package app.ads;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context L$0;

    public int label;

    public Object result;

    public final AppOpenAdManager owner;

    public ContextContinuation(AppOpenAdManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLoadState(null, 0L, this);
    }
}
