package app.data;

public final class ActionId extends be.c_2 {
    public Object result;
    public int bits;
    public final FlowProcessor processor;

    public ActionId(FlowProcessor processor,
                    zd.c_2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object v(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        // Only the top bit of bits is set; the lower bits survive, and j receives null first.
        return this.processor.j(null, this);
    }
}
