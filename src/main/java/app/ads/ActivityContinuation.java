/*
 * Holds the suspended state of AppOpenAdManager.showAdIfEligible as a Kotlin coroutine
 * continuation. The L$ and J$ fields keep its Activity, a1.a_2, Function0, TimedAd and long
 * locals, and label keeps the resume point.
 */
package app.ads;

import android.app.Activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Activity L$0;

    public a1.a_2 L$1;

    public kotlin.jvm.functions.Function0 L$2;

    public TimedAd L$3;

    public long J$0;

    public int label;

    public Object result;

    public final AppOpenAdManager owner;

    public ActivityContinuation(AppOpenAdManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit before re-entering marks this as a resume, so showAdIfEligible
        // works from the saved fields here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.showAdIfEligible(null, null, null, 0L, this);
    }
}
