/*
 * Continuation that resumes ViewerComposablesKt.loadFileIntoState. Between suspensions it carries
 * the last result, a label and three Compose state fields.
 */
package app.viewer4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public androidx.compose.runtime.MutableState originalState;
    public Object result;
    public androidx.compose.runtime.snapshots.SnapshotStateMap scrollState;
    public androidx.compose.runtime.MutableState visibleState;
    public int label;

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit and leaves the lower bits of label unchanged. The same
        // continuation is then passed back into loadFileIntoState.
        this.label |= Integer.MIN_VALUE;
        return ViewerComposablesKt.loadFileIntoState(null, null, null, null, this);
    }
}
