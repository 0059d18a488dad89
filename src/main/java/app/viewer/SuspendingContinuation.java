/*
 * Holds the resumable state of DocumentLoader.runCatchingSuspend: the resumed result, a held value
 * and a label. Resuming stores the value in result and calls that function again with this object.
 */
package app.viewer;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public b1.z0_2 holder;
    public Object result;
    public int label;

    public SuspendingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return DocumentLoader.runCatchingSuspend(null, null, this);
    }
}
