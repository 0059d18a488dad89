/*
 * Suspension frame for ReviewPrompt.showIfEligible, with public slots for an activity, two
 * callbacks, a timed result and a time. When it is resumed, it records the result, sets a flag bit
 * and calls showIfEligible again with null, 0L and this frame.
 */
package app.external;

import android.app.Activity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

public final class ActivityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Activity savedActivity;
    public Function0 firstCallback;
    public Function0 secondCallback;
    public TimedResult timedResult;
    public long savedTime;
    public Object input;
    public int flags;
    public final ReviewPrompt owner;
    public ActivityContinuation(ReviewPrompt owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of flags.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.showIfEligible(null, null, null, 0L, this);
    }
}
