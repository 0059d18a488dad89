/*
 * Keeps the state, holder and resumed value that ViewerHelpers.awaitPermission needs across a
 * suspension, and passes itself back into that call on resume.
 */
package app.strings;

import app.navigation.ViewerHelpers;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.MutableState metadata;

    public LazySessionHolder value;
    public Object count;
    public int state;

    public FlowContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
    }

    // Stores the resumed result, flags the label and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object obj) {
        this.count = obj;
        // Setting the sign bit marks this call as a resume, while the OR keeps the lower bits.
        this.state |= Integer.MIN_VALUE;
        Object awaitPermission = ViewerHelpers.awaitPermission(null, null, null, null, this);
        return awaitPermission;
    }
}
