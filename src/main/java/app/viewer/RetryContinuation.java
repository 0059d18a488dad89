/*
 * Suspension state for PageTextSearch.searchPage, whose key, range, store and value survive a
 * suspension while result holds the resume value. invokeSuspend sets the top bit of stateFlags and
 * re-enters searchPage on the same PageTextSearch with 0, null and itself.
 */
package app.viewer;

import app.document2.Document4;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Document4 range;
    public ff.c_2 store;
    public Object result;
    public int stateFlags;
    public final PageTextSearch this$0;
    public int value;

    public RetryContinuation(PageTextSearch pageTextSearch, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pageTextSearch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.searchPage(0, null, this);
    }
}
