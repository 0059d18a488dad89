/*
 * Continuation for a suspending call in Candidate. It holds the resumed value and state bits, and
 * on resumption it sets the top bit of bits and calls candidate.j with null and itself.
 */
package app.data;

public final class ObserveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bits;
    public final Candidate candidate;

    public ObserveContinuation(Candidate candidate,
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
