/*
 * Resumption frame for PageTextSearch.findRanges. On resume it saves the incoming value, marks
 * state, and calls findRanges again with null arguments and itself as the continuation. The public
 * fields hold whatever findRanges stores between suspensions.
 */
package app.viewer;

public final class SuspendContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String label;
    public kotlin.jvm.functions.Function2 content;
    public Object payload;
    public int flagsA;
    public int flagsB;
    public Object result;
    public int state;
    public final PageTextSearch owner;

    public SuspendContinuation5(PageTextSearch pageTextSearch, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = pageTextSearch;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets the sign bit of state and keeps its lower bits, so the
        // re-entered call sees a marked state rather than a fresh one.
        this.state |= Integer.MIN_VALUE;
        return this.owner.findRanges(null, null, this);
    }
}
