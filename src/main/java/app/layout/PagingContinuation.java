/*
 * Acts as the coroutine frame for DocumentLoader.animateScrollToPage. On resumption it stores the
 * result, sets the sign bit of label, and calls animateScrollToPage again with zeros and itself.
 */
package app.layout;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {

    public Object value;

    public final DocumentLoader owner;

    public int label;

    public PagingContinuation(DocumentLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;

        DocumentLoader org = this.owner;
        return org.animateScrollToPage(0, 0, this);
    }
}
