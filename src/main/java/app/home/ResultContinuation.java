package app.home;

import app.data.EntryStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for EntryStore.load. It stores the resumed result and calls load again with itself.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EntryStore this$0;

    public ResultContinuation(EntryStore store, Continuation continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this continuation as resumed for load.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
