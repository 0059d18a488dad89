/*
 * Continuation for AppOpenAdManager.recordLaunch. Its two longs, Object, boolean and three ints
 * keep that method's locals across suspension. invokeSuspend sets label's sign bit so recordLaunch
 * resumes from this object.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;

    public long J$1;

    public Object L$0;

    public boolean Z$0;

    public int I$0;

    public int I$1;

    public int I$2;

    public int label;

    public Object result;

    public final AppOpenAdManager owner;

    public TimedContinuation(AppOpenAdManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.recordLaunch(0L, this);
    }
}
