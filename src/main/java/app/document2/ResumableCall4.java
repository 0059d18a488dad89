package app.document2;

public final class ResumableCall4 extends be.c_2 {
    public CandidateHandle current;
    public final com.google.android.gms.internal.play_billing.x3_2 host;
    public int label;
    public Object result;

    public ResumableCall4(com.google.android.gms.internal.play_billing.x3_2 host, be.c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // The sign bit of label is set on every resume. result keeps the value this call was
        // resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.host.F(null, this);
    }
}
