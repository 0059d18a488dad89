package tc;

import app.functions.TwoArgFunction;
import core.Pair2;

// Suspended state of FillSignPdfLambda.invoke.
public final class FillSignContinuation extends rd.c_2 {
    public SignRequest request;
    public TwoArgFunction firstCallback;
    public TwoArgFunction secondCallback;
    public Pair2 pair;
    public Object result;
    public int label;

    public FillSignContinuation(pd.c_2 continuation) {
        super(continuation);
    }

    /**
     * Sets label's sign bit (1 becomes 0x80000001) and re-enters invoke with null arguments, so
     * invoke's state comes from these fields.
     */
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FillSignPdfLambda.invoke(null, null, null, null, null, null, null, this);
    }
}
