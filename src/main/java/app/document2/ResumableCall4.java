/*
 * Continuation frame for a suspending call on a compose Applier: each resumption stores the
 * incoming value, sets the sign bit of label and re-enters host.F with this frame.
 */
package app.document2;

public final class ResumableCall4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CandidateHandle current;
    public final androidx.compose.runtime.Applier host;
    public int label;
    public Object result;

    public ResumableCall4(androidx.compose.runtime.Applier host, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.F(null, this);
    }
}
