/*
 * Suspension frame for ItemTask.loadBitmap. It stores the value the coroutine resumes with, sets
 * the top bit of its state word, and calls loadBitmap again with itself so that call can continue
 * from this frame.
 */
package app.scan2;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final /* synthetic */ ItemTask this$0;

    public Object result;

    public int state;

    public DelegatingContinuation(ItemTask itemTask, Continuation continuation) {
        super(continuation);
        this.this$0 = itemTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadBitmap(null, null, this);
    }

}
