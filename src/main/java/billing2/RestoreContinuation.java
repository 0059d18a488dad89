/*
 * Continuation used by ThrottleFlow.emit when it suspends; on resume it stores the incoming
 * result, then re-enters emit with itself so execution picks up at the step held in label.
 */
package billing2;

import app.viewer.ThrottleFlow;

public final class RestoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public int label;
    public final ThrottleFlow body;

    public RestoreContinuation(ThrottleFlow body, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Flags the call as a resumption for the suspending body.
        this.label |= Integer.MIN_VALUE;
        return this.body.emit(null, this);
    }
}
