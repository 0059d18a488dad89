/*
 * Continuation for AppOpenAdManager.shouldShowAd. It holds two longs, a ScheduleState, a boolean
 * and four ints as saved locals while that method is suspended. invokeSuspend sets label's sign
 * bit so shouldShowAd resumes from these fields.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SegmentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;

    public long J$1;

    public ScheduleState L$0;

    public boolean Z$0;

    public int I$0;

    public int I$1;

    public int I$2;

    public int I$3;

    public int label;

    public Object result;

    public final AppOpenAdManager owner;

    public SegmentContinuation(AppOpenAdManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldShowAd(0L, this);
    }
}
