/*
 * Suspension frame for DocumentUtils.loadPageBounds, holding one saved int and the resumed result.
 */
package app.viewer;

public final class DelayedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public Object result;
    public int labelBits;

    public DelayedContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of labelBits is set before loadPageBounds is re-entered with null arguments
        // and this frame.
        this.labelBits |= Integer.MIN_VALUE;
        return DocumentUtils.loadPageBounds(null, null, null, null, null, null, 0, this);
    }
}
