/*
 * Suspension frame for ReviewPrompt.shouldPrompt. Its slots hold a probe count, an ActionSafety
 * range, start and end values, low, middle and high indices and a found flag. Resuming stores the
 * result, sets the sign bit of flags and re-enters shouldPrompt with 0L and this frame.
 */
package app.external;

import kotlin.coroutines.Continuation;

public final class RangeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int probes;
    public ActionSafety range;
    public long start;
    public long end;
    public int lowIndex;
    public boolean found;
    public Object input;
    public int highIndex;
    public int midIndex;
    public int flags;
    public final ReviewPrompt owner;
    public RangeContinuation(ReviewPrompt owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.shouldPrompt(0L, this);
    }
}
