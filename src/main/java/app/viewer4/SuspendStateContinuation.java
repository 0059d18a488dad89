/*
 * Continuation frame for DocumentViewerKt.awaitFrame that also carries action and result fields.
 * On resume it stores the value in owner, sets the sign bit of label and calls awaitFrame again
 * with this frame.
 */
package app.viewer4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SuspendStateContinuation extends ContinuationImpl {
    public StampRevision action;
    public int label;
    public Object owner;
    public Function0 result;

    public SuspendStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.owner = value;
        this.label |= Integer.MIN_VALUE;
        return DocumentViewerKt.awaitFrame(null, null, null, null, this);
    }
}
