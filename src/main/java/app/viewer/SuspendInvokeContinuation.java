/*
 * Continuation for DocumentUtils.decodeBytesAsync that keeps the resumed result and label between
 * suspensions.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before the call re-enters decodeBytesAsync with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return DocumentUtils.decodeBytesAsync(null, null, null, null, null, 0, this);
    }

    public SuspendInvokeContinuation(Continuation continuation) {
        super(continuation);
    }
}
