/*
 * Holds the suspended state of ComposeUtils.collectAndPublish between resumptions. The owner, the
 * two callbacks and the pair stay in fields, result receives the value delivered on resume, and
 * stateIndex records where execution continues.
 */
package app.viewer;

// Continuation of ComposeUtils.collectAndPublish
public final class SheetCoroutineStateA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PdfFillSignRunner owner;
    public kotlin.jvm.functions.Function2 onFirst;
    public kotlin.jvm.functions.Function2 onSecond;
    public kotlin.Pair sheetModel;
    /**
     * Stored before re-entry, so it is already in place when collectAndPublish runs again.
     */
    public Object result; // suspend result
    public int stateIndex;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.stateIndex |= Integer.MIN_VALUE;
        return ComposeUtils.collectAndPublish(null, null, null, null, null, null, null, this);
    }

    public SheetCoroutineStateA(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
