/*
 * Keeps the suspended state of EntryStore.load. On resume it stores the result, sets the sign bit
 * of state, and calls load again with itself so that load continues from where it stopped.
 */
package app.home;

import app.data.EntryStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowResultContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final EntryStore this$0;

    public FlowResultContinuation(EntryStore store, Continuation continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells load that this continuation is being resumed rather than entered
        // fresh.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
