/*
 * Holds the suspended state of DocumentSession.refreshSettings. On resume it stores the value in
 * result, sets label's sign bit to mark re-entry, and calls refreshSettings with false and this
 * frame.
 */
package app.billing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {

    public boolean flag;
    public Object result;
    public int label;
    public final DocumentSession owner;

    public FlowContinuation(DocumentSession documentSession, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = documentSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSettings(false, this);
    }
}
