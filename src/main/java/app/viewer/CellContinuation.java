/*
 * Holds the resume state for a suspended call to ChartDialogs.readFileAsync. When resumed, it
 * records the result, flags the label and calls readFileAsync again with this frame so the call
 * can continue.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReference;
import kotlin.coroutines.Continuation;

public final class CellContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String sheetName;
    public FunctionReference onCommit;
    public Object result;
    public int label;

    public CellContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark as resumed before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        return ChartDialogs.readFileAsync(null, null, 0, null, 0L, this);
    }
}
