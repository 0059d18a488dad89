/*
 * Continuation frame for DocumentUtils.readWebViewText: on resumption it stores the delivered
 * result, sets the sign bit of label and calls that function again with this frame.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that resumes DocumentUtils.readWebViewText.
public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit tells the suspend function it is being re-entered from this frame rather
        // than called fresh.
        this.label |= Integer.MIN_VALUE;
        return DocumentUtils.readWebViewText(null, this);
    }
}
