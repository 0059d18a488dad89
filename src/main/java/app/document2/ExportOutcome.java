/*
 * Suspension frame for ArchiveEntryAuthorities.extractVerifiedEntry. Its public fields keep that
 * routine's working values across a suspension, and invokeSuspend hands control back to it.
 */
package app.document2;

import app.data.FileIdentity;
import app.viewer.BoundFunctionAdapter;

public final class ExportOutcome extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BoundFunctionAdapter scope;
    public kotlin.jvm.functions.Function1 transform;
    public kotlin.jvm.functions.Function1 fallback;
    public kotlin.jvm.functions.Function1 finish;
    public ArrayEntryOutcome entry;
    public FileHandle handle;
    public FileIdentity identity;
    public int state;
    public Object result;
    public int label;

    public ExportOutcome(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, so the routine takes its state from
        // here rather than from the null arguments below.
        this.label |= Integer.MIN_VALUE;
        return ArchiveEntryAuthorities.extractVerifiedEntry(null, null, null, null, null, null, null, null, this);
    }
}
