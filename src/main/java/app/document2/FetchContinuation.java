/*
 * Continuation for a suspending call on an Applier; it keeps the resume result and re-enters
 * owner.D with itself.
 */
package app.document2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public CandidateLease collection;
    public CandidateHandle cursor;
    public int label;
    public final androidx.compose.runtime.Applier owner;
    public Object result;

    public FetchContinuation(androidx.compose.runtime.Applier owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so D continues from its
        // saved state rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.D(null, null, this);
    }
}
