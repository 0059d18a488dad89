/*
 * Keeps the PrefsRecordReader so that a resume re-enters findRecordAt on the same object, together
 * with the label, a saved long and the last result.
 */
package app.billing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for PrefsRecordReader.findRecordAt. */
public final class RetryContinuation3 extends ContinuationImpl {
    public int label;
    public final PrefsRecordReader reader;
    public Object result;
    public long savedLong;

    public RetryContinuation3(PrefsRecordReader prefsRecordReader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = prefsRecordReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high label bit marks the re-entered findRecordAt call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.reader.findRecordAt(0L, this);
    }
}
