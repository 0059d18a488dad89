/*
 * Carries one suspension of ClockSync.commitAndRun. lock, savedTime and block keep its state
 * across the suspension, and label records where it resumes.
 */
package app.document2;

import strings.Mutex2;

public final class ResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ClockSync owner;
    public Mutex2 lock;
    public long savedTime;
    public kotlin.jvm.functions.Function0 block;
    public Object result;
    public int label;

    public ResumeState(ClockSync clockSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = clockSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters owner.commitAndRun with this object and
        // placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.commitAndRun(0L, null, this);
    }
}
