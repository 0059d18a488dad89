/*
 * Holds the suspended state of DocumentHelpers.findFirstMatch between resumptions. The row,
 * column, count and mode values and both callbacks stay in fields, result takes the resume value,
 * and stateIndex tracks progress before invokeSuspend re-enters findFirstMatch with this object as
 * its continuation.
 */
package app.viewer;

// Continuation of DocumentHelpers.findFirstMatch
public final class SheetCoroutineStateB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int rowIndex;
    public int colIndex;
    public int count;
    public int mode;
    public kotlin.jvm.functions.Function0 action;
    public kotlin.jvm.functions.Function2 callback;
    public Object result;
    public int stateIndex;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.stateIndex |= Integer.MIN_VALUE;
        return DocumentHelpers.findFirstMatch(0, null, null, this);
    }

    public SheetCoroutineStateB(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
