/*
 * Keeps the state of ScanPageKt.loadCorrectedBitmap between suspensions: the context, name,
 * correction, session, flag and two counters. invokeSuspend stores the result, sets the top bit of
 * label and re-enters loadCorrectedBitmap. Its other arguments are null or zero because they are
 * read back from these fields.
 */
package app.batch;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public Context context;
    public String name;
    public ScanCorrection correction;
    public se.e_2 session;
    public boolean flag;
    public int index;
    public int count;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScanPageKt.loadCorrectedBitmap(null, null, null, false, 0, this);
    }

    public ScanContinuation(Continuation continuation) {
        super(continuation);
    }
}
