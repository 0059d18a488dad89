/*
 * Continuation for PromptScheduler.runPromptSchedule with no saved locals, only label and the last
 * result. invokeSuspend sets label's sign bit and re-enters runPromptSchedule with itself.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObjectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;

    public Object result;

    public final PromptScheduler owner;

    public ObjectContinuation(PromptScheduler owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runPromptSchedule(this);
    }
}
