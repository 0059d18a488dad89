/*
 * Coroutine frame that stores a resumed result and re-enters PointerTapHandler.invoke with itself
 * as the continuation.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public final PointerTapHandler handler;
    public int state;

    public ResumeContinuation3(PointerTapHandler pointerTapHandler, Continuation continuation) {
        super(continuation);
        this.handler = pointerTapHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state, the Kotlin coroutine marker for a resumed frame, before
        // handing control back to the handler.
        this.state |= Integer.MIN_VALUE;
        return this.handler.invoke(null, this);
    }
}
