/*
 * Continuation that lets ThrottleFlow.emit resume after suspending. It stores the resume value,
 * sets the sign bit of resumeFlags to mark a resumption, and re-enters emit with itself.
 */
package billing2;

import app.viewer.ThrottleFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final ThrottleFlow this$0;

    public ResumeContinuation(ThrottleFlow throttleFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = throttleFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
