/*
 * Runs one read against an edit session inside a coroutine; caseIndex selects a document load, a
 * summary read, a document read or an inspection of comments and details. Every read catches any
 * Throwable, so the caller receives null instead of an exception. invoke builds a fresh copy
 * through create, bound to the given completion and scope, and runs it at once with Unit. Three of
 * the reads hold the session's monitor while they resolve and read its file, so they cannot
 * interleave with other code that synchronizes on the same session.
 */
package app.viewer4;

import java.util.Set;

import kotlin.coroutines.Continuation;
import docx.CommentInspector;
import docx.DocumentLoader;
import docx.DocumentReader;
import docx.LoadResult;
import docx.LoadResult2;
import app.docx.DocxEditSession;
import app.docx.DraftBuffer;
import app.docx.ReviewState;
import kotlin.jvm.functions.Function2;
import helpers.ListUtils;
import outcome.FailureResult;
import outcome.UnitValue;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Reads from an edit session; the case index picks what is read, and a failure yields null. */
public final class ReadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope handed to create and stored on each copy it makes.
     */
    public Object scope;
    /**
     * Selects the read; any value outside 0 to 3 behaves as case 4.
     */
    public final int caseIndex;
    public final DocxEditSession session;

    public ReadSuspendLambda(DocxEditSession session, Continuation completion, int caseIndex) {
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
                // Each call works on a new instance, so this lambda can be invoked more than once
                // without runs sharing the scope field.
                return ((ReadSuspendLambda) create(coroutineScope, completion)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((ReadSuspendLambda) create(coroutineScope, completion)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((ReadSuspendLambda) create(coroutineScope, completion)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((ReadSuspendLambda) create(coroutineScope, completion)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((ReadSuspendLambda) create(coroutineScope, completion)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Copies keep the session and the case index; an unknown index becomes 4, which then runs
        // the default read.
        switch (this.caseIndex) {
            case 0: {
                ReadSuspendLambda readSuspendLambda = new ReadSuspendLambda(this.session, completion, 0);
                readSuspendLambda.scope = scope;
                return readSuspendLambda;
            }
            case 1: {
                ReadSuspendLambda readSuspendLambda = new ReadSuspendLambda(this.session, completion, 1);
                readSuspendLambda.scope = scope;
                return readSuspendLambda;
            }
            case 2: {
                ReadSuspendLambda readSuspendLambda = new ReadSuspendLambda(this.session, completion, 2);
                readSuspendLambda.scope = scope;
                return readSuspendLambda;
            }
            case 3: {
                ReadSuspendLambda readSuspendLambda = new ReadSuspendLambda(this.session, completion, 3);
                readSuspendLambda.scope = scope;
                return readSuspendLambda;
            }
            default: {
                ReadSuspendLambda readSuspendLambda = new ReadSuspendLambda(this.session, completion, 4);
                readSuspendLambda.scope = scope;
                return readSuspendLambda;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        int caseIndex = this.caseIndex;
        Object failed = null;
        switch (caseIndex) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // Rethrows if the coroutine was resumed with a failure, before any read is tried.
                ResultUtils.throwOnFailure(p1);
                DraftBuffer withContext = this.session;
                Object value;
                try {
                    // The session's monitor is held for the load, so other code synchronizing on
                    // this session waits until the file has been read.
                    synchronized (withContext) {
                        Set parts = DocumentLoader.parts;
                        value = DocumentLoader.load(withContext.resolveFile());
                    }
                } catch (Throwable th) {
                    // The caught Throwable becomes a failure value, which the check below turns
                    // into null.
                    value = ResultUtils.createFailure(th);
                }
                // A successful value passes through unchanged, and a failure value is replaced by
                // null.
                return !(value instanceof FailureResult) ? value : failed;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(p1);
                DocxEditSession session = this.session;
                Object value;
                try {
                    // The summary read takes no lock on the session, unlike cases 0, 3 and 4.
                    value = session.readSummary();
                } catch (Throwable th) {
                    value = ResultUtils.createFailure(th);
                }
                return !(value instanceof FailureResult) ? value : failed;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(p1);
                DocxEditSession session = this.session;
                Object value;
                try {
                    // The same summary read as case 1, with the same null-on-failure handling.
                    value = session.readSummary();
                } catch (Throwable th) {
                    value = ResultUtils.createFailure(th);
                }
                return !(value instanceof FailureResult) ? value : failed;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(p1);
                DraftBuffer withContext = this.session;
                Object value;
                try {
                    synchronized (withContext) {
                        Set parts = DocumentReader.parts;
                        value = DocumentReader.read(withContext.resolveFile());
                    }
                } catch (Throwable th) {
                    value = ResultUtils.createFailure(th);
                }
                return !(value instanceof FailureResult) ? value : failed;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(p1);
                DraftBuffer withContext = this.session;
                Object value;
                try {
                    synchronized (withContext) {
                        Set parts = CommentInspector.parts;
                        // Both inspections run under one lock, so no other code synchronizing on
                        // the session can run between them.
                        LoadResult2 loadComments = CommentInspector.inspectComments(withContext.resolveFile());
                        LoadResult loadResult = ListUtils.readDetails(withContext.resolveFile());
                        // If either inspection throws, both results are lost: the whole block
                        // falls to the catch and yields null.
                        value = new ReviewState(loadComments, loadResult);
                    }
                } catch (Throwable th) {
                    value = ResultUtils.createFailure(th);
                }
                return !(value instanceof FailureResult) ? value : failed;
            }
        }
    }
}
