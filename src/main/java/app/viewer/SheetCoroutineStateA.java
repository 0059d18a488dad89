package app.viewer;

// Continuation of ComposeUtils.collectAndPublish
public final class SheetCoroutineStateA extends be.c_2 {
    /**
     * These fields carry collectAndPublish's values between suspensions.
     */
    public PdfFillSignRunner owner;
    public ke.e_2 onFirst;
    public ke.e_2 onSecond;
    public ud.g_2 sheetModel;
    public Object result; // suspend result
    public int stateIndex;

    @Override
    public final Object v(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.stateIndex |= Integer.MIN_VALUE;
        // This instance is passed last, and the other arguments are null.
        return ComposeUtils.collectAndPublish(null, null, null, null, null, null, null, this);
    }

    public SheetCoroutineStateA(zd.c_2 completion) {
        super(completion);
    }
}
