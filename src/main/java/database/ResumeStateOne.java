/*
 * Keeps RevalidationKt.revalidate's state between suspensions: a RevalidationRequest and two
 * SourceDocuments, beside label and result. On resume it records the value, sets label's sign bit
 * and calls revalidate with itself.
 */
package database;

import kotlin.coroutines.Continuation;
import app.ledger.SourceDocument;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateOne extends ContinuationImpl {
    public RevalidationRequest L$0;
    public SourceDocument L$1;
    public SourceDocument L$2;
    public int label;
    public Object result;

    public ResumeStateOne(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RevalidationKt.revalidate(null, null, null, this);
    }
}
