/*
 * Coroutine body that reads either the draft bytes of the session's file (case 0) or the session
 * summary (any other case). Nothing is caught here, so an exception from either read propagates to
 * whoever awaits the coroutine.
 */
package app.viewer4;

import kotlin.coroutines.Continuation;
import app.docx.DocxEditSession;
import kotlin.jvm.functions.Function2;
import outcome.UnitValue;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Reads the draft bytes (case 0) or the summary (otherwise) of an edit session. */
public final class SourceSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final DocxEditSession session;

    public SourceSuspendLambda(DocxEditSession session, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.session = session;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch (caseIndex) {
            case 0:
                // Each call runs a fresh instance made by create, starting with Unit as its resume
                // value.
                return ((SourceSuspendLambda) create(coroutineScope, completion)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((SourceSuspendLambda) create(coroutineScope, completion)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is not kept; only the session and a case index of 0 or 1 are copied.
        switch (this.caseIndex) {
            case 0:
                return new SourceSuspendLambda(this.session, completion, 0);
            default:
                return new SourceSuspendLambda(this.session, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        int caseIndex = this.caseIndex;
        DocxEditSession session = this.session;
        switch (caseIndex) {
            case 0:
                // Rethrows a failure the coroutine was resumed with, before reading.
                ResultUtils.throwOnFailure(p1);
                return WordDraftLoader.readDraftBytes(session.resolveFile());
            default:
                ResultUtils.throwOnFailure(p1);
                return session.readSummary();
        }
    }
}
