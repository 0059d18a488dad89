/*
 * Continuation that stores the resume value and re-enters FileOperations.suspendRunCatchingFile
 * with itself.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StatefulContinuation extends ContinuationImpl {
    public int label;
    public ErrorReporter result;
    public Object this$0;

    public StatefulContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.this$0 = obj;
        // Setting the sign bit of label lets the re-entered function tell a resume apart from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return FileOperations.suspendRunCatchingFile(null, null, this);
    }
}
