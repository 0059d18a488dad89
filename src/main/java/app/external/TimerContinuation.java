/*
 * Suspension frame for ReviewPrompt.incrementCounters. Its slots hold a step index, attempt and
 * retry counts, elapsed and deadline longs, a saved value and a finished flag. Resuming records
 * the result, sets the sign bit of flags and re-enters incrementCounters with 0L and itself.
 */
package app.external;

import kotlin.coroutines.Continuation;

public final class TimerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stepIndex;
    public boolean finished;
    public int attempt;
    public long elapsed;
    public Object savedValue;
    public Object input;
    public long deadline;
    public int retries;
    public int flags;
    public final ReviewPrompt owner;
    public TimerContinuation(ReviewPrompt owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.incrementCounters(0L, this);
    }
}
