/*
 * Holds the suspended state of FileTree.pagedSearch. On resume it stores the result, sets the top
 * bit of label and re-enters pagedSearch with itself, so the search continues from label and ref.
 */
package app.viewer4;

import app.util.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedSearchContinuation extends ContinuationImpl {
    public ObjectRef ref;
    public Object result;
    public int label;

    public PagedSearchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileTree.pagedSearch(0, null, this);
    }
}
