/*
 * Stores resume state for a suspended call and re-enters StringResources.execute when resumed.
 */
package app.document2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import progress.StringResources;

public final class ResumableContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public Throwable exception;

    public ResumableContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label while keeping its lower bits, before passing this continuation
        // back in.
        label |= Integer.MIN_VALUE;
        return StringResources.execute(null, null, null, false, this);
    }
}
