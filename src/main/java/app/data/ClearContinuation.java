package app.data;

public final class ClearContinuation extends be.c_2 {
    public Object result;
    public int bits;
    public final FlowProcessor processor;

    public ClearContinuation(FlowProcessor processor,
                             zd.c_2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object v(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        // Keeps the lower bits of bits and sets the top one before re-entering j with null first.
        return this.processor.j(null, this);
    }
}
