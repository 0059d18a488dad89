/*
 * Keeps DocumentImporter.withCloseable's suspended state, a pending StagedResource and the last
 * result; on resume it stores the result, sets labelBits' sign bit and re-enters withCloseable
 * with itself.
 */
package app.strings;

import app.document2.StagedResource;

// Continuation state for DocumentImporter.withCloseable.
public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelBits;
    public Object result;
    public StagedResource pendingJob;

    public ContinuationState(kotlin.coroutines.Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return DocumentImporter.withCloseable(null, null, this);
    }
}
