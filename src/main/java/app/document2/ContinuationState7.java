/*
 * Keeps the local state of a suspended StreamLedgerManager.reconcileSession call, so that resuming
 * the coroutine re-enters that method with this object.
 */
package app.document2;

import app.data.FileIdentity;

public final class ContinuationState7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ItemSession flow;
    public le.w_2 scope;
    public Marker19 request;
    public FileIdentity identity;
    public final StreamLedgerManager owner;
    public Marker15 lookup;
    public Object result;
    public int label;

    public ContinuationState7(StreamLedgerManager streamLedgerManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = streamLedgerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the usual Kotlin coroutine mark for a resumed call rather
        // than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return StreamLedgerManager.reconcileSession(this.owner, null, this);
    }
}
