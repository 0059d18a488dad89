package app.data;

public final class CountContinuation extends be.c_2 {
    public Object result;
    public int bits;
    public final FlowProcessor processor;

    public CountContinuation(FlowProcessor flowProcessor,
                             zd.c_2 continuation) {
        super(continuation);
        this.processor = flowProcessor;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.bits |= Integer.MIN_VALUE;
        // Keeps the lower bits of bits, sets the top one and re-enters j with null first.
        return this.processor.j(null, this);
    }
}
