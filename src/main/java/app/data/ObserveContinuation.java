package app.data;

public final class ObserveContinuation extends be.c_2 {
    public Object result;
    public int bits;
    public final Candidate candidate;

    public ObserveContinuation(Candidate candidate,
                               zd.c_2 continuation) {
        super(continuation);
        this.candidate = candidate;
    }

    @Override
    public final Object v(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        // The top bit of bits is set, the rest kept; Candidate.j is re-entered with null first.
        return this.candidate.j(null, this);
    }
}
