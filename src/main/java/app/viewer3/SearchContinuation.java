/*
 * Continuation for ViewerViewModel.search that keeps the owning repository. On resume,
 * invokeSuspend stores the incoming result in value, sets the highest bit of stateBits, and calls
 * search again with this same object.
 */
package app.viewer3;

import java.util.Iterator;
import java.util.List;

public final class SearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List remaining;
    public Iterator iterator;
    public Object value;
    public int count;
    public int matchIndex;
    public int stateBits;
    public HeldCopyRollbackGrant match;
    public List results;
    public final ViewerViewModel repository;

    public SearchContinuation(ViewerViewModel repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.stateBits |= 0x80000000;
        kotlin.text.Regex pattern = ViewerViewModel.PATTERN;
        return repository.search(this);
    }
}
