/*
 * Coroutine continuation for ActionUtils.runSuspendCatching, holding the resume result and a state
 * label.
 */
package app.viewer4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.docx.ExtractionLambda;
import kotlin.coroutines.Continuation;

public final class ResultContinuation3 extends ContinuationImpl {
    public Object result;
    public ExtractionLambda owner;
    public int label;

    public ResultContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumed call, then re-enters runSuspendCatching with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return ActionUtils.runSuspendCatching(null, null, this);
    }
}
