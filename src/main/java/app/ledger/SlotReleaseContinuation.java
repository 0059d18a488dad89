/*
 * Keeps the workflow and the ids of a suspended SavedCopyWorkflow.clearSavedCopyOperation call.
 * invokeSuspend records the resume value, sets the high bit of label and calls
 * clearSavedCopyOperation again with this object.
 */
package app.ledger;

/**
 * Continuation for SavedCopyWorkflow.clearSavedCopyOperation. It keeps the workflow and three id strings.
 */
public final class SlotReleaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SavedCopyWorkflow L$0;
    public String L$1;
    public String L$2;
    public String L$3;

    public Object result;
    public int label;

    public final SavedCopyWorkflow this$0;

    public SlotReleaseContinuation(SavedCopyWorkflow savedCopyWorkflow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = savedCopyWorkflow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | 0x80000000;
        // Passing this same object, not a new one, keeps label and L$1 to L$3 available to the
        // method when it runs again.
        return this.this$0.clearSavedCopyOperation(null, null, null, this);
    }
}
