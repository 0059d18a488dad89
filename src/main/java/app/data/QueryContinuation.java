/*
 * Continuation for a Candidate suspension. invokeSuspend records the resumed value, ORs
 * Integer.MIN_VALUE into bits, and re-enters candidate.j with a null first argument and this.
 */
package app.data;

public final class QueryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bits;
    public final Candidate candidate;

    public QueryContinuation(Candidate candidate,
                             kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.candidate = candidate;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        return this.candidate.j(null, this);
    }
}
