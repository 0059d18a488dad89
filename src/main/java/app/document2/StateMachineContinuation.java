package app.document2;

public final class StateMachineContinuation extends be.c_2 {

    public PdfToken token;
    public LedgerMarkerEntry entry;
    public int label;
    public final StreamLedgerManager owner;
    public Object result;

    public StateMachineContinuation(StreamLedgerManager owner, be.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StreamLedgerManager.discardCorruptMarker(this.owner, null, this);
    }
}
