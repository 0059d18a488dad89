/*
 * Holds the state of a suspended ComposeUtils.trimToBudget call: two lists, a TrimState, an int
 * and a long kept across suspension, plus the value it resumes with and its state-machine label.
 */
package app.viewer;

import java.util.List;

public final class ContinuationState6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List L$0;
    public List L$1;
    public TrimState L$2;
    public int I$0;
    public long J$0;
    public Object result;
    public int label;

    // Resumes ComposeUtils.trimToBudget with this continuation's saved state
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.trimToBudget(null, null, 0, 0L, null, this);
    }

    public ContinuationState6(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
