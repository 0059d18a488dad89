/*
 * Runs a coroutine body that calls DocumentSource.load() and returns its value, or returns the
 * captured File when load throws or yields a Failure. invoke is the entry point: it calls create
 * to build a fresh instance with the same file, action and classId, stores the scope in L$0, then
 * runs that instance's invokeSuspend with Unit. Every classId branch in all three methods does the
 * same work, so classId does not change the result.
 */
package app.viewer4;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import app.core.Unit;
import kotlin.jvm.functions.Function2;
import app.result.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.document3.DocumentSource;
import kotlin.coroutines.Continuation;
import java.io.File;

// Loads the action's result, falling back to the original file when loading fails.
public final class FileResultSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentSource $action;
    public final File $file;
    /**
     * Branch selector that create copies into each new instance; 0 and 1 are kept, and any other
     * value becomes 2.
     */
    public final int classId;
    /**
     * Receiver given to create, which invoke passes as the CoroutineScope; invokeSuspend casts it
     * back, but the load does not read it.
     */
    public Object L$0;

    public FileResultSuspendLambda(File file, DocumentSource action, Continuation continuation, int classId) {
        // Arity 2 matches the two arguments of Function2.invoke: the scope and the completion
        // continuation.
        super(2, continuation);
        this.classId = classId;
        this.$file = file;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int classId = this.classId;
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        switch (classId) {
            case 0:
                // A new instance per call leaves this one's L$0 and continuation untouched, so the
                // same lambda can be invoked more than once.
                return ((FileResultSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FileResultSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileResultSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DocumentSource action = this.$action;
        switch (this.classId) {
            case 0: {
                FileResultSuspendLambda lambda = new FileResultSuspendLambda(this.$file, action, continuation, 0);
                lambda.L$0 = value;
                return lambda;
            }
            case 1: {
                FileResultSuspendLambda lambda = new FileResultSuspendLambda(this.$file, action, continuation, 1);
                lambda.L$0 = value;
                return lambda;
            }
            default: {
                FileResultSuspendLambda lambda = new FileResultSuspendLambda(this.$file, action, continuation, 2);
                lambda.L$0 = value;
                return lambda;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.classId) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.L$0;
                // The resume value is checked before any loading starts; invoke always supplies
                // Unit here.
                ResultUtils.throwOnFailure(result);
                DocumentSource action = this.$action;
                Object loaded;
                try {
                    loaded = action.load();
                } catch (Throwable th) {
                    // Any Throwable, errors included, is turned into a Failure instead of
                    // propagating, so the caller gets the fallback file rather than an exception.
                    loaded = ResultUtils.toFailure(th);
                }
                // A Failure, whether from the catch or returned by load itself, is replaced by the
                // file; any other value, null included, is returned as is.
                return loaded instanceof Failure ? this.$file : loaded;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.L$0;
                ResultUtils.throwOnFailure(result);
                DocumentSource action = this.$action;
                Object loaded;
                try {
                    loaded = action.load();
                } catch (Throwable th) {
                    loaded = ResultUtils.toFailure(th);
                }
                return loaded instanceof Failure ? this.$file : loaded;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.L$0;
                ResultUtils.throwOnFailure(result);
                DocumentSource action = this.$action;
                Object loaded;
                try {
                    loaded = action.load();
                } catch (Throwable th) {
                    loaded = ResultUtils.toFailure(th);
                }
                return loaded instanceof Failure ? this.$file : loaded;
            }
        }
    }
}
