package app.viewer4;

import postscript.BackgroundTask;

public final class ReadingContinuation extends rd.c_2 {
    public int flags;
    public StampRevision owner;
    public BackgroundTask document;
    public Object result;

    public ReadingContinuation(pd.c_2 continuation) {
        super(continuation);
    }

    /**
     * Stores the resumed value, sets bit 31 of flags and re-enters awaitValidList with this
     * object. The other four arguments are passed as null.
     */
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return DocumentViewerKt.awaitValidList(null, null, null, null, this);
    }
}
