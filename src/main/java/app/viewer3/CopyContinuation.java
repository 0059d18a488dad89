/*
 * Coroutine frame for PrintHelpers.prepareJob that keeps two CopyPlan spill slots, the last result
 * and a label; resuming re-enters prepareJob with this frame.
 */
package app.viewer3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CopyContinuation extends ContinuationImpl {
    public CopyPlan L$0;
    public CopyPlan L$1;
    public Object result;
    public int label;

    public CopyContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption of this frame rather than a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return PrintHelpers.prepareJob(null, null, null, this);
    }
}
