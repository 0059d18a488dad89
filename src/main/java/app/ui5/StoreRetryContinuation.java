/*
 * Resumption state for RecordStore.update. invokeSuspend saves the incoming result, sets bit 31 of
 * label, and calls store.update again with a null first argument and this continuation.
 */
package app.ui5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import database.RecordStore;

public final class StoreRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecordStore store;

    public StoreRetryContinuation(RecordStore $receiver, Continuation $completion) {
        super($completion);
        this.store = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.store.update(null, this);
    }
}
