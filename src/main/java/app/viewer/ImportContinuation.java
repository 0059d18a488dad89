/*
 * Keeps the suspended locals of ImportWorker.runImport between resumptions. On resume,
 * invokeSuspend stores the result and calls runImport again with only this object.
 */
package app.viewer;

import android.content.Context;

public final class ImportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public a0.q_2 request;
    public ImportTarget target;
    public le.w_2 objectRef;
    public Throwable failure;
    public kotlin.Unit unit;
    public int step;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits of label are kept; only the sign bit is set before re-entering runImport.
        label |= 0x80000000;
        return ImportWorker.runImport(null, null, null, null, this);
    }

    public ImportContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
