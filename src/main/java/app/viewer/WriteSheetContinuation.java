/*
 * Stores the suspended state of FileUris.writeSheet, namely source, collector, result and label,
 * between resumptions.
 */
package app.viewer;

import app.scan2.CombineJob;

public final class WriteSheetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SheetWriter source;
    public CombineJob collector;
    public Object result;
    public int label;

    public WriteSheetContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits, then re-enters writeSheet with
        // null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return FileUris.writeSheet(null, null, null, this);
    }
}
