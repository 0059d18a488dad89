/*
 * Runs a coroutine body that resolves the source of the repository's active file with the stored
 * options and session through ArchiveFilesKt.resolveSource. All three case numbers run the same
 * body. create copies the captured repository, options and session into a new instance bound to
 * the caller's completion, and invoke then runs it once with Unit.
 */
package app.viewer;

import app.document2.EditorScratch;
import app.navigation.ComposeUtilsKt;
import app.office2.OfficeFamily;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body: 0 and 1 map to themselves and anything else to 2, with all three doing the
     * same work.
     */
    public final int caseIndex;
    public final LruCache session;
    public final OfficeFamily options;
    public final EditorScratch repository;

    public ScopedLambda(EditorScratch repository, OfficeFamily options, LruCache session, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.repository = repository;
        this.options = options;
        this.session = session;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        // The coroutine scope passed in is not stored; only the captured fields carry over to the
        // new instance.
        switch (caseIndex) {
            case 0: return new ScopedLambda(repository, options, session, completion, 0);
            case 1: return new ScopedLambda(repository, options, session, completion, 1);
            default: return new ScopedLambda(repository, options, session, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        switch (caseIndex) {
            case 0: {
                ScopedLambda lambda = (ScopedLambda) create((CoroutineScope) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ScopedLambda lambda = (ScopedLambda) create((CoroutineScope) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ScopedLambda lambda = (ScopedLambda) create((CoroutineScope) input, (Continuation) completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                ComposeUtilsKt.throwIfFailure(result);
                // activeFile is read when the body runs, not when the lambda is built, so it
                // returns the repository's file at that moment.
                return ArchiveFilesKt.resolveSource(repository.activeFile(), options, session);
            }
            case 1: {
                ComposeUtilsKt.throwIfFailure(result);
                return ArchiveFilesKt.resolveSource(repository.activeFile(), options, session);
            }
            default: {
                ComposeUtilsKt.throwIfFailure(result);
                return ArchiveFilesKt.resolveSource(repository.activeFile(), options, session);
            }
        }
    }
}
