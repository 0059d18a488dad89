package app.viewer;

import app.scan2.CombineJob;

public final class WriteSheetContinuation extends be.c_2 {
    public SheetWriter source;
    public CombineJob collector;
    public Object result;
    public int label;

    public WriteSheetContinuation(zd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption before writeSheet is re-entered with
        // only this continuation.
        this.label |= Integer.MIN_VALUE;
        return FileUris.writeSheet(null, null, null, this);
    }
}
