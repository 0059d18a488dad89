/*
 * Keeps the StagedHandle, result and label across suspension of DocumentOpenKt.useClosable.
 * invokeSuspend stores the result, sets the top bit of label and calls useClosable again with this
 * continuation.
 */
package app.opener;

import app.document3.StagedHandle;

public final class SourceLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StagedHandle source;
    public Object savedResult;
    public int label;

    public SourceLoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.label |= 0x80000000;
        return DocumentOpenKt.useClosable(null, null, this);
    }
}
