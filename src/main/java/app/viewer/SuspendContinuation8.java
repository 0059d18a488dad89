/*
 * Continuation for the suspending estimateBitmapBytes. On resume it saves the result, sets the
 * sign bit of label to mark the call as a resumption, and re-enters that function with itself.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation8(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return BitmapCacheKt.estimateBitmapBytes(null, null, null, null, null, null, null, this);
    }
}
