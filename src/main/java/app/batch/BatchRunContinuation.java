/*
 * Continuation passed to BatchActions.runBatch; it holds a result slot, a labelBits value and a
 * set of public mutable fields that no code in this class sets, and on resumption invokeSuspend
 * calls runBatch again with itself.
 */
package app.batch;

import kotlin.jvm.functions.Function1;
import app.opener.ReopenViewModel;
import app.util3.BatchActions;
import app.viewer3.ActionRunner;
import app.viewer3.PrepareGate;

public final class BatchRunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public CreateSuccess state;
    public Function1 stage;
    public ActionRunner batchRunner;
    public String mimeType;
    public byte[] bytes;
    public String fileName;
    public CreateOperation currentStage;
    public androidx.compose.runtime.MutableState inputsState;
    public androidx.compose.runtime.MutableState errorState;
    public androidx.compose.runtime.MutableState modeState;
    public androidx.compose.runtime.MutableState progressState;
    public androidx.compose.runtime.State sessionRunner;
    public PrepareGate stageRunner;
    public ReopenViewModel store;
    public String sourceUri;
    public androidx.compose.runtime.MutableState resultState;
    public androidx.compose.runtime.MutableState countState;
    public boolean finished;
    public int labelBits;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and marks the continuation as resumed before re-entering the batch run.
        this.result = obj;
        labelBits |= Integer.MIN_VALUE;
        // Every argument but the last is null or false; this continuation, carrying the stored
        // result and labelBits, is the only one with values, and runBatch's return value is passed
        // straight back.
        return BatchActions.runBatch(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, this);
    }

    /**
     * Passes the caller's continuation to ContinuationImpl as its completion.
     */
    public BatchRunContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
    }
}
