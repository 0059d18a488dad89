/*
 * Suspension frame for ViewerViewModel.resolvePendingSave, whose fields keep that method's values
 * across suspensions. When resumed, it stores the result, sets the sign bit of label to mark the
 * resume, and calls resolvePendingSave again with this frame.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingSaveContinuation extends ContinuationImpl {
    public ViewerSaveReceipt request;
    public ViewerIntent document;
    public Object result;
    public int label;
    public final ViewerViewModel repository;

    public PendingSaveContinuation(ViewerViewModel newIntent, ContinuationImpl continuation) {
        super(continuation);
        this.repository = newIntent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewerViewModel.resolvePendingSave(this, null, null, this.repository);
    }
}
