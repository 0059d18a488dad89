/*
 * Continuation for ViewerStateCollector: fields keep a pending and a document ReadyState, the last
 * ViewerSaveReceipt and an Exception across a suspension, and invokeSuspend stores the resumed
 * value in result and calls owner.a(null, this).
 */
package app.viewer3;

public final class SuspendingLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ViewerStateCollector owner;
    public ReadyState pending;
    public ViewerSaveReceipt lastResult;
    public Exception error;
    public int stateBits;
    public Object result;
    public ReadyState document;

    public SuspendingLoader(ViewerStateCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object scope) {
        this.result = scope;
        this.stateBits |= 0x80000000;
        return owner.a(null, this);
    }
}
