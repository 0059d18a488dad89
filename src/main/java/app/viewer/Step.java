/*
 * Resumes PageTextSearch.readPageTexts. invokeSuspend stores the outcome in result and sets the
 * sign bit of label, so 1 becomes 0x80000001. It then calls readPageTexts with this object as its
 * continuation.
 */
package app.viewer;

import kotlin.coroutines.Continuation;

public final class Step extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public long timestamp;
    public int flags;
    public Object value;
    public Object result;
    public final PageTextSearch owner;
    public int label;

    public Step(PageTextSearch pageTextSearch, Continuation continuation) {
        super(continuation);
        this.owner = pageTextSearch;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        int current = this.label;
        this.label = (current |= (int) 0x80000000);
        return owner.readPageTexts(this);
    }
}
