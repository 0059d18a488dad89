/*
 * Carries the suspended state of StreamLedgerManager.discardCorruptReceipt as a Kotlin coroutine
 * continuation. invokeSuspend stores the resumed value in lastValue and re-enters that method with
 * this object, passing null for its other two arguments. inner, scope and resumeState stay on this
 * object between calls.
 */
package app.document2;

public final class ContinuationState8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object lastValue;
    public final StreamLedgerManager machine;
    public ItemSession inner;
    public StreamOpenLedgerRecord scope;
    public int resumeState;

    public ContinuationState8(StreamLedgerManager parent, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.machine = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lastValue = result;
        // marks the call as a resumption
        resumeState |= Integer.MIN_VALUE;
        return machine.discardCorruptReceipt(null, null, this);
    }
}
