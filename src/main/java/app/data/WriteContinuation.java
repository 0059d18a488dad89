package app.data;

public final class WriteContinuation extends be.c_2 {
    public Object result;
    public int bits;
    public final FlowProcessor processor;

    public WriteContinuation(FlowProcessor processor,
                             zd.c_2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object v(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        // Sets the top bit while keeping the lower ones, then re-enters j with null as its first
        // argument.
        return this.processor.j(null, this);
    }
}
