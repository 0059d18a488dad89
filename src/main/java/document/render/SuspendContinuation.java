/*
 * Continuation that AudiobookImporter.archiveBytes can use to keep its working values across a
 * suspension. Resuming stores the outcome and re-enters archiveBytes with this object.
 */
package document.render;

import kotlin.coroutines.Continuation;
import app.document2.AudiobookImporter;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public byte[] bytes;
    public Object codePage;
    public Object invoke;
    public String orderBy;
    public Object outcome;
    public int result;
    public final AudiobookImporter importer;

    public SuspendContinuation(AudiobookImporter outer, Continuation completion) {
        super(completion);
        this.importer = outer;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.outcome = it;
        // The sign bit of result is set before re-entry, and the other bits are kept.
        this.result |= Integer.MIN_VALUE;
        return this.importer.archiveBytes(null, this);
    }
}
