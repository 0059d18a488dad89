/*
 * Holds the suspended state of SessionEventHandler.handleEvent. On resumption, invokeSuspend
 * stores the result, sets the top bit of label and calls handleEvent again with a null event and
 * this object.
 */
package app.viewer3;

import app.document3.SessionEvent;

public final class DelegatingSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionEvent event;
    public Object result;
    public int label;
    public final app.ui3.SessionEventHandler handler;

    public DelegatingSuspendContinuation(app.ui3.SessionEventHandler handler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended handler.
        label |= 0x80000000;
        return handler.handleEvent(null, this);
    }
}
