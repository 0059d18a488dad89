/*
 * Resumes a suspended ViewerViewModel.loadItems call. invokeSuspend stores the value it was
 * resumed with in current, sets the top bit of stateBits and calls loadItems again with null
 * arguments and this continuation. items, iterator and index are neither read nor written in this
 * class.
 */
package app.viewer3;

import java.util.Iterator;
import java.util.List;

public final class ListLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List items;
    public Iterator iterator;
    public int index;
    public Object current;
    public int stateBits;
    public final ViewerViewModel viewModel;

    public ListLoadContinuation(ViewerViewModel documentSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = documentSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.current = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.stateBits |= Integer.MIN_VALUE;
        kotlin.text.Regex pattern = ViewerViewModel.PATTERN;
        return this.viewModel.loadItems(null, this, null);
    }
}
