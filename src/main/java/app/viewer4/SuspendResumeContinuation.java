/*
 * Holds the suspended state of awaitSaveAdmission: on resume it stores the result, sets the sign
 * bit of resumeState to mark a resumption, and calls that function again with itself so it
 * continues from its saved state.
 */
package app.viewer4;

import app.batch.PdfBuildCoroutine;
import app.ui4.ActionCallback;

public final class SuspendResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ActionCallback owner;
    public PdfBuildCoroutine source;
    public Object lastResult;
    public int resumeState;

    public SuspendResumeContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return ViewerComposablesKt.awaitSaveAdmission(null, null, null, this);
    }
}
