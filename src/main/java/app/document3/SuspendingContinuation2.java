package app.document3;

import com.google.android.gms.internal.play_billing.x3_2;

public final class SuspendingContinuation2 extends rd.c_2 {
    public final x3_2 this$0;
    public OpenedDocument result;
    public Object resultValue;
    public int label;

    public SuspendingContinuation2(x3_2 owner, rd.c_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit flags this continuation as resumed before it re-enters the owner
        // with itself.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.F(null, this);
    }
}
