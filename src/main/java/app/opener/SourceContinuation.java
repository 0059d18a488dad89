/*
 * Holds the suspended state of DocumentOpenKt.processIfSupported: the saved source, input, result
 * and label. On resume it stores the result, sets the top bit of label and calls that function
 * again with this continuation.
 */
package app.opener;

import database.CallSiteFunction;

public final class SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CallSiteFunction source;
    public Object savedInput;
    public Object savedResult;
    public int label;

    public SourceContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.label |= 0x80000000;
        return DocumentOpenKt.processIfSupported(null, null, null, this);
    }
}
