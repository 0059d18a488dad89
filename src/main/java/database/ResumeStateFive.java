/*
 * Keeps RevalidationKt.fetchPage's state across suspensions: two strings, a SourceDocument and a
 * FetchTarget, plus label and result. On resume it stores the value, sets label's sign bit and
 * re-enters fetchPage with itself.
 */
package database;

import kotlin.coroutines.Continuation;
import app.ledger.SourceDocument;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateFive extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public SourceDocument L$2;
    public FetchTarget L$3;
    public int label;
    public Object result;

    public ResumeStateFive(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RevalidationKt.fetchPage(null, null, null, null, null, null, this);
    }
}
