/*
 * Holds the suspended state of DocumentSession.findStoredDocument. invokeSuspend saves the resumed
 * value in result, sets label's sign bit as the re-entry marker, and calls findStoredDocument
 * again with this frame.
 */
package app.billing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuationTwo extends ContinuationImpl {

    public Object result;
    public int label;
    public final DocumentSession owner;
    public PlanRecordFactory state;

    public FlowContinuationTwo(DocumentSession documentSession, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = documentSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findStoredDocument(this);
    }
}
